/*
 * Stand-in for the platform's client of the search service. The stand-in's search service is
 * the in-memory store itself: SystemObjectQueryMgr answers a query that names a client from the
 * PersistentObjectStore, as it answers the others.
 */
package com.dralelor.component.search3;

public class SearchSvcSearchClient
{
    public SearchSvcSearchClient(SearchClientProfileAttributeBuilder attributeBuilder)
    {
    }

    public SearchSvcSearchClient(SearchClientOrderAttributeBuilder attributeBuilder)
    {
    }
}
