/*
 * Stand-in for the platform's domain manager: the organization and its sites, read from
 * sites.json in the folder that the setting dralelor.data.root names. Each site ID has a site
 * domain "<ID>-Site" and a site data domain "<ID>"; the organization's own site is "<orgID>-Site"
 * and its data domain is the organization domain.
 */
package com.dralelor.beehive.core.capi.domain;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Value;

public class DomainMgr
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    private final Map<String, Domain> domains = new HashMap<>();
    private final List<Domain> sites = new ArrayList<>();
    /** The data record of each site domain. */
    private final Map<Domain, Map<String, Object>> records = new HashMap<>();
    private Domain organization;

    @PostConstruct
    @SuppressWarnings("unchecked")
    void load() throws IOException
    {
        Map<String, Object> org = new ObjectMapper().readValue(new File(dataRoot, "sites.json"), Map.class);
        organization = addSite(org, null);
        for (Map<String, Object> site : (List<Map<String, Object>>) org.getOrDefault("sites", List.of()))
        {
            addSite(site, organization);
        }
    }

    /** Adds the site and site data domains of a record; returns the site data domain. */
    private Domain addSite(Map<String, Object> record, Domain org)
    {
        String id = (String) record.get("id");
        String name = (String) record.getOrDefault("name", id);
        Domain site = new Domain(id + "-Site", name);
        Domain data = new Domain(id, name);
        for (Domain domain : List.of(site, data))
        {
            domain.site = site;
            domain.organization = org != null ? org : data;
            domains.put(domain.getDomainName(), domain);
        }
        site.customSite = org != null;
        site.httpHost = (String) record.get("httpHost");
        site.httpsHost = (String) record.get("httpsHost");
        site.status = (Integer) record.get("status");
        sites.add(site);
        records.put(site, record);
        return data;
    }

    /** A section of a data file in the folder of the setting dralelor.data.root; an empty list where it has none. */
    @SuppressWarnings("unchecked")
    public static <T> T data(String dataRoot, String file, String section) throws IOException
    {
        return (T) new ObjectMapper().readValue(new File(dataRoot, file), Map.class).getOrDefault(section, List.of());
    }

    public Collection<Domain> getSites()
    {
        return sites;
    }

    public Domain getDomainByName(String name)
    {
        return domains.get(name);
    }

    public Domain getOrganizationDomain()
    {
        return organization;
    }

    /** The data record of the site that a domain belongs to (the organization's: its own record). */
    public Map<String, Object> getRecord(Domain domain)
    {
        return records.get(domain.getSite());
    }
}
