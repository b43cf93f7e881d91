/*
 * Stand-in for the platform's product hit: a product (a master stands for its variants) with
 * the products of it that match a search, their price range in the site's currency and the
 * values they have of a variation attribute. The stand-in's catalog has no promotions, so a
 * hit is in none.
 */
package com.dralelor.component.search.internal.result;

import com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeValueDefinition;
import com.dralelor.beehive.foundation.quantity.Money;
import com.dralelor.beehive.xcs.capi.product.Product;
import com.dralelor.beehive.xcs.internal.product.VariationAttributePO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.lucene.document.Document;

public class XProductHit
{
    public enum HitType
    {
        PRODUCT("product"), MASTER("master"), SET("set"), BUNDLE("bundle"), SLICING_GROUP("slicing_group"), VARIATION_GROUP("variation_group");

        private final String value;

        HitType(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }
    }

    private final Product product;
    private final ArrayList<Product> represented;
    private final List<Document> documents;
    private final String currencyCode;

    public XProductHit(Product product, List<Product> represented, List<Document> documents, String currencyCode)
    {
        this.product = product;
        this.represented = new ArrayList<>(represented);
        this.documents = documents;
        this.currencyCode = currencyCode;
    }

    public Product getProduct()
    {
        return product;
    }

    public String getProductID()
    {
        return product.getID();
    }

    public ArrayList<Product> getRepresentedProducts()
    {
        return represented;
    }

    public ArrayList<String> getRepresentedProductIDs()
    {
        return represented.stream().map(Product::getID).collect(Collectors.toCollection(ArrayList::new));
    }

    public Product getFirstRepresentedProduct()
    {
        return represented.get(0);
    }

    public String getFirstRepresentedProductID()
    {
        return getFirstRepresentedProduct().getID();
    }

    public Product getLastRepresentedProduct()
    {
        return represented.get(represented.size() - 1);
    }

    public String getLastRepresentedProductID()
    {
        return getLastRepresentedProduct().getID();
    }

    /** The values of a stored field of the hit's documents. */
    public List<String> getValues(String field)
    {
        return documents.stream().flatMap(d -> Arrays.stream(d.getValues(field))).distinct().collect(Collectors.toList());
    }

    /** The value of a field by which hits sort: the lowest price, else the first value. */
    public Object getSortValue(String field)
    {
        return "price".equals(field) ? getMinPrice().getValue() : getValues(field).stream().findFirst().orElse(null);
    }

    private Money price(boolean max)
    {
        return documents.stream().filter(d -> d.getField("price") != null).map(d -> BigDecimal.valueOf(d.getField("price").numericValue().doubleValue()))
                        .reduce(max ? BigDecimal::max : BigDecimal::min).map(p -> new Money(currencyCode, p)).orElse(Money.NOT_AVAILABLE);
    }

    public Money getMinPrice()
    {
        return price(false);
    }

    public Money getMaxPrice()
    {
        return price(true);
    }

    public boolean isPriceRange()
    {
        return getMinPrice().isAvailable() && getMinPrice().getValue().compareTo(getMaxPrice().getValue()) != 0;
    }

    /** The values of a variation attribute that the represented products have, in the attribute's order. */
    public Collection<ObjectAttributeValueDefinition> getRepresentedVariationValues(VariationAttributePO attribute)
    {
        return attribute.getValues().stream().filter(v -> represented.stream().anyMatch(p -> v.getValue().equals(p.getVariationValue(attribute.getID()))))
                        .collect(Collectors.toList());
    }

    public ArrayList<String> getDiscountedPromotionIds()
    {
        return new ArrayList<>();
    }

    public ArrayList<String> getQualifyingPromotionIds()
    {
        return new ArrayList<>();
    }

    public ArrayList<String> getBonusPromotionIds()
    {
        return new ArrayList<>();
    }

    public ArrayList<String> getAllPromotionIds()
    {
        return new ArrayList<>();
    }

    public String getHitType()
    {
        return documents.get(0).get("hitType");
    }
}
