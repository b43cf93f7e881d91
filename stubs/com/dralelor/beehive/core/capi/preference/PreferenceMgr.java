/*
 * Stand-in for the platform's preference manager: the preferences of each site (and of the
 * organization, through its own site) from the site data file, one object per site for the run.
 * A list value reads as a string preference joined with ';'.
 */
package com.dralelor.beehive.core.capi.preference;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

public class PreferenceMgr
{
    @Autowired
    private DomainMgr domainMgr;

    private final Map<Domain, Preferences> preferences = new HashMap<>();

    /** The preferences of the site that the domain belongs to. */
    @SuppressWarnings("unchecked")
    public synchronized Preferences getSitePreferences(Domain domain)
    {
        return preferences.computeIfAbsent(domain.getSite(), site ->
        {
            Map<String, Object> record = domainMgr.getRecord(site);
            Map<String, Object> values = (Map<String, Object>) record.getOrDefault("preferences", Map.of());
            Map<String, Object> custom = (Map<String, Object>) record.getOrDefault("custom", Map.of());
            return site.isCustomSite() ? new Preferences(values, custom) : new OrgPreferences(values, custom);
        });
    }

    public OrgPreferences getOrgPreferences(Domain organization)
    {
        return (OrgPreferences) getSitePreferences(organization);
    }

    public String getStringPreference(String name, Domain domain) throws PreferenceNotFoundException
    {
        Object value = getSitePreferences(domain).getValue(name);
        if (value == null)
        {
            throw new PreferenceNotFoundException("Preference " + name + " is not set for " + domain + ".");
        }
        if (value instanceof Collection)
        {
            return ((Collection<?>) value).stream().map(String::valueOf).collect(Collectors.joining(";"));
        }
        return value.toString();
    }
}
