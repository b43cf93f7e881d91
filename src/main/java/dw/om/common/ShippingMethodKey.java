package dw.om.common;

import com.dralelor.api.om.v1.common.ShippingMethodKeyOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Represents a key for shipping methods.
 */
@OMVersion(
    useIf = OMFeatures.OM_SCRIPTAPI_V1,
    name = "ShippingMethodKey"
)
public class ShippingMethodKey extends Adapter2<ShippingMethodKeyOM, ShippingMethodKey.Factory> {
    /**
     * The public constructor takes its Factory from this reference; wrapped instances get theirs
     * from Factory.ctor instead.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<ShippingMethodKey, ShippingMethodKeyOM> {
        @Override
        public ShippingMethodKey ctor(ShippingMethodKeyOM iobj) {
            return new ShippingMethodKey(this, iobj);
        }
    }
    private ShippingMethodKey(Factory factory, ShippingMethodKeyOM iobj) {
        super(factory, iobj);
    }
    public ShippingMethodKey() {
    // Backs the new key with a freshly created ShippingMethodKeyOM record rather than wrapping an
    // existing one.
    super(factoryRef.get(), Records.newRecord(ShippingMethodKeyOM.class));
    }

    /**
  * @return Unique Integer id of the shipping method.
  */
 public Integer getId() {
  return this.__impl().getId();
 }

 /**
  * @param id Unique Integer id of the shipping method.
  */
 public void setId(Integer id) {
  this.__impl().setId(id);
 }

 /**
  * @return Unique string identifier representing the shipping method.
  */
 public String getLookup() {
  return this.__impl().getLookup();
 }

 /**
  * @param lookup Unique string identifier representing the shipping method.
  */
 public void setLookup(String lookup) {
  this.__impl().setLookup(lookup);
 }

 /**
  * @return internal enumeration for the shipping method.
  */
 public ShippingMethodIdEnum getEnum() {
  // Converts by constant name. A record value with no ShippingMethodIdEnum key of that name makes
  // __valueOf throw IllegalStateException. Null stays null.
  return this.__impl().getEnum() == null ? null : ShippingMethodIdEnum.__valueOf(this.__impl().getEnum().name());
 }

 /**
  * @param _enum internal enumeration for the shipping method.
  */
 public void setEnum(ShippingMethodIdEnum _enum) {
  // Relies on toString matching a ShippingMethodKeyOM.EnumEnum constant name; otherwise valueOf
  // throws IllegalArgumentException.
  this.__impl().setEnum(_enum == null ? null : ShippingMethodKeyOM.EnumEnum.valueOf(_enum.toString()));
 }


}
