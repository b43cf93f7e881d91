/*
 * Exposes a product's inventory availability model: each method delegates to the wrapped model,
 * converts double quantities to BigDecimal, and wraps any returned record or levels with a factory
 * injected into Factory. Factory creates instances through ctor and supplies the quantity and
 * record factories that getInventoryRecord and getAvailabilityLevels reach through __factory(), so
 * both need injection to have filled those fields first. Status strings are enum constant names,
 * the same values as the AVAILABILITY_STATUS constants.
 */
package dw.catalog;

import com.dralelor.beehive.core.capi.domain.LegacyUtils;
import com.dralelor.beehive.xcs.capi.inventory.AvailabilityStatusEnum;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.value.Quantity;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductAvailabilityModel
        extends
        Adapter2<com.dralelor.beehive.xcs.capi.inventory.ProductAvailabilityModel, ProductAvailabilityModel.Factory> {

    /**
     * Instances keep no factories of their own and read these injected ones on each call.
     */
    public static class Factory
            extends
            SimpleAdapterFactory<ProductAvailabilityModel, com.dralelor.beehive.xcs.capi.inventory.ProductAvailabilityModel> {

        @Autowired
        private Quantity.Factory quantityFactory;
        @Autowired
        private ProductInventoryRecord.Factory productInventoryRecordFactory;

        public Quantity.Factory getQuantityFactory() {
            return quantityFactory;
        }

        public ProductInventoryRecord.Factory getProductInventoryRecordFactory() {
            return productInventoryRecordFactory;
        }

        @Override
        public ProductAvailabilityModel ctor(
                com.dralelor.beehive.xcs.capi.inventory.ProductAvailabilityModel iobj) {
            return new ProductAvailabilityModel(this, iobj);
        }
    }

    /*
     * availability status
     *
     */
    public static final String AVAILABILITY_STATUS_IN_STOCK = AvailabilityStatusEnum.IN_STOCK.name();
    /**
     * These equal the strings getAvailabilityStatus returns, so callers can compare its result
     * against them.
     */
    public static final String AVAILABILITY_STATUS_PREORDER = AvailabilityStatusEnum.PREORDER.name();
    public static final String AVAILABILITY_STATUS_BACKORDER = AvailabilityStatusEnum.BACKORDER.name();
    public static final String AVAILABILITY_STATUS_NOT_AVAILABLE =
        AvailabilityStatusEnum.NOT_AVAILABLE.name();

    /**
     * Private, so instances come only from Factory.ctor.
     */
    private ProductAvailabilityModel(final Factory factory,
            final com.dralelor.beehive.xcs.capi.inventory.ProductAvailabilityModel iobj) {
        super(factory, iobj);
    }

    public boolean isInStock(final double quantity) {
        // BigDecimal.valueOf goes through the double's canonical string form, so 1.1 becomes 1.1
        // rather than its exact binary expansion.
        return this.impl.isInStock(BigDecimal.valueOf(quantity));
    }

    public boolean isInStock() {
        return this.impl.isInStock();
    }

    public boolean isOrderable(final double quantity) {
        return this.impl.isOrderable(BigDecimal.valueOf(quantity));
    }

    public boolean isOrderable() {
        return this.impl.isOrderable();
    }

    public ProductInventoryRecord getInventoryRecord() {
        return __factory().getProductInventoryRecordFactory()
                .wrap(this.impl.getInventoryRecord());
    }

    public ProductAvailabilityLevels getAvailabilityLevels(final double quantity) {
        // Builds a new levels object on every call for the requested quantity, taking the unit
        // from the model's product through LegacyUtils.safeGet.
        return new ProductAvailabilityLevels(__factory().getQuantityFactory(),
                this.impl.getAvailabilityStatusMap(BigDecimal.valueOf(quantity)),
                LegacyUtils.safeGet(this.impl.getProduct().getUnit()));
    }

    public String getAvailabilityStatus() {
        // Returns the enum constant name, for example "IN_STOCK".
        return this.impl.getAvailabilityStatus().name();
    }

    public double getTimeToOutOfStock() {
        return this.impl.getTimeToOutOfStock();
    }

    public double getAvailability() {
        return this.impl.getAvailability();
    }

    public double getSKUCoverage() {
        return this.impl.getSKUCoverage();
    }
}
