package dw.catalog;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.domain.LegacyUtils;
import com.dralelor.beehive.xcs.internal.inventory.ProductInventoryListPO;
import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemAttribute;
import com.dralelor.core.script.annotations.SystemObject;

import dw.object.ExtensibleObject;

import org.springframework.beans.factory.annotation.Autowired;

@SystemObject(
        ormClass = ProductInventoryListPO.class,
        displayName = @Localized(text = "Product Inventory List"),
        description = @Localized(text = "Object type representing product inventory lists."))
public class ProductInventoryList
        extends
        ExtensibleObject<com.dralelor.beehive.xcs.capi.inventory.ProductInventoryList, ProductInventoryList.Factory> {

    /**
     * Holds the record factory that getRecord uses to wrap the records it looks up.
     */
    public static class Factory
            extends
            ExtensibleObject.AbstractFactory<ProductInventoryList, com.dralelor.beehive.xcs.capi.inventory.ProductInventoryList> {

        @Autowired
        private ProductInventoryRecord.Factory productInventoryRecordFactory;

        public ProductInventoryRecord.Factory getProductInventoryRecordFactory() {
            return productInventoryRecordFactory;
        }

        @Override
        public ProductInventoryList ctor(
                com.dralelor.beehive.xcs.capi.inventory.ProductInventoryList iobj) {
            return new ProductInventoryList(this, iobj);
        }
    }

    /**
     * The constructor. <h1>Impl</h1> {@link ProductInventoryListPO}
     */
    protected ProductInventoryList(final ProductInventoryList.Factory factory,
            final com.dralelor.beehive.xcs.capi.inventory.ProductInventoryList iobj) {
        super(factory, iobj);
    }

    /**
     * Provides the Inventory ID of the Inventory List.
     *
     * @return The ID of the inventory list.
     */
    @SystemAttribute(
            displayName = @Localized(text = "ID"),
            queryable = true)
    public String getID() {
        return LegacyUtils.safeGet(this.impl.getID());
    }

    /**
     * Provides the description of the Inventory List.
     *
     * @return The description of the inventory list.
     */
    @SystemAttribute(
            displayName = @Localized(text = "description"),
            queryable = false,
            localizable = false,
            direct = false)
    public String getDescription() {
        return this.impl.getDescription();
    }

    /**
     * Get the 'defaultInStock' property for the database record associated with this Inventory
     * List.
     */
    public boolean getDefaultInStockFlag() {
        // Reads the list-wide default flag, not a flag of any single record.
        return this.impl.isDefaultInStock();
    }

    /**
     * Searches for a products' record within the Inventory List.
     *
     * @param product
     * @return The products' record.
     */
    public ProductInventoryRecord getRecord(Product product) {
        // Rejects a null product before product.getID() would dereference it. Both overloads
        // report under the same method name.
        NullArgumentException.assertArgs("ProductInventoryList.getRecord()", product);
        return getRecord(product.getID());
    }

    /**
     * Searches for a products' record by ID within the Inventory List.
     *
     * @param productID
     * @return The products' record.
     */
    public ProductInventoryRecord getRecord(String productID) {
        // The ID itself is checked here because this overload can also be called directly. The
        // implementation's result is wrapped by the record factory.
        NullArgumentException.assertArgs("ProductInventoryList.getRecord()", productID);
        return __factory().getProductInventoryRecordFactory()
                .wrap(this.impl.getRecord(productID));
    }
}
