package dw.object;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.domain.SystemObjectQueryMgr;
import com.dralelor.beehive.core.capi.domain.meta.MetaDataMgr;
import com.dralelor.beehive.core.capi.search.QueryLanguage;
import com.dralelor.core.activity.ActivityType;
import com.dralelor.core.quota.config.QuotaExceedAction;
import com.dralelor.core.script.annotations.ScriptLimit;
import com.dralelor.core.script.annotations.ScriptQuota;
import com.dralelor.core.script.annotations.ScriptQuotaRef;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Map;
import dw.util.SeekableIterator;

/**
 * Provides access to system defined object types throughout the complete
 * organization.
 * <p>
 * System object types available for queries:
 * <ul>
 * <li>GiftCertificate</li>
 * <li>Order</li>
 * <li>ProductList</li>
 * <li>Profile</li>
 * <li>SourceCodeGroup</li>
 * <li>Store</li>
 * </ul>
 */
public class SystemObjectMgr extends API {

    /**
     * Collaborators are static BeanRefs fetched with get() on each use. The class has no
     * instances.
     */
    private static final BeanRef<SystemObjectQueryMgr> systemObjectQueryMgr = new BeanRef<>(
        SystemObjectQueryMgr.class);

    private static final BeanRef<ObjectTypeDefinition.Factory> objectTypeDefinitionFactory = new BeanRef<>(
        ObjectTypeDefinition.Factory.class);

    private static final BeanRef<GenericAdapterFactory> genericAdapterFactory = new BeanRef<>(
        GenericAdapterFactory.class);

    private static final BeanRef<SeekableIterator.Factory> seekableIteratorFactory = new BeanRef<>(
        SeekableIterator.Factory.class);

    private static final BeanRef<DomainProvider> domainProvider = new BeanRef<>(DomainProvider.class);

    private static final BeanRef<MetaDataMgr> metaDataMgr = new BeanRef<>(MetaDataMgr.class);

    /** No instantiation */
    private SystemObjectMgr() {}

    /**
     * Returns a {@link SeekableIterator} of all system domain object instances
     * of the given type. Note that this is a potentially long-running operation
     * conducted over the entire set of data having a type of the given type.
     * <p>
     * The returned objects should not be edited.
     *
     * @param type
     *            the type of object
     * @return all instances of the given system domain object type
     */
    @ScriptQuota(category = "Search", limits = @ScriptLimit(type = ActivityType.STOREFRONT, limit = 0),
        action = QuotaExceedAction.error)
    public static SeekableIterator getAllSystemObjects(String type) {
        // return all instances
        return seekableIteratorFactory.get().ctorPI(
            systemObjectQueryMgr.get().getAllSystemObjects(getDomain(type), type));
    }

    /**
     * Returns the <code>SeekableIterator</code> of all system domain object
     * instances of the given type that match the specified query and have been
     * sorted using the specified sort order.
     * <p>
     * The returned objects should not be edited.
     * 
     * @param type
     *            type of system object
     * @param queryString
     *            query for the search
     * @param sortString
     *            sort order, or null if no sort order should be applied
     * @param qpars
     *            parameters for query
     * 
     * @return SeekableIterator of objects found
     * @see #querySystemObject(String, String, Object[])
     */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static SeekableIterator querySystemObjects(String type, String queryString,
                                                      String sortString, Object... qpars) {

        // The domain is resolved from the type on every call rather than cached. An unmapped type
        // throws RuntimeException before any query runs.
        return seekableIteratorFactory.get().ctorPI(
            systemObjectQueryMgr.get().queryAndSortSystemObjects(QueryLanguage.DEFAULT,
                getDomain(type).getDomainID(), type, queryString, sortString, qpars));
    }

    /**
     * Returns a <code>SeekableIterator</code> of all system domain object
     * instances of the given type that match the specified query attributes
     * and have been sorted using the specified sort order.
     * <p>
     * The returned objects should not be edited.
     * 
     * @param type
     *            type of system object
     * @param queryMap
     *            Map of query attribute names to query attribute values
     * @param sortString
     *            sort order, or null if no sort order should be applied
     * @return SeekableIterator of objects found
     */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static SeekableIterator querySystemObjects(String type, Map queryMap,
                                                      String sortString) {

        // The script-side Map is unwrapped to its java.util.Map implementation before it reaches
        // the query manager. A null queryMap fails here with a NullPointerException.
        return seekableIteratorFactory.get().ctorPI(
            systemObjectQueryMgr.get().queryAndSortSystemObjects(QueryLanguage.DEFAULT,
                getDomain(type).getDomainID(), type, (java.util.Map) queryMap.__impl(),
                sortString));
    }

    /**
     * Returns the single system domain object instance of the given type that
     * matches the specified query string.
     * <p>
     * The returned objects should not be edited.
     * 
     * @param type
     *            type of system object
     * @param queryString
     *            query for the search
     * @param qpars
     *            parameters for query
     * @return PersistentObject snapshot, or null, if not found.
     * @see #querySystemObjects(String, String, String, Object[])
     */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static PersistentObject querySystemObject(String type, String queryString,
                                                     Object... qpars) {

        // The single matching instance is converted to its script API form and then cast to
        // PersistentObject.
        return (PersistentObject) genericAdapterFactory.get().toAPI(
            systemObjectQueryMgr.get().querySystemObject(QueryLanguage.DEFAULT,
                getDomain(type).getDomainID(), type, queryString, qpars));
    }

    /**
     * Returns an <code>ObjectTypeDefinition</code> instance for an object type.
     * 
     * @param type
     *            type of system object
     * @return the <code>ObjectTypeDefinition</code> instance for an object type
     */
    public static ObjectTypeDefinition describe(String type) {
        // This does not go through getDomain. The definition is looked up in the organization
        // domain, so describe is not limited to the six query types and never throws the "Can't
        // determine domain" error.
        final Domain domain = domainProvider.get().getOrganizationDomain();
        return objectTypeDefinitionFactory.get().wrap(
            metaDataMgr.get().getSystemObjectTypeDefinition(domain, type));
    }

    /*
     * Utility for determining which domain contains the specified object type.
     */
    private static Domain getDomain(String type) {

        // Maps a type name to the domain that holds its instances. Matching ignores case, so
        // "order" and "ORDER" both resolve to the order domain, but the name is passed on
        // unchanged to the query manager.
        Domain result = null;

        // return customer domain (of current customer) for
        // customer or order related data
        if ("Profile".equalsIgnoreCase(type)) {

            // Profile data comes from the customer domain, not the site data domain.
            result = domainProvider.get().getCustomerDomain();

        } else if ("Order".equalsIgnoreCase(type)) {

            result = domainProvider.get().getOrderDomain();

        } else if ("Store".equalsIgnoreCase(type)
                   || "GiftCertificate".equalsIgnoreCase(type)
                   || "SourceCodeGroup".equalsIgnoreCase(type)
                   || "ProductList".equalsIgnoreCase(type)) {

            // These four types share the site data domain.
            result = domainProvider.get().getSiteDataDomain();
        }

        if (result != null)
            return result;

        // Any type other than the six listed, including null (equalsIgnoreCase returns false for
        // null), ends here. Every query method therefore fails before the query manager is called.
        // A new queryable type needs its own branch above.
        throw new RuntimeException("Can't determine domain for object type '" + type + "'.");
    }
}
