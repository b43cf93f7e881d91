/*
 * Acts as a closed set of named constants that scripts can compare by identity. Each constant is
 * built once by __add and registered in a static map under its key. __valueOf turns a key back
 * into that same instance, and toString returns the key. For example,
 * __valueOf(ATTRIBUTES.toString()) yields ATTRIBUTES itself.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Pre-defined set of customer expansion types.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CustomerExpansionTypesEnum")
public class CustomerExpansionTypesEnum extends API {
   /**
    * Declared before the constants on purpose. Static fields are set in source order, so __add
    * needs the map to exist already, and moving this below them would make __add fail with a
    * NullPointerException.
    */
   private static final Map<String, CustomerExpansionTypesEnum> map = new HashMap<>();

   private static CustomerExpansionTypesEnum __add(String key) {
      CustomerExpansionTypesEnum v = new CustomerExpansionTypesEnum(key);
      map.put(key, v);
      return v;
   }

   /**
    * Lookup is exact and case-sensitive. An unknown key, including null, leaves v null and throws
    * IllegalStateException rather than returning null.
    */
   public static CustomerExpansionTypesEnum __valueOf(String key) {
      CustomerExpansionTypesEnum v = map.get(key);
      if(v == null) {
         throw new IllegalStateException("No instance of dw.om.common.CustomerExpansionTypesEnum available for:" + key);
      } else {
         return v;
      }
   }
   
   /**
    * No Expansion.
    */
   public static final CustomerExpansionTypesEnum NONE = __add("NONE");
   /**
    * Loads all customer attributes.
    */
   public static final CustomerExpansionTypesEnum ATTRIBUTES = __add("ATTRIBUTES");
   /**
    * Loads all emails associated with customer.
    */
   public static final CustomerExpansionTypesEnum OBJECT_EMAILS = __add("OBJECT_EMAILS");
   /**
    * Loads all events created by customer.
    */
   public static final CustomerExpansionTypesEnum OBJECT_EVENTS = __add("OBJECT_EVENTS");
   /**
    * Loads all activities of customer.
    */
   public static final CustomerExpansionTypesEnum OBJECT_ACTIVITIES = __add("OBJECT_ACTIVITIES");
   /**
    * The key passed to __add; toString returns it, and there is no equals override.
    */
   private final String value;

   private CustomerExpansionTypesEnum(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return this.value;
   }
}
