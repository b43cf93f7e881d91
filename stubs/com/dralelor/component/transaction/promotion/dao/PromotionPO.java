/*
 * Stand-in for the platform's promotion: a promotion of the campaign domain from "promotions"
 * of campaign.json (site, id, name, class, enabled, exclusivity, tags, calloutMsg, details, the
 * discount: type, value, threshold, products) with the custom attributes of the system type
 * Promotion. It is active while one of its campaign assignments is.
 */
package com.dralelor.component.transaction.promotion.dao;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.component.transaction.promotion.PromotionAssignment;
import com.dralelor.component.transaction.promotion.PromotionClass;
import com.dralelor.component.transaction.promotion.compatibility.ExclusivityType;
import com.dralelor.component.transaction.promotion.rule.DiscountType;

import java.math.BigDecimal;
import java.math.RoundingMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class PromotionPO extends ExtensibleObject
{
    private final Map<String, Object> record;
    private final List<PromotionAssignment> assignments = new ArrayList<>();

    public PromotionPO(Domain domain, Map<String, Object> record)
    {
        super(domain, "Promotion");
        this.record = record;
    }

    /** The promotion's record in campaign.json. */
    public Map<String, Object> getRecord()
    {
        return record;
    }

    /** A value of the promotion's record in campaign.json. */
    public Object get(String name)
    {
        return record.get(name);
    }

    public String getID()
    {
        return (String) record.get("id");
    }

    public String getName()
    {
        return (String) record.get("name");
    }

    public boolean isEnabled()
    {
        return !Boolean.FALSE.equals(record.get("enabled"));
    }

    public boolean isActive()
    {
        return assignments.stream().anyMatch(PromotionAssignment::isActive);
    }

    public PromotionClass getPromotionClass()
    {
        return PromotionClass.valueOf((String) record.get("class"));
    }

    public ExclusivityType getExclusivityType()
    {
        return ExclusivityType.valueOf((String) record.getOrDefault("exclusivity", "NO"));
    }

    @SuppressWarnings("unchecked")
    public String[] getTags()
    {
        return record.containsKey("tags") ? ((List<String>) record.get("tags")).toArray(new String[0]) : null;
    }

    @SuppressWarnings("unchecked")
    public List<String> getSortedTags()
    {
        return ((List<String>) record.get("tags")).stream().sorted().collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> discount()
    {
        return (Map<String, Object>) record.getOrDefault("discount", Map.of());
    }

    public DiscountType getDiscountType()
    {
        return DiscountType.valueOf((String) discount().get("type"));
    }

    /** The value of the discount: an amount, a percentage or a fixed price, as its type says. */
    public BigDecimal getDiscountValue()
    {
        Object value = discount().get("value");
        return value == null ? null : new BigDecimal(value.toString());
    }

    /** The merchandise total from which an order promotion's discount applies: its threshold, else zero. */
    public BigDecimal getDiscountThreshold()
    {
        Object threshold = discount().get("threshold");
        return threshold == null ? BigDecimal.ZERO : new BigDecimal(threshold.toString());
    }

    /** The discounted price: a percentage or an amount off it, or a fixed price below it; other discounts leave it. */
    public BigDecimal applyTo(BigDecimal price)
    {
        switch (getDiscountType())
        {
            case PERCENTAGE:
                return price.multiply(BigDecimal.valueOf(100).subtract(getDiscountValue())).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            case AMOUNT:
                return price.subtract(getDiscountValue()).max(BigDecimal.ZERO);
            case FIXED_PRICE:
                return price.min(getDiscountValue());
            default:
                return price;
        }
    }

    /** The campaign assignments of the promotion. */
    public List<PromotionAssignment> getAssignments()
    {
        return assignments;
    }
}
