/*
 * Stand-in for the platform's A/B test participation: the A/B tests of the campaign domains,
 * loaded from "abTests" of campaign.json into the PersistentObjectStore ("ABTest"). A session
 * is assigned, on first asking, to one segment of each enabled test of its site, drawn by the
 * segments' allocations, or to none; the assignments are kept in the session.
 */
package com.dralelor.component.transaction.abtest;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.component.transaction.promotion.PromotionMgr;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class ABTestParticipationMgrImpl
{
    private static final String ASSIGNMENTS = "ABTestSegments";

    @Value("${dralelor.data.root}")
    private String dataRoot;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainMgr domainMgr;

    @Autowired
    private DomainProvider domainProvider;

    @PostConstruct
    void load() throws IOException
    {
        for (Map<String, Object> record : PromotionMgr.data(dataRoot, "abTests"))
        {
            store.load("ABTest", new ABTest(domainMgr.getDomainByName((String) record.get("site")), record));
        }
    }

    /** The segments the session takes part in, of the enabled tests of the site. */
    @SuppressWarnings("unchecked")
    public List<ABTestGroup> getABTestGroups(Session session, Domain site)
    {
        Map<String, Optional<ABTestGroup>> assigned = (Map<String, Optional<ABTestGroup>>) session.getObject(ASSIGNMENTS);
        if (assigned == null)
        {
            assigned = new HashMap<>();
            session.putObject(ASSIGNMENTS, assigned);
        }
        Map<String, Optional<ABTestGroup>> segments = assigned;
        return store.<ABTest>getAll("ABTest", domainProvider.getSiteDataDomainNonStatic(site).getDomainID()).stream().filter(ABTest::isEnabled)
                        .map(test -> segments.computeIfAbsent(test.getID(), id -> Optional.ofNullable(draw(test)))).flatMap(Optional::stream)
                        .collect(Collectors.toList());
    }

    private static ABTestGroup draw(ABTest test)
    {
        double point = ThreadLocalRandom.current().nextDouble(100);
        for (ABTestGroup group : test.getGroups())
        {
            point -= group.getAllocation();
            if (point < 0)
            {
                return group;
            }
        }
        return null;
    }

    public boolean isParticipant(Session session, String testID, String segmentID)
    {
        return getABTestGroups(session, session.getDomain()).stream().anyMatch(g -> g.getABTest().getID().equals(testID) && g.getID().equals(segmentID));
    }

    /** Stores an A/B test of an import in the domain: the record's values over those of the test it takes the place of, if any. */
    public ABTest storeABTest(Domain domain, Map<String, Object> record, ABTest replaced)
    {
        Map<String, Object> values = new HashMap<>();
        if (replaced != null)
        {
            values.putAll(replaced.record);
            store.remove(replaced);
        }
        values.putAll(record);
        return store.add("ABTest", new ABTest(domain, values));
    }

    /** The test of the ID in the domain, else null. */
    public ABTest getABTest(Domain domain, String id)
    {
        return store.<ABTest>find("ABTest", domain.getDomainID(), t -> t.getID().equals(id));
    }
}
