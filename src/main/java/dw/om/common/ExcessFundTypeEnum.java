/*
 * Offers the two choices for excess funds, REFUND and KEEP, as singleton constants. __add
 * registers each under its key, __valueOf finds it again, and toString gives the key back.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a way to handle excess fund in a transaction; that is, the fund that remains in a transaction after payment of
 * invoice.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ExcessFundTypeEnum")
public class ExcessFundTypeEnum extends API {
   /**
    * Has to come before the constants, because __add writes to it while static fields are still
    * being initialized in source order.
    */
   private static final Map<String, ExcessFundTypeEnum> map = new HashMap<>();

   private static ExcessFundTypeEnum __add(String key) {
      ExcessFundTypeEnum v = new ExcessFundTypeEnum(key);
      map.put(key, v);
      return v;
   }

   /**
    * An unregistered key, null included, throws IllegalStateException; only "REFUND" and "KEEP"
    * succeed.
    */
   public static ExcessFundTypeEnum __valueOf(String key) {
      ExcessFundTypeEnum v = map.get(key);
      if(v == null) {
         throw new IllegalStateException("No instance of dw.om.common.ExcessFundTypeEnum available for:" + key);
      } else {
         return v;
      }
   }
   
   public static final ExcessFundTypeEnum REFUND = __add("REFUND");
   public static final ExcessFundTypeEnum KEEP = __add("KEEP");
   private final String value;

   private ExcessFundTypeEnum(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return this.value;
   }
}
