/*
 * Stand-in for the platform's catalog manager: the repository of a site data domain carries
 * the site's ID and display name.
 */
package com.dralelor.component.mvc.capi.catalog;

import com.dralelor.beehive.core.capi.domain.Domain;

import java.util.HashMap;
import java.util.Map;

public class MVCatalogMgr
{
    private final Map<Domain, Repository> repositories = new HashMap<>();

    public synchronized Repository getRepositoryByRepositoryDomain(Domain domain)
    {
        return repositories.computeIfAbsent(domain, d -> new Repository(d.getDomainName(), d.getSite().getDisplayName()));
    }
}
