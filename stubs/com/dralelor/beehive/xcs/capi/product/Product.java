/*
 * Stand-in for the platform's product: an object of the store (type "Product") in the
 * organization domain, with its name, brand, unit, minimum order quantity, the IDs of the
 * site catalog categories it is assigned to, and its master and variants: a master has
 * variation attributes, a variant has a value of each. A bundle bundles products, each in a
 * quantity. Its SKU is its ID.
 */
package com.dralelor.beehive.xcs.capi.product;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.beehive.foundation.quantity.Quantity;
import com.dralelor.beehive.xcs.capi.inventory.ProductAvailabilityModel;
import com.dralelor.beehive.xcs.capi.inventory.ProductInventoryListMgr;
import com.dralelor.beehive.xcs.capi.option.ProductOptionModel;
import com.dralelor.beehive.xcs.internal.product.VariationAttributePO;
import com.dralelor.kernel.Kernel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Product extends ExtensibleObject
{
    private final String id;
    private final String name;
    private final String brand;
    private final String unit;
    private final BigDecimal minOrderQuantity;
    private final boolean online;
    private final List<String> categoryIDs;
    private final Map<String, String> variationValues;
    final List<VariationAttributePO> variationAttributes = new ArrayList<>();
    final List<Product> variants = new ArrayList<>();
    Product master;
    /** The IDs of the bundled products, with their quantities. */
    Map<String, Number> bundled = Map.of();

    public Product(Domain domain, String id, String name, String brand, String unit, BigDecimal minOrderQuantity, boolean online,
                    List<String> categoryIDs, Map<String, String> variationValues)
    {
        super(domain, "Product");
        this.id = id;
        this.name = name;
        this.brand = brand;
        this.unit = unit;
        this.minOrderQuantity = minOrderQuantity;
        this.online = online;
        this.categoryIDs = categoryIDs;
        this.variationValues = variationValues;
    }

    public String getID()
    {
        return id;
    }

    public String getSKU()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String getBrand()
    {
        return brand;
    }

    public String getUnit()
    {
        return unit;
    }

    public BigDecimal getMinOrderQuantity()
    {
        return minOrderQuantity;
    }

    public boolean isOnline()
    {
        return online;
    }

    /** The IDs of the categories the product is assigned to; a variant has those of its master. */
    public List<String> getCategoryIDs()
    {
        return master != null ? master.getCategoryIDs() : categoryIDs;
    }

    public boolean isMaster()
    {
        return !variants.isEmpty();
    }

    public boolean isMastered()
    {
        return master != null;
    }

    public Product getMasterProduct()
    {
        return master;
    }

    public List<Product> getVariants()
    {
        return variants;
    }

    public Iterator<VariationAttributePO> createVariationAttributesIterator()
    {
        return variationAttributes.iterator();
    }

    /** The value of a variation attribute of a variant, else null. */
    public String getVariationValue(String attributeID)
    {
        return variationValues.get(attributeID);
    }

    /** The options of the product: the catalog data gives products none. */
    public ProductOptionModel getOptionModel()
    {
        return null;
    }

    /** The availability of the product in the inventory list of the site. */
    public ProductAvailabilityModel getAvailabilityModel(Domain site)
    {
        return new ProductAvailabilityModel(this, Kernel.getInstance().getBean(ProductInventoryListMgr.class).getInventoryList(site));
    }

    public boolean isProductBundle()
    {
        return !bundled.isEmpty();
    }

    public Iterator<Product> createBundledProductsIterator()
    {
        ProductMgr productMgr = Kernel.getInstance().getBean(ProductMgr.class);
        return bundled.keySet().stream().map(productMgr::getProduct).iterator();
    }

    public Quantity getBundledProductQuantity(Product product)
    {
        return new Quantity(new BigDecimal(bundled.get(product.getID()).toString()), product.getUnit());
    }
}
