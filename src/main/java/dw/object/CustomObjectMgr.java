package dw.object;

import com.dralelor.api.util.LoggingHelper;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.domain.meta.MetaDataMgr;
import com.dralelor.beehive.core.capi.search.QueryLanguage;
import com.dralelor.core.script.annotations.ScriptQuotaRef;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Map;
import dw.util.SeekableIterator;

/**
 * The CustomObjectMgr class is the manager class for the CustomObject class and contains the methods
 * for retrieving, removing, querying, and persisting custom objects.
 *
 * API is intended for use as a global static only.
 */

public class CustomObjectMgr extends API {

  /**
   * Bean references shared by every static method. The private constructor keeps this class from
   * being instantiated.
   */
  private static final BeanRef<MetaDataMgr> metaDataMgr = new BeanRef<MetaDataMgr>(MetaDataMgr.class);
  private static final BeanRef<DomainProvider> domainProvider =
      new BeanRef<DomainProvider>(DomainProvider.class);

  private static final BeanRef<com.dralelor.beehive.core.capi.domain.CustomObjectMgr> customObjectMgr =
      new BeanRef<com.dralelor.beehive.core.capi.domain.CustomObjectMgr>(
          com.dralelor.beehive.core.capi.domain.CustomObjectMgr.class);

  private static final BeanRef<CustomObject.Factory> customObjectFactory =
      new BeanRef<CustomObject.Factory>(CustomObject.Factory.class);

  private static final BeanRef<ObjectTypeDefinition.Factory> objectTypeDefinitionFactory =
      new BeanRef<ObjectTypeDefinition.Factory>(ObjectTypeDefinition.Factory.class);

  @SuppressWarnings("rawtypes")
  private static final BeanRef<SeekableIterator.Factory> seekableIteratorFactory =
      new BeanRef<SeekableIterator.Factory>(SeekableIterator.Factory.class);

  private CustomObjectMgr()
  {
    // do nothing
  }

  /**
   * Always looks in the organization domain, whatever the storage scope. Returns null for an
   * unknown type, which each public method turns into an IllegalArgumentException.
   */
  private static com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition getTypeDefinition(String type)
  {
    return metaDataMgr.get().getCustomObjectTypeDefinition(domainProvider.get().getOrganizationDomain(), type);
  }

  // storage scope 1 keeps the objects in the organization domain, otherwise in the site domain
  private static Domain getDomain(com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition typeDef)
  {
    return ((1 == typeDef.getStorageScope())
        ? domainProvider.get().getOrganizationDomain() :
          domainProvider.get().getSiteCustomObjectDomain());
  }


  /**
   * Describes the specified custom object.
   *
   * @param type of the custom object
   *
   * @return the described object type definition
   */
  public static ObjectTypeDefinition describe(String type)
  {
    // This first lookup only proves the type exists. The definition returned comes from a second
    // lookup in the type definition domain of the storage domain.
    com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition typeDef = getTypeDefinition(type);
    if (typeDef == null) {
      throw new IllegalArgumentException("Type does not exist: " + type);
    }

    Domain typeDomain = metaDataMgr.get().getTypeDefinitionDomain(getDomain(typeDef));
    return objectTypeDefinitionFactory.get().wrap(metaDataMgr.get().getCustomObjectTypeDefinition(typeDomain, type));
  }

  /**
   * Creates a new empty custom object with the given type and String key value.
   *
   * @param type The identifier of the custom object type.
   * @param keyValue The String key value for the custom object.
   *
   * @return The created custom object.
   */

  @ScriptQuotaRef(name = "api.dw.object.CustomObjectMgr.create()")
  public static CustomObject createCustomObject(String type, String keyValue)
  {
    // Both create overloads share one quota name, so String and int keys count toward the same
    // quota.
    com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition typeDef = getTypeDefinition(type);
    if (typeDef == null) {
      throw new IllegalArgumentException("Type does not exist: " + type);
    }

    return customObjectFactory.get().wrap(
        customObjectMgr.get().createCustomObject(getDomain(typeDef), type, keyValue)
        );
  }

  /**
   * Creates a new empty custom object with the given type and integer key value.
   *
   * @param type The identifier of the custom object type.
   * @param keyValue The Integer key value for the custom object.
   *
   * @return The created custom object.
   */
  @ScriptQuotaRef(name = "api.dw.object.CustomObjectMgr.create()")
  public static CustomObject createCustomObject(String type, int keyValue)
  {
    // Same checks and storage domain as the String overload; only the key type differs.
    com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition typeDef = getTypeDefinition(type);
    if (typeDef == null) {
      throw new IllegalArgumentException("Type does not exist: " + type);
    }

    return customObjectFactory.get().wrap(
        customObjectMgr.get().createCustomObject(getDomain(typeDef), type, keyValue)
        );
  }

  /**
   * Retrieves a custom object of the given type and String key value.
   *
   * @param type The custom object type. The type associates the object type to meta data
   * attributes.
   * @param keyValue The String key value for the custom object.
   *
   * @return The retrieved custom object.
   */
  public static CustomObject getCustomObject(String type, String keyValue)
  {
    // The type check runs before the lookup, so an unknown type throws rather than returning no
    // object.
    com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition typeDef = getTypeDefinition(type);
    if (typeDef == null) {
      throw new IllegalArgumentException("Type does not exist: " + type);
    }

    return customObjectFactory.get().wrap(
        customObjectMgr.get().getCustomObject(getDomain(typeDef), type, keyValue)
        );
  }

