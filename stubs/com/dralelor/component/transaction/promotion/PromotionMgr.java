/*
 * Stand-in for the platform's promotion manager: the campaigns, promotions and their campaign
 * assignments, and the source code groups of the campaign domains, loaded from campaign.json
 * into the PersistentObjectStore ("Campaign", "Promotion", "PromotionAssignment", "SourceCodeGroup").
 */
package com.dralelor.component.transaction.promotion;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.core.capi.sourcecode.SourceCodeGroup;
import com.dralelor.beehive.core.internal.sourcecode.SourceCodeGroupPO;
import com.dralelor.component.transaction.promotion.dao.PromotionPO;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class PromotionMgr
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainMgr domainMgr;

    /** The records of a section of campaign.json in the data folder; each names the site it belongs to. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> data(String dataRoot, String section) throws IOException
    {
        return (List<Map<String, Object>>) new ObjectMapper().readValue(new File(dataRoot, "campaign.json"), Map.class).getOrDefault(section, List.of());
    }

    /** A date of the data: an ISO instant or a day (UTC); null stays null. */
    static Date date(Object value)
    {
        String text = (String) value;
        return text == null ? null : Date.from(text.length() == 10 ? LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant() : Instant.parse(text));
    }

    /** Whether a time is from a start to an end, either of which may be open. */
    static boolean within(Date time, Date from, Date to)
    {
        return (from == null || !time.before(from)) && (to == null || time.before(to));
    }

    @PostConstruct
    @SuppressWarnings("unchecked")
    void load() throws IOException
    {
        for (Map<String, Object> record : data(dataRoot, "sourceCodeGroups"))
        {
            store.load("SourceCodeGroup", new SourceCodeGroupPO(domainMgr.getDomainByName((String) record.get("site")), record));
        }
        for (Map<String, Object> record : data(dataRoot, "promotions"))
        {
            Domain domain = domainMgr.getDomainByName((String) record.get("site"));
            store.load("Promotion", "PRODUCT".equals(record.get("class")) ? new ProductPromotion(domain, record) : new PromotionPO(domain, record));
        }
        for (Map<String, Object> record : data(dataRoot, "campaigns"))
        {
            Campaign campaign = store.load("Campaign", new Campaign(domainMgr.getDomainByName((String) record.get("site")), record));
            for (Map<String, Object> entry : (List<Map<String, Object>>) record.getOrDefault("promotions", List.of()))
            {
                PromotionPO promotion = getPromotion(campaign.getDomain(), (String) entry.get("id"));
                promotion.getAssignments().add(store.load("PromotionAssignment", new PromotionAssignment(promotion, campaign, entry)));
            }
        }
    }

    public Collection<Campaign> getCampaigns(Domain domain)
    {
        return store.getAll("Campaign", domain.getDomainID());
    }

    public Campaign getCampaign(Domain domain, String id)
    {
        return getCampaigns(domain).stream().filter(c -> c.getID().equals(id)).findFirst().orElse(null);
    }

    public PromotionPO getPromotion(Domain domain, String id)
    {
        return store.<PromotionPO>getAll("Promotion", domain.getDomainID()).stream().filter(p -> p.getID().equals(id)).findFirst().orElse(null);
    }

    public Collection<PromotionAssignment> getPromotionAssignments(Domain domain)
    {
        return store.getAll("PromotionAssignment", domain.getDomainID());
    }

    /** The source code group of the ID in the domain, else null. */
    public SourceCodeGroup getSourceCodeGroup(Domain domain, String id)
    {
        return store.<SourceCodeGroup>getAll("SourceCodeGroup", domain.getDomainID()).stream().filter(g -> g.getId().equals(id)).findFirst().orElse(null);
    }
}
