/*
 * Stand-in for the platform's product manager: loads the products from "products" of
 * catalog.json into the PersistentObjectStore (a product: id, name, brand, unit,
 * minOrderQuantity, online, categories, custom attribute values; a master: variationAttributes
 * {attribute: {value: display value}}; a variant: master, variationValues {attribute: value};
 * a bundle: bundled {product: quantity})
 * and finds them there.
 */
package com.dralelor.beehive.xcs.capi.product;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.xcs.capi.catalog.CatalogCategory;
import com.dralelor.beehive.xcs.capi.catalog.CatalogMgr;
import com.dralelor.beehive.xcs.internal.product.VariationAttributePO;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class ProductMgr
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainMgr domainMgr;

    @Autowired
    private CatalogMgr catalogMgr;

    @PostConstruct
    @SuppressWarnings("unchecked")
    void load() throws IOException
    {
        List<Map<String, Object>> records = CatalogMgr.data(dataRoot, "products");
        for (Map<String, Object> record : records)
        {
            Number minOrder = (Number) record.getOrDefault("minOrderQuantity", 1);
            Product product = store.load("Product", new Product(domainMgr.getOrganizationDomain(), (String) record.get("id"),
                            (String) record.get("name"), (String) record.get("brand"), (String) record.getOrDefault("unit", ""),
                            new BigDecimal(minOrder.toString()), !Boolean.FALSE.equals(record.get("online")),
                            (List<String>) record.getOrDefault("categories", List.of()),
                            (Map<String, String>) record.getOrDefault("variationValues", Map.of())));
            ((Map<String, Object>) record.getOrDefault("custom", Map.of())).forEach((name, value) ->
                            product.setValue(product.getObjectTypeDefinition().getCustomAttributeDefinition(name), value, null));
            ((Map<String, Map<String, String>>) record.getOrDefault("variationAttributes", Map.of()))
                            .forEach((id, values) -> product.variationAttributes.add(new VariationAttributePO(id, values)));
            product.bundled = (Map<String, Number>) record.getOrDefault("bundled", Map.of());
        }
        for (Map<String, Object> record : records)
        {
            if (record.get("master") != null)
            {
                Product variant = getProduct((String) record.get("id"));
                variant.master = getProduct((String) record.get("master"));
                variant.master.variants.add(variant);
            }
        }
    }

    public List<Product> getProducts()
    {
        return store.getAll("Product", null);
    }

    /** The product of the ID, else null. */
    public Product getProduct(String id)
    {
        return getProducts().stream().filter(p -> p.getID().equals(id)).findFirst().orElse(null);
    }

    /** The online products assigned to a category, in the order of the store. */
    public List<Product> getProducts(CatalogCategory category)
    {
        return getProducts().stream().filter(p -> p.isOnline() && !p.isMastered() && p.getCategoryIDs().contains(category.getID())).collect(Collectors.toList());
    }

    /** Whether the product is in a category of the catalog of the domain. */
    public boolean isProductAssignedToSite(Product product, Domain catalogDomain)
    {
        return product.getCategoryIDs().stream().anyMatch(id -> catalogMgr.getCatalogCategoryByName(id, catalogDomain) != null);
    }
}
