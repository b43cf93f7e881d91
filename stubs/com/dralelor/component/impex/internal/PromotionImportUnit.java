/*
 * Stand-in for the platform's promotion import units: promotions, and campaigns with the
 * assignments of their promotions (promotion.xsd), of the site's campaign domain, stored by the
 * PromotionMgr; a promotion or campaign removed takes its assignments with it.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.beehive.core.capi.domain.PersistentObject;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.transaction.promotion.Campaign;
import com.dralelor.component.transaction.promotion.PromotionMgr;
import com.dralelor.component.transaction.promotion.dao.PromotionPO;
import com.dralelor.kernel.Kernel;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.w3c.dom.Element;

public class PromotionImportUnit extends XMLImportUnit
{
    private final PromotionMgr promotionMgr = Kernel.getInstance().getBean(PromotionMgr.class);

    public PromotionImportUnit(ImpexFileLogger logger)
    {
        super(logger, "promotion.xsd");
    }

    private static boolean isPromotion(Element record)
    {
        return "promotion".equals(record.getLocalName());
    }

    @Override
    protected Object find(Element record, ImportParameters parameters)
    {
        return isPromotion(record) ? promotionMgr.getPromotion(parameters.getDomain(), record.getAttribute("promotion-id"))
                        : promotionMgr.getCampaign(parameters.getDomain(), record.getAttribute("campaign-id"));
    }

    @Override
    protected void store(Element record, Object stored, ImportParameters parameters)
    {
        Map<String, Object> values = new HashMap<>();
        put(values, "enabled", record, "enabled-flag", XMLImportUnit::flag);
        if (isPromotion(record))
        {
            values.put("id", record.getAttribute("promotion-id"));
            put(values, "name", record, "name", text -> text);
            put(values, "class", record, "promotion-class", text -> text.toUpperCase(Locale.ROOT));
            promotionMgr.storePromotion(parameters.getDomain(), values, (PromotionPO) stored);
            return;
        }
        values.put("id", record.getAttribute("campaign-id"));
        put(values, "description", record, "description", text -> text);
        put(values, "start", record, "start-date", text -> text);
        put(values, "end", record, "end-date", text -> text);
        putList(values, "customerGroups", record, "customer-group");
        if (!elements(record, "promotion-assignment").isEmpty())
        {
            values.put("promotions", elements(record, "promotion-assignment").stream().map(assignment ->
            {
                Map<String, Object> entry = new HashMap<>(Map.of("id", assignment.getAttribute("promotion-id")));
                put(entry, "rank", assignment, "rank", Integer::valueOf);
                putList(entry, "coupons", assignment, "coupon");
                putList(entry, "customerGroups", assignment, "customer-group");
                return entry;
            }).collect(Collectors.toList()));
        }
        promotionMgr.storeCampaign(parameters.getDomain(), values, (Campaign) stored);
    }

    @Override
    protected void remove(Object stored)
    {
        promotionMgr.remove((PersistentObject) stored);
    }
}
