package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains flag type enums.
 * 
**/
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "FlagTypeEnum")
public class FlagTypeEnum extends API {
   /**
    * Must be declared above the constants. Static initializers run in textual order, so otherwise
    * __add would run against a null map.
    */
   private static final Map<String, FlagTypeEnum> map = new HashMap<>();

   private static FlagTypeEnum __add(String key) {
      FlagTypeEnum v = new FlagTypeEnum(key);
      map.put(key, v);
      return v;
   }

   /**
    * An unknown or null key throws IllegalStateException. Matching is exact and case-sensitive.
    */
   public static FlagTypeEnum __valueOf(String key) {
      FlagTypeEnum v = map.get(key);
      if(v == null) {
         throw new IllegalStateException("No instance of dw.om.common.FlagTypeEnum available for:" + key);
      } else {
         return v;
      }
   }
   
   /**
    * NONE is a registered key, so "no flag" is an explicit value that __valueOf accepts, distinct
    * from null.
    */
   public static final FlagTypeEnum NONE = __add("NONE");
   /**
    * Indicates the type of flag RED_FLAG.
    */
   public static final FlagTypeEnum RED_FLAG = __add("RED_FLAG");
   /**
    * Indicates the type of flag CHECK.
    */
   public static final FlagTypeEnum CHECK = __add("CHECK");
   /**
    * Indicates the type of flag BLUE_FLAG.
    */
   public static final FlagTypeEnum BLUE_FLAG = __add("BLUE_FLAG");
   /**
    * Indicates the type of flag YELLOW_FLAG.
    */
   public static final FlagTypeEnum YELLOW_FLAG = __add("YELLOW_FLAG");
   /**
    * Indicates the type of flag GREEN_FLAG.
    */
   public static final FlagTypeEnum GREEN_FLAG = __add("GREEN_FLAG");
   /**
    * Indicates the type of flag PURPLE_FLAG.
    */
   public static final FlagTypeEnum PURPLE_FLAG = __add("PURPLE_FLAG");
   /**
    * Indicates the type of flag ORANGE_FLAG.
    */
   public static final FlagTypeEnum ORANGE_FLAG = __add("ORANGE_FLAG");
   private final String value;

   private FlagTypeEnum(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      // Returns the key, so the result round-trips through __valueOf.
      return this.value;
   }
}
