/*
 * Stand-in for the platform's catalog manager: the repository of a site data domain carries
 * the site's ID and display name; the catalogs are those that the catalog manager keeps in the
 * PersistentObjectStore.
 */
package com.dralelor.component.mvc.capi.catalog;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.xcs.capi.catalog.CatalogMgr;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

public class MVCatalogMgr
{
    private final Map<Domain, Repository> repositories = new HashMap<>();

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainMgr domainMgr;

    /** Loads the catalogs. */
    @Autowired
    private CatalogMgr catalogMgr;

    public synchronized Repository getRepositoryByRepositoryDomain(Domain domain)
    {
        return repositories.computeIfAbsent(domain, d -> new Repository(d.getDomainName(), d.getSite().getDisplayName(), d));
    }

    /** The repositories of the storefront sites. */
    public Collection<Repository> getRepositories()
    {
        return domainMgr.getSites().stream().filter(Domain::isCustomSite)
                        .map(s -> getRepositoryByRepositoryDomain(domainMgr.getDomainByName(s.getDomainName().replace("-Site", ""))))
                        .collect(Collectors.toList());
    }

    /** The catalog of the ID, else null. */
    public Catalog getCatalog(String id)
    {
        return store.<Catalog>find("Catalog", null, c -> c.getID().equals(id));
    }

    /** The catalog of a site, else null. */
    public Catalog getSiteCatalog(Domain site)
    {
        return store.<Catalog>find("Catalog", null, c -> c.getSite() != null && c.getSite() == site);
    }
}