  /**
   * Retrieves a custom object of the given type and integer key value.
   *
   * @param type The custom object type. The type associates the object type to meta data
   * attributes.
   * @param keyValue The integer key value for the custom object.
   *
   * @return The retrieved custom object.
   */
  public static CustomObject getCustomObject(String type, int keyValue)
  {
    // Resolves the storage domain the same way as createCustomObject, so objects are read from
    // where they were created.
    com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition typeDef = getTypeDefinition(type);
    if (typeDef == null) {
      throw new IllegalArgumentException("Type does not exist: " + type);
    }

    return customObjectFactory.get().wrap(
        customObjectMgr.get().getCustomObject(getDomain(typeDef), type, keyValue)
        );
  }

  /**
   * Returns a SeekableIterator for iterating over all custom objects matching the given type.
   *
   * @param type The custom object type
   *
   * @return The SeekableIterator representing a list of custom objects.
   */
  @ScriptQuotaRef(name = "api.queryObjects")
  public static SeekableIterator getAllCustomObjects(String type)
  {
    // Shares the "api.queryObjects" quota with both queryCustomObjects overloads and
    // queryCustomObject.
    com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition typeDef = getTypeDefinition(type);
    if (typeDef == null) {
      throw new IllegalArgumentException("Type does not exist: " + type);
    }

    return seekableIteratorFactory.get().ctorPI(customObjectMgr.get().getAllCustomObjects(getDomain(typeDef), type));
  }

  /**
   * Removes the given custom object unless it is already removed.
   *
   * @param object The custom object to remove.
   */
  @ScriptQuotaRef(name = "api.dw.object.CustomObjectMgr.remove()")
  public static void remove(CustomObject object)
  {
    // Objects already removed are skipped rather than removed twice. A null object throws on
    // __impl(). The wrapped object must be a domain CustomObject or the cast fails.
    if (!LoggingHelper.isRemoved((com.dralelor.beehive.core.capi.domain.PersistentObject) object.__impl(), CustomObjectMgr.class)) {
      customObjectMgr.get().remove((com.dralelor.beehive.core.capi.domain.CustomObject) object.__impl());
    }
  }

  /**
   * Executes a query for custom objects of the given type and returns a list of custom objects that
   * match the query.
   *
   * @param type The custom object type
   * @param queryString The query to execute on the object type.
   * @param sortString The sort expression.
   * @param args The optional query arguments.
   *
   * @return SeekableIterator The iterator over the query.
   */
  @ScriptQuotaRef(name = "api.queryObjects")
  public static SeekableIterator queryCustomObjects(String type, String queryString, String sortString, Object... args)
  {
    // The query string, sort string and arguments are passed on unchanged. The domain is passed by
    // its ID, not as a Domain.
    com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition typeDef = getTypeDefinition(type);
    if (typeDef == null) {
      throw new IllegalArgumentException("Type does not exist: " + type);
    }

    return seekableIteratorFactory.get().ctorPI(customObjectMgr.get().queryAndSortCustomObjectsVarg(
        QueryLanguage.DEFAULT,
        getDomain(typeDef).getDomainID(),
        type,
        queryString,
        sortString,
        args
        ));
  }

  /**
   * Executes the query for custom objects of the given type and returns a list of custom objects
   * that match the query. The query attributes map is a list of key-value pairs, where the key is
   * the corresponding custom object attribute name, and the value is the one to match against the
   * query.
   *
   * @param type The custom object type
   * @param queryAttributes The query attributes
   * @param sortString The sort expression.
   *
   * @return SeekableIterator The iterator over the query.
   */
  @ScriptQuotaRef(name = "api.queryObjects")
  public static SeekableIterator queryCustomObjects(String type, Map queryAttributes, String sortString)
  {
    // The script map is unwrapped to its backing java.util.Map. A null queryAttributes throws
    // here.
    com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition typeDef = getTypeDefinition(type);
    if (typeDef == null) {
      throw new IllegalArgumentException("Type does not exist: " + type);
    }

    return seekableIteratorFactory.get().ctorPI(customObjectMgr.get().queryAndSortCustomObjects(
        QueryLanguage.DEFAULT, 
        getDomain(typeDef).getDomainID(),
        type,
        (java.util.Map) queryAttributes.__impl(),
        sortString
        ));
  }

  /**
   * Executes a query for a single custom object of the given type.
   *
   * @param type The custom object type
   * @param queryString The query to execute on the object type.
   * @param args The optional query arguments.
   *
   * @return customObject A custom object whose properties match the query or null.
   */
  @ScriptQuotaRef(name = "api.queryObjects")
  public static CustomObject queryCustomObject(String type, String queryString, Object... args)
  {
    // No sort expression is given, which is unlike the list queries. Whatever the query returns is
    // passed to the factory to wrap.
    com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition typeDef = getTypeDefinition(type);
    if (typeDef == null) {
      throw new IllegalArgumentException("Type does not exist: " + type);
    }

    return customObjectFactory.get().wrap(
        customObjectMgr.get().queryCustomObject(
            QueryLanguage.DEFAULT,
            getDomain(typeDef).getDomainID(),
            type,
            queryString,
            args
            ));
  }
}
