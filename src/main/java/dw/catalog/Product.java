package dw.catalog;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.xcs.capi.inventory.ProductInventoryListMgr;
import com.dralelor.beehive.xcs.capi.price.PriceBookMgr;
import com.dralelor.beehive.xcs.capi.product.ProductMgr;
import com.dralelor.component.mvc.capi.catalog.Catalog;
import com.dralelor.component.mvc.capi.catalog.MVCatalogMgr;

import dw.object.ExtensibleObject;
import dw.value.Quantity;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A product of the catalog: a simple product, a master product with its variants, or a
 * variant.
 */
public class Product extends ExtensibleObject<com.dralelor.beehive.xcs.capi.product.Product, Product.Factory>
{
    /**
     * Holds the services that the product's getters reach; a product holds only its engine object.
     */
    public static class Factory extends ExtensibleObject.AbstractFactory<Product, com.dralelor.beehive.xcs.capi.product.Product>
    {
        @Autowired
        private ProductPriceModel.Factory productPriceModelFactory;

        @Autowired
        private ProductAvailabilityModel.Factory productAvailabilityModelFactory;

        @Autowired
        private PriceBookMgr priceBookMgr;

        @Autowired
        private ProductInventoryListMgr inventoryListMgr;

        @Autowired
        private DomainProvider domainProvider;

        @Autowired
        private MVCatalogMgr catalogMgr;

        @Autowired
        private ProductMgr productMgr;

        @Autowired
        private Quantity.Factory quantityFactory;

        @Autowired
        private ProductOptionModel.Factory productOptionModelFactory;

        @Override
        public Product ctor(com.dralelor.beehive.xcs.capi.product.Product iobj)
        {
            return new Product(this, iobj);
        }
    }

    /**
     * Protected, so a subclass can wrap products with its own factory.
     */
    protected Product(Factory factory, com.dralelor.beehive.xcs.capi.product.Product iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the ID of the product
     */
    public String getID()
    {
        return impl.getID();
    }

    /**
     * @return the name of the product
     */
    public String getName()
    {
        return impl.getName();
    }

    /**
     * @return the brand of the product
     */
    public String getBrand()
    {
        return impl.getBrand();
    }

    /**
     * @return whether the product is a master product with variants
     */
    public boolean isMaster()
    {
        return impl.isMaster();
    }

    /**
     * @return the price model of the product in the current site
     */
    public ProductPriceModel getPriceModel()
    {
        // The price model comes from the price book manager for the current site's domain, not
        // from the product itself.
        return factory.productPriceModelFactory.wrap(factory.priceBookMgr.getPriceModel(impl, factory.domainProvider.getSiteDomain()));
    }

    /**
     * @return the availability model of the product in the inventory list of the current site
     */
    public ProductAvailabilityModel getAvailabilityModel()
    {
        // A new availability model is built on each call, pairing the product with the current
        // site's inventory list.
        return factory.productAvailabilityModelFactory.wrap(new com.dralelor.beehive.xcs.capi.inventory.ProductAvailabilityModel(impl,
                        factory.inventoryListMgr.getInventoryList(factory.domainProvider.getSiteDomain())));
    }

    /**
     * @return whether the product is in a category of the site's catalog
     */
    public boolean isAssignedToSiteCatalog()
    {
        // A site without a catalog yields false before the product manager is asked.
        Catalog catalog = factory.catalogMgr.getSiteCatalog(factory.domainProvider.getSiteDomain());
        // Assignment is checked against the site catalog's domain, not the site domain.
        return catalog != null && factory.productMgr.isProductAssignedToSite(impl, catalog.getDomain());
    }

    /**
     * @return the unit of the product's quantities
     */
    public String getUnit()
    {
        return impl.getUnit();
    }

    /**
     * @return the smallest quantity of the product that may be ordered
     */
    public Quantity getMinOrderQuantity()
    {
        // The minimum quantity carries the product's unit; for example, 2 with unit "kg" becomes a
        // quantity of 2 kg.
        return factory.quantityFactory.wrap(new com.dralelor.beehive.foundation.quantity.Quantity(impl.getMinOrderQuantity(), impl.getUnit()));
    }

    /**
     * @return the option model of a product with options, else null
     */
    public ProductOptionModel getOptionModel()
    {
        return factory.productOptionModelFactory.wrap(impl.getOptionModel());
    }

    /**
     * @return whether the product has options
     */
    public boolean isOptionProduct()
    {
        // This tests the engine's model directly, so no wrapper is built just to check for
        // options.
        return impl.getOptionModel() != null;
    }
}
