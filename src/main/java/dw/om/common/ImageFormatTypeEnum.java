/*
 * Lists the accepted image formats JPG, GIF and PNG as registered singletons. The static map ties
 * each key to its constant for __valueOf, and toString returns the key.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Image formats that Dralelor uses.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ImageFormatTypeEnum")
public class ImageFormatTypeEnum extends API {
   /**
    * Initialized before the three constants below register themselves; otherwise __add would find
    * no map.
    */
   private static final Map<String, ImageFormatTypeEnum> map = new HashMap<>();

   private static ImageFormatTypeEnum __add(String key) {
      ImageFormatTypeEnum v = new ImageFormatTypeEnum(key);
      map.put(key, v);
      return v;
   }

   public static ImageFormatTypeEnum __valueOf(String key) {
      ImageFormatTypeEnum v = map.get(key);
      if(v == null) {
         throw new IllegalStateException("No instance of dw.om.common.ImageFormatTypeEnum available for:" + key);
      } else {
         return v;
      }
   }
   
   /**
    * Keys are upper case, so __valueOf accepts "JPG" but throws IllegalStateException for "jpg".
    */
   public static final ImageFormatTypeEnum JPG = __add("JPG");
   public static final ImageFormatTypeEnum GIF = __add("GIF");
   public static final ImageFormatTypeEnum PNG = __add("PNG");
   private final String value;

   private ImageFormatTypeEnum(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return this.value;
   }
}
