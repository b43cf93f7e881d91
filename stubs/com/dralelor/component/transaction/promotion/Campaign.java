/*
 * Stand-in for the platform's campaign: a campaign of the campaign domain from "campaigns" of
 * campaign.json (site, id, description, enabled, start, end, the qualifiers coupons,
 * customerGroups and sourceCodeGroups of all its promotions, and its promotion assignments).
 * It is active while enabled between its start and end.
 */
package com.dralelor.component.transaction.promotion;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.PersistentObject;

import java.util.Date;
import java.util.Map;

public class Campaign extends PersistentObject
{
    final Map<String, Object> record;

    public Campaign(Domain domain, Map<String, Object> record)
    {
        super(domain);
        this.record = record;
    }

    public String getID()
    {
        return (String) record.get("id");
    }

    public String getDescription()
    {
        return (String) record.get("description");
    }

    public boolean isEnabled()
    {
        return !Boolean.FALSE.equals(record.get("enabled"));
    }

    public Date getStartDate()
    {
        return PromotionMgr.date(record.get("start"));
    }

    public Date getEndDate()
    {
        return PromotionMgr.date(record.get("end"));
    }

    public boolean isActive()
    {
        return isEnabled() && PromotionMgr.within(new Date(), getStartDate(), getEndDate());
    }
}
