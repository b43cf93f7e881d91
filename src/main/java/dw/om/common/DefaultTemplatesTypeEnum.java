/*
 * Models a fixed set of default template kinds as singleton constants. Each is registered by key
 * in a static map while the class initializes. __valueOf maps a key string back to its constant
 * and toString maps a constant to its key, so the two are inverses for every registered key. No
 * constructor is reachable from outside, so these constants are the only instances and can be
 * compared with ==.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum representing the different default template types stored as default template elements.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "DefaultTemplatesTypeEnum")
public class DefaultTemplatesTypeEnum extends API {
   /**
    * Must be declared above the constants: they call __add during static initialization in source
    * order, and that needs this map to exist.
    */
   private static final Map<String, DefaultTemplatesTypeEnum> map = new HashMap<>();

   /**
    * Creates one instance per key and records it. Calling it twice with the same key would replace
    * the first instance in the map, so __valueOf would no longer return the earlier constant.
    */
   private static DefaultTemplatesTypeEnum __add(String key) {
      DefaultTemplatesTypeEnum v = new DefaultTemplatesTypeEnum(key);
      map.put(key, v);
      return v;
   }

   /**
    * Case-sensitive exact match. For example, "EMAIL_SHIPPED" gives EMAIL_SHIPPED, but
    * "email_shipped" or null finds no entry and throws IllegalStateException.
    */
   public static DefaultTemplatesTypeEnum __valueOf(String key) {
      DefaultTemplatesTypeEnum v = map.get(key);
      if(v == null) {
         throw new IllegalStateException("No instance of dw.om.common.DefaultTemplatesTypeEnum available for:" + key);
      } else {
         return v;
      }
   }
   
   /**
    * Placeholder value used where no template type applies; it is registered in the map like every
    * other constant.
    */
   public static final DefaultTemplatesTypeEnum NOT_SET = __add("NOT_SET");
   /**
    * Custom Email.
    */
   public static final DefaultTemplatesTypeEnum CUSTOM_EMAIL = __add("CUSTOM_EMAIL");
   /**
    * Custom Layout.
    */
   public static final DefaultTemplatesTypeEnum CUSTOM_LAYOUT = __add("CUSTOM_LAYOUT");
   /**
    * Email for ended auctions.
    */
   public static final DefaultTemplatesTypeEnum EMAIL_AUCTION_ENDED = __add("EMAIL_AUCTION_ENDED");
   /**
    * Order recorded email.
    */
   public static final DefaultTemplatesTypeEnum EMAIL_ORDER_RECORDED = __add("EMAIL_ORDER_RECORDED");
   /**
    * Order finalized email.
    */
   public static final DefaultTemplatesTypeEnum EMAIL_ORDER_FINALIZED = __add("EMAIL_ORDER_FINALIZED");
   /**
    * Shipped email.
    */
   public static final DefaultTemplatesTypeEnum EMAIL_SHIPPED = __add("EMAIL_SHIPPED");
   /**
    * Order finalized/paid email.
    */
   public static final DefaultTemplatesTypeEnum EMAIL_ORDER_FINALIZED_PAID = __add("EMAIL_ORDER_FINALIZED_PAID");
   /**
    * Password for customer email.
    */
   public static final DefaultTemplatesTypeEnum EMAIL_PASSWORD_CUSTOMER = __add("EMAIL_PASSWORD_CUSTOMER");
   /**
    * Password for user email.
    */
   public static final DefaultTemplatesTypeEnum EMAIL_PASSWORD_USER = __add("EMAIL_PASSWORD_USER");
   /**
    * Line item email.
    */
   public static final DefaultTemplatesTypeEnum ITEM_LAYOUT = __add("ITEM_LAYOUT");
   /**
    * Checkout reminder email.
    */
   public static final DefaultTemplatesTypeEnum EMAIL_CHECKOUT_REMINDER = __add("EMAIL_CHECKOUT_REMINDER");
   /**
    * Payment reminder email.
    */
   public static final DefaultTemplatesTypeEnum EMAIL_PAYMENT_REMINDER = __add("EMAIL_PAYMENT_REMINDER");
   /**
    * Order follow up email.
    */
   public static final DefaultTemplatesTypeEnum EMAIL_ORDER_FOLLOW_UP = __add("EMAIL_ORDER_FOLLOW_UP");
   /**
    * About box.
    */
   public static final DefaultTemplatesTypeEnum ABOUT_ME = __add("ABOUT_ME");
   /**
    * Standard terms template.
    */
   public static final DefaultTemplatesTypeEnum TERMS = __add("TERMS");
   /**
    * Purchase order email.
    */
   public static final DefaultTemplatesTypeEnum EMAIL_PURCHASE_ORDER = __add("EMAIL_PURCHASE_ORDER");
   /**
    * Payment receipt email.
    */
   public static final DefaultTemplatesTypeEnum EMAIL_PAYMENT_RECEIPT = __add("EMAIL_PAYMENT_RECEIPT");
   /**
    * The key string, kept so that toString can return it for name-based conversion.
    */
   private final String value;

   private DefaultTemplatesTypeEnum(String value) {
      this.value = value;
   }

   /**
    * Returns the key exactly as registered, which is what __valueOf expects as input.
    */
   @Override
   public String toString() {
      return this.value;
   }
}
