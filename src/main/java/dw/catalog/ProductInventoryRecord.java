package dw.catalog;

import com.dralelor.beehive.xcs.capi.inventory.PreorderBackorderHandlingEnum;
import com.dralelor.beehive.xcs.internal.inventory.ProductInventoryRecordPO;
import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemObject;
import com.dralelor.kernel.config.FeatureToggles;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import dw.object.ExtensibleObject;
import dw.value.Quantity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

@SystemObject(
        ormClass = ProductInventoryRecordPO.class,
        displayName = @Localized(text = "Product Inventory Record"),
        description = @Localized(text = "Object type representing products within the inventory."))
public class ProductInventoryRecord
        extends
        ExtensibleObject<com.dralelor.beehive.xcs.capi.inventory.ProductInventoryRecord, ProductInventoryRecord.Factory> {

    private static final Logger logger = LoggerFactory.getLogger(ProductInventoryRecord.class);

    public static class Factory
            extends
            ExtensibleObject.AbstractFactory<ProductInventoryRecord, com.dralelor.beehive.xcs.capi.inventory.ProductInventoryRecord> {

        @Autowired
        private Quantity.Factory quantityFactory;

        @Autowired
        private FeatureToggles featureToggles;

        /**
         * Timeout is in seconds after write (default 1). Size is the maximum number of entries
         * (default 1000).
         */
        @Value("${dralelor.inventory.reserved.cache.timeout:1}")
        private long reservedCacheTimeout;

        @Value("${dralelor.inventory.reserved.cache.size:1000}")
        private long reservedCacheSize;

        @Value("${dralelor.inventory.reserved.cache.concurrencylevel:10}")
        private int reservedCacheConcurrencyLevel;

        /**
         * Values are wrapped in Optional because Guava caches cannot hold null. A missing reserved
         * count is cached as Optional.empty().
         */
        private Cache<String, Optional<BigDecimal>> reservedCache;

        public Quantity.Factory getQuantityFactory() {
            return quantityFactory;
        }

        public FeatureToggles getFeatureToggles() {
            return featureToggles;
        }

        @Override
        public ProductInventoryRecord ctor(com.dralelor.beehive.xcs.capi.inventory.ProductInventoryRecord iobj) {
            return new ProductInventoryRecord(this, iobj);
        }

        @PostConstruct
        public void postConstruct() {
            this.reservedCache = CacheBuilder.newBuilder()
                    .concurrencyLevel(reservedCacheConcurrencyLevel)
                    .maximumSize(reservedCacheSize)
                    .expireAfterWrite(reservedCacheTimeout, TimeUnit.SECONDS)
                    .build();
        }
    }

    /**
     * The constructor. <h1>Impl</h1> {@link ProductInventoryRecordPO}
     */
    protected ProductInventoryRecord(ProductInventoryRecord.Factory factory,
                                     com.dralelor.beehive.xcs.capi.inventory.ProductInventoryRecord iobj) {
        super(factory, iobj);
    }

    /**
     * Determines if the record is considered perpetual
     */
    public boolean isPerpetual() {
        return this.impl.isPerpetual();
    }

    /**
     * Lets the record be considered perpetual or not
     *
     * @param perpetualFlag
     */
    public void setPerpetual(boolean perpetualFlag) {
        this.impl.setPerpetual(perpetualFlag);
    }

    /**
     * The allocation amount of the record, or a not-available quantity if none is set.
     */
    public Quantity getAllocation() {
        // A null allocation means none is set. It maps to NOT_AVAILABLE, not to zero.
        BigDecimal allocationAmount = this.impl.getAllocationAmount();
        if (allocationAmount == null) {
            return this.__factory().getQuantityFactory().wrap(com.dralelor.beehive.foundation.quantity.Quantity.NOT_AVAILABLE);
        }

        // Relies on impl being a ProductInventoryRecordPO, the ormClass of this type. Any other
        // implementation throws ClassCastException.
        return this.__factory().getQuantityFactory().wrap(((ProductInventoryRecordPO) this.impl).assembleQuantity(allocationAmount));
    }

    /**
     * Set the allocation to be exactly that specified amount.
     *
     * @param quantity One must specify the value of the allocation. Use 0 to reset to zero
     */
    public void setAllocation(double quantity) {
        // Double.toString keeps the short decimal form: 0.1 becomes 0.1, not
        // 0.1000000000000000055511151231257827...
        this.impl.updateAllocationAmount(new BigDecimal(Double.toString(quantity)));
    }

    /**
     * Returns allocation reset date.
     *
     */
    public Date getAllocationResetDate() {
        return this.impl.getAllocationResetDate();
    }

    /**
     * The total amount of allocation for the product that was consumed since the allocation reset
     * date.
     *
     */
    public Quantity getTurnover() {
        // Guarded by the overall allocation amount rather than by the turnover value itself.
        if (this.impl.getOverallAllocationAmount() == null) {
            return this.__factory().getQuantityFactory().wrap(com.dralelor.beehive.foundation.quantity.Quantity.NOT_AVAILABLE);
        }

        return this.__factory().getQuantityFactory().wrap(((ProductInventoryRecordPO) this.impl).assembleQuantity(this.impl.getQuantityTurnover()));
    }

    /**
     * Get stock level, does not include previously consumed allocation.
     *
     * @returns {Quantity}
     * @deprecated Use {@link #getStockLevel}
     */
    @Deprecated
    public Quantity getOnHand() {
        return getStockLevel();
    }

    /**
     * Get stock level, does not include previously consumed allocation.
     *
     * @returns {Quantity}
     */
    public Quantity getStockLevel() {

        // Stock level is NOT_AVAILABLE whenever no allocation is set, whatever the stored stock
        // level is.
        if (this.impl.getAllocationAmount() == null) {
            return this.__factory().getQuantityFactory().wrap(com.dralelor.beehive.foundation.quantity.Quantity.NOT_AVAILABLE);
        }

        return this.__factory().getQuantityFactory().wrap(((ProductInventoryRecordPO) this.impl).assembleQuantity(this.impl.getStockLevel()));
    }

    /**
     * The ATS (Available to Sell) quantity of the product.
     *
     */
    public Quantity getATS() {
        // Like turnover, ATS is guarded by the overall allocation amount.
        if (this.impl.getOverallAllocationAmount() == null) {
            return this.__factory().getQuantityFactory().wrap(com.dralelor.beehive.foundation.quantity.Quantity.NOT_AVAILABLE);
        }

        return this.__factory().getQuantityFactory().wrap(((ProductInventoryRecordPO) this.impl).assembleQuantity(this.impl.getATS()));
    }

    /**
     * Get quantity on order.
     *
     */
    public Quantity getOnOrder() {
        BigDecimal onOrder = this.impl.getQuantityOnOrder();
        if (onOrder == null) {
            return this.__factory().getQuantityFactory().wrap(com.dralelor.beehive.foundation.quantity.Quantity.NOT_AVAILABLE);
        }

        return this.__factory().getQuantityFactory().wrap(((ProductInventoryRecordPO) this.impl).assembleQuantity(onOrder));
    }

    /**
     * Get reserved quantity for sale.  In order to optimize reserved retrieval, use reserved count cache
     * when instructed by feature toggles.
     *
     */
    public Quantity getReserved() {
        BigDecimal reserved;
        // The toggle is read on every call, so a change applies to the next call.
        if (factory.getFeatureToggles().isInventoryReservationCountCacheEnabled()) {
            reserved = getReservedCacheHit(getUUID());
        } else {
            reserved = getReservedInternal();
        }

        if (reserved == null) {
            return this.__factory().getQuantityFactory().wrap(com.dralelor.beehive.foundation.quantity.Quantity.NOT_AVAILABLE);
        }

        return this.__factory().getQuantityFactory().wrap(((ProductInventoryRecordPO) this.impl).assembleQuantity(reserved));
    }

    /**
     * A cached value can be up to reservedCacheTimeout seconds old. A checked failure in the
     * loader is logged, then the value is read directly.
     */
    private BigDecimal getReservedCacheHit(final String key) {
        try {
            // Keyed by record UUID. Optional.ofNullable lets a null result be cached as well.
            final Optional<BigDecimal> hit = factory.reservedCache.get(key, () -> Optional.ofNullable(getReservedInternal()));
            return hit.orElse(null);
        } catch (ExecutionException e) {
            logger.error("cache access failed", e);
        }

        return getReservedInternal();
    }

    private BigDecimal getReservedInternal() {
        return this.impl.getReserved();
    }

    /**
     * Preorder backorder allocation of the record.
     *
     */
    public Quantity getPreorderBackorderAllocation() {
        BigDecimal preorderBackorderAllocation = this.impl.getPreorderBackorderAllocation();
        if (preorderBackorderAllocation == null) {
            return this.__factory().getQuantityFactory().wrap(com.dralelor.beehive.foundation.quantity.Quantity.NOT_AVAILABLE);
        }

        return this.__factory().getQuantityFactory().wrap(((ProductInventoryRecordPO) this.impl).assembleQuantity(preorderBackorderAllocation));
    }

    /**
     * Set the preorder and backorder allocation to be exactly that specified amount
     *
     * @param quantity
     */
    public void setPreorderBackorderAllocation(double quantity) {
        // Same conversion as setAllocation, so 0.1 is stored as 0.1.
        this.impl.setPreorderBackorderAllocation(new BigDecimal(Double.toString(quantity)));
    }

    /**
     * In-stock date
     *
     */
    public Date getInStockDate() {
        return this.impl.getInStockDate();
    }

    /**
     * Set In-stock date
     *
     * @param inStockDate
     */
    public void setInStockDate(Date inStockDate) {
        this.impl.setInStockDate(inStockDate);
    }

    /**
     * preorder-able
     *
     */
    public boolean isPreorderable() {
        // Preorder and backorder share one handling enum, so at most one of the two flags is true.
        return this.impl.getPreorderBackorderHandling() == PreorderBackorderHandlingEnum.PREORDER;
    }

    /**
     * The preorder flag cannot be set to false if backorderable is true
     *
     * @param preorderableFlag
     */
    public void setPreorderable(boolean preorderableFlag) {
        // Setting false would write NONE and clear the backorder mode, so it is ignored while
        // backorderable. Setting true switches BACKORDER to PREORDER.
        if (isBackorderable() && !preorderableFlag) {
            return;
        }
        this.impl.setPreorderBackorderHandling(preorderableFlag ?  PreorderBackorderHandlingEnum.PREORDER : PreorderBackorderHandlingEnum.NONE);
    }

    /**
     * backorder-able
     *
     */
    public boolean isBackorderable() {
        return this.impl.getPreorderBackorderHandling() == PreorderBackorderHandlingEnum.BACKORDER;
    }

    /**
     * The backorder flag cannot be set to false if preorderable is true
     *
     * @param backorderableFlag
     */
    public void setBackorderable(boolean backorderableFlag) {
        // Mirrors setPreorderable. Clearing is ignored while preorderable, and setting true
        // switches PREORDER to BACKORDER.
        if (isPreorderable() && !backorderableFlag) {
            return;
        }
        this.impl.setPreorderBackorderHandling(backorderableFlag ? PreorderBackorderHandlingEnum.BACKORDER : PreorderBackorderHandlingEnum.NONE);
    }
}
