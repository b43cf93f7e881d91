/*
 * Stand-in for the platform's promotion manager: the campaigns, promotions and their campaign
 * assignments, and the source code groups of the campaign domains, loaded from campaign.json
 * into the PersistentObjectStore ("Campaign", "Promotion", "PromotionAssignment", "SourceCodeGroup").
 */
package com.dralelor.component.transaction.promotion;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.PersistentObject;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.core.capi.sourcecode.PriceBookAssignment;
import com.dralelor.beehive.core.capi.sourcecode.SourceCodeGroup;
import com.dralelor.beehive.core.internal.sourcecode.SourceCodeGroupPO;
import com.dralelor.component.transaction.promotion.dao.PromotionPO;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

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
    public static List<Map<String, Object>> data(String dataRoot, String section) throws IOException
    {
        return DomainMgr.data(dataRoot, "campaign.json", section);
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
        return store.<PromotionPO>find("Promotion", domain.getDomainID(), p -> p.getID().equals(id));
    }

    public Collection<PromotionAssignment> getPromotionAssignments(Domain domain)
    {
        return store.getAll("PromotionAssignment", domain.getDomainID());
    }

    /** The source code group of the ID in the domain, else null. */
    public SourceCodeGroup getSourceCodeGroup(Domain domain, String id)
    {
        return store.<SourceCodeGroup>find("SourceCodeGroup", domain.getDomainID(), g -> g.getId().equals(id));
    }

    /**
     * Stores a promotion of an import in the domain: the record's values over those of the
     * promotion it takes the place of, if any, whose campaign assignments move to it.
     */
    public PromotionPO storePromotion(Domain domain, Map<String, Object> record, PromotionPO replaced)
    {
        Map<String, Object> values = new HashMap<>(replaced == null ? Map.of() : replaced.getRecord());
        values.putAll(record);
        PromotionPO promotion = store.add("Promotion", "PRODUCT".equals(values.get("class")) ? new ProductPromotion(domain, values) : new PromotionPO(domain, values));
        if (replaced != null)
        {
            replaced.getAssignments().forEach(a -> assign(promotion, a.getCampaign(), a.record));
            remove(replaced);
        }
        return promotion;
    }

    /**
     * Stores a campaign of an import in the domain (a record as campaign.json holds it, with the
     * assignments of its promotions): the record's values over those of the campaign it takes the
     * place of, if any.
     */
    @SuppressWarnings("unchecked")
    public Campaign storeCampaign(Domain domain, Map<String, Object> record, Campaign replaced)
    {
        Map<String, Object> values = new HashMap<>(replaced == null ? Map.of() : replaced.record);
        values.putAll(record);
        List<Map<String, Object>> entries = (List<Map<String, Object>>) values.getOrDefault("promotions", List.of());
        for (Map<String, Object> entry : entries)
        {
            Objects.requireNonNull(getPromotion(domain, (String) entry.get("id")), "no promotion " + entry.get("id"));
        }
        if (replaced != null)
        {
            remove(replaced);
        }
        Campaign campaign = store.add("Campaign", new Campaign(domain, values));
        entries.forEach(entry -> assign(getPromotion(domain, (String) entry.get("id")), campaign, entry));
        return campaign;
    }

    private void assign(PromotionPO promotion, Campaign campaign, Map<String, Object> entry)
    {
        promotion.getAssignments().add(store.add("PromotionAssignment", new PromotionAssignment(promotion, campaign, entry)));
    }

    /** Stores a source code group of an import in the domain with the IDs of its price books, else those of the group it takes the place of, if any. */
    public SourceCodeGroup storeSourceCodeGroup(Domain domain, String id, List<String> priceBooks, SourceCodeGroup replaced)
    {
        if (replaced != null)
        {
            store.remove(replaced);
        }
        List<String> books = priceBooks != null || replaced == null ? priceBooks
                        : replaced.getPriceBookAssignments().stream().map(PriceBookAssignment::getPriceBookID).collect(Collectors.toList());
        return store.add("SourceCodeGroup", new SourceCodeGroupPO(domain, books == null ? Map.of("id", id) : Map.of("id", id, "priceBooks", books)));
    }

    /** Removes a promotion or a campaign with its campaign assignments. */
    public void remove(PersistentObject object)
    {
        for (PromotionAssignment assignment : getPromotionAssignments(object.getDomain()))
        {
            if (assignment.getPromotion() == object || assignment.getCampaign() == object)
            {
                assignment.getPromotion().getAssignments().remove(assignment);
                store.remove(assignment);
            }
        }
        store.remove(object);
    }
}
