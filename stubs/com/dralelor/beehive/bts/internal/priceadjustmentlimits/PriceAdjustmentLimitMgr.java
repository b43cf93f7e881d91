/*
 * Stand-in for the platform's limits of manual price adjustments: the limits of roles that an
 * import stores (PriceAdjustmentLimit, in the store under "PriceAdjustmentLimit"). The stand-in's
 * users hold their roles as permissions. A manual (ad hoc: of no promotion of the site)
 * adjustment of a container exceeds the limits when the session's user has roles with a limit
 * of its kind and its percentage off the price it adjusts (the item's, the shipping's, the
 * merchandise subtotal) is above the highest of them; without a user, limits do not apply.
 */
package com.dralelor.beehive.bts.internal.priceadjustmentlimits;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.core.capi.common.Status;
import com.dralelor.beehive.core.capi.common.StatusItem;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.beehive.core.capi.user.User;
import com.dralelor.component.transaction.promotion.PromotionMgr;
import com.dralelor.component.transaction.promotion.dao.PriceAdjustment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class PriceAdjustmentLimitMgr
{
    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private SessionMgr sessionMgr;

    @Autowired
    private PromotionMgr promotionMgr;

    public List<PriceAdjustmentLimit> getPriceAdjustmentLimits(Domain domain)
    {
        return store.getAll("PriceAdjustmentLimit", domain.getDomainID());
    }

    /** The limits of the role in the domain, else null. */
    public PriceAdjustmentLimit getPriceAdjustmentLimit(Domain domain, String roleID)
    {
        return getPriceAdjustmentLimits(domain).stream().filter(l -> l.getRoleID().equals(roleID)).findFirst().orElse(null);
    }

    /** Stores the limits of a role of an import in the domain: the record's over those it takes the place of, if any. */
    public PriceAdjustmentLimit storePriceAdjustmentLimit(Domain domain, Map<String, Object> record, PriceAdjustmentLimit replaced)
    {
        Map<String, Object> values = new HashMap<>(replaced == null ? Map.of() : replaced.record);
        values.putAll(record);
        if (replaced != null)
        {
            store.remove(replaced);
        }
        return store.add("PriceAdjustmentLimit", new PriceAdjustmentLimit(domain, values));
    }

    public Status verifyPriceAdjustmentLimits(LineItemCtnr ctnr)
    {
        Status status = new Status(Status.OK);
        User user = sessionMgr.getCurrentSession().getUser();
        for (PriceAdjustment adjustment : user == null ? List.<PriceAdjustment>of() : ctnr.getPriceAdjustments())
        {
            String kind = adjustment.getParent() != null ? "item" : adjustment.isShipping() ? "shipping" : "order";
            BigDecimal limit = getPriceAdjustmentLimits(ctnr.getDomain()).stream().filter(l -> user.hasPermission(l.getRoleID()))
                            .map(l -> l.getLimit(kind)).filter(l -> l != null).max(BigDecimal::compareTo).orElse(null);
            BigDecimal price = (adjustment.getParent() != null ? adjustment.getParent().getPrice()
                            : adjustment.isShipping() ? ctnr.getShippingNetPrice() : ctnr.getSubtotalNetPrice()).getValue();
            if (limit != null && promotionMgr.getPromotion(ctnr.getDomain(), adjustment.getPromotionID()) == null && price.signum() > 0)
            {
                BigDecimal percent = adjustment.getPrice().getValue().negate().multiply(BigDecimal.valueOf(100)).divide(price, 2, RoundingMode.HALF_UP);
                if (percent.compareTo(limit) > 0)
                {
                    status.addItem(new StatusItem(Status.ERROR, "PRICE_ADJUSTMENT_LIMIT_EXCEEDED",
                                    "The " + kind + " adjustment " + adjustment.getPromotionID() + " of " + percent + "% is above the limit of " + limit + "%"));
                }
            }
        }
        return status;
    }
}
