/*
 * Stand-in for the platform's sitemap rules of a site: its host aliases, the hostAliases of
 * the current site in the site data.
 */
package com.dralelor.component.sitemap.internal;

import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.DomainProvider;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class SitemapURLRulesHandler
{
    @Autowired
    private DomainMgr domainMgr;

    @Autowired
    private DomainProvider domainProvider;

    @SuppressWarnings("unchecked")
    public List<String> getHostAliases()
    {
        return (List<String>) domainMgr.getRecord(domainProvider.getSiteDomain()).getOrDefault("hostAliases", List.of());
    }
}
