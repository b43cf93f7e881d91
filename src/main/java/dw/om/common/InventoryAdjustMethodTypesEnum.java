/*
 * Names the ways inventory can be updated on a new delivery, as singleton constants registered by
 * key. __valueOf maps a key to its constant, throwing on anything unregistered, and toString maps
 * back. FULL_COUNT replaces the count with the delivery's count, while DELTA adjusts it by that
 * count.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Logic to compute inventory on a new delivery.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InventoryAdjustMethodTypesEnum")
public class InventoryAdjustMethodTypesEnum extends API {
   private static final Map<String, InventoryAdjustMethodTypesEnum> map = new HashMap<>();

   private static InventoryAdjustMethodTypesEnum __add(String key) {
      InventoryAdjustMethodTypesEnum v = new InventoryAdjustMethodTypesEnum(key);
      map.put(key, v);
      return v;
   }

   /**
    * Requires an exact registered key such as "DELTA". An unknown key or null throws
    * IllegalStateException rather than falling back to NOT_SET.
    */
   public static InventoryAdjustMethodTypesEnum __valueOf(String key) {
      InventoryAdjustMethodTypesEnum v = map.get(key);
      if(v == null) {
         throw new IllegalStateException("No instance of dw.om.common.InventoryAdjustMethodTypesEnum available for:" + key);
      } else {
         return v;
      }
   }
   
   /**
    * The value to use when no adjustment method has been chosen.
    */
   public static final InventoryAdjustMethodTypesEnum NOT_SET = __add("NOT_SET");
   /**
    * On a new delivery, inventory count is set to new delivery's count.
    */
   public static final InventoryAdjustMethodTypesEnum FULL_COUNT = __add("FULL_COUNT");
   /**
    * On a new delivery, inventory is adjusted by delivery count.
    */
   public static final InventoryAdjustMethodTypesEnum DELTA = __add("DELTA");
   private final String value;

   private InventoryAdjustMethodTypesEnum(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return this.value;
   }
}
