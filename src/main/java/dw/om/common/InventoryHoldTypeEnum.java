package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains hold types that can be applied to inventory hold records.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InventoryHoldTypeEnum")
public class InventoryHoldTypeEnum extends API {
   /**
    * Must be declared above the constants. Static initializers run in textual order, so otherwise
    * __add would run against a null map.
    */
   private static final Map<String, InventoryHoldTypeEnum> map = new HashMap<>();

   private static InventoryHoldTypeEnum __add(String key) {
      InventoryHoldTypeEnum v = new InventoryHoldTypeEnum(key);
      map.put(key, v);
      return v;
   }

   /**
    * An unknown or null key throws IllegalStateException. Matching is exact and case-sensitive.
    */
   public static InventoryHoldTypeEnum __valueOf(String key) {
      InventoryHoldTypeEnum v = map.get(key);
      if(v == null) {
         throw new IllegalStateException("No instance of dw.om.common.InventoryHoldTypeEnum available for:" + key);
      } else {
         return v;
      }
   }
   
   /**
    * Registered like the documented keys, so __valueOf("MEMO") returns this instance.
    */
   public static final InventoryHoldTypeEnum MEMO = __add("MEMO");
   /**
    * Inventory hold by an external system.
    */
   public static final InventoryHoldTypeEnum PROVIDER = __add("PROVIDER");
   /**
    *  Inventory hold caused by a session - when Web Cart is associated with the created inventory record.
    */
   public static final InventoryHoldTypeEnum WEB = __add("WEB");
   /**
    * Inventory hold placed on a PRODUCT_INVENTORY_RECORD by an order.
    */
   public static final InventoryHoldTypeEnum ORDER = __add("ORDER");
   /**
    * Inventory hold placed by a user for a one or more line items.
    */
   public static final InventoryHoldTypeEnum USER = __add("USER");
   /**
    * Registered like the documented keys, so __valueOf("COMPOUND") returns this instance.
    */
   public static final InventoryHoldTypeEnum COMPOUND = __add("COMPOUND");
   private final String value;

   /**
    * Private, so the six keys above are the only instances.
    */
   private InventoryHoldTypeEnum(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return this.value;
   }
}
