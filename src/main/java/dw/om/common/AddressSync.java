/*
 * Exposes to scripts an address record used for syncing, reading and writing an AddressSyncOM
 * through the Adapter2 base. Strings pass straight through; the attention name, country key,
 * country-region key and object key are converted between their record types and wrapper types
 * using factories injected into the nested Factory, reached at call time through the static
 * factoryRef. The attributes list is exposed as a script array and set from any script iterable,
 * with elements typed as AttributeSyncOM records. Unlike AddressDetail, attention here is a Name
 * object rather than a string.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.AddressSyncOM;
import com.dralelor.api.om.v1.common.AttributeSyncOM;
import com.dralelor.api.om.v1.common.CountryKeyOM;
import com.dralelor.api.om.v1.common.CountryRegionKeyOM;
import com.dralelor.api.om.v1.common.NameOM;
import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Encapsulates address information for a model object.
 * 
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "AddressSync")
public class AddressSync extends Adapter2<AddressSyncOM, AddressSync.Factory> {
    /**
     * Shared handle to the Factory, used where no factory argument is at hand: the public
     * constructor and each getter that wraps a nested record.
     */
    private final static BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<AddressSync, AddressSyncOM> {

        /**
         * One injected factory per nested object type this wrapper returns, each exposed below
         * through a package-private accessor used by the matching getter.
         */
        @Autowired
        private Name.Factory nameFactory;

        @Autowired
        private CountryKey.Factory countryKeyFactory;

        @Autowired
        private CountryRegionKey.Factory countryRegionKeyFactory;

        @Autowired
        private ObjectKey.Factory objectKeyFactory;

        Name.Factory __NameFactory() {
            return nameFactory;
        }

        CountryKey.Factory __CountryKeyFactory() {
            return countryKeyFactory;
        }

        CountryRegionKey.Factory __CountryRegionKeyFactory() {
            return countryRegionKeyFactory;
        }

        ObjectKey.Factory __ObjectKeyFactory() {
            return objectKeyFactory;
        }

        /**
         * Builds the adapter this factory returns for a given record, through the private
         * constructor.
         */
        @Override
        public AddressSync ctor(AddressSyncOM iobj) {
            return new AddressSync(this, iobj);
        }
    }

    private AddressSync(Factory factory, AddressSyncOM iobj) {
        super(factory, iobj);
    }

    /**
     * Backed by a record newly made by Records.newRecord rather than one supplied by a caller.
     */
    public AddressSync() {
        super(factoryRef.get(), Records.newRecord(AddressSyncOM.class));
    }

    public String getAddress1() {
        return __impl().getAddress1();
    }

    public void setAddress1(String address1) {
        __impl().setAddress1(address1);
    }

    public String getAddress2() {
        return __impl().getAddress2();
    }

    public void setAddress2(String address2) {
        __impl().setAddress2(address2);
    }

    public String getAddress3() {
        return __impl().getAddress3();
    }

    public void setAddress3(String address3) {
        __impl().setAddress3(address3);
    }

    /**
     * Attention is a structured Name here, so the stored NameOM is wrapped through the Name
     * factory instead of being returned as text.
     */
    public Name getAttention() {
        return factoryRef.get().__NameFactory().wrap(__impl().getAttention());
    }

    /**
     * A null Name stores null; otherwise the wrapper's NameOM record is stored.
     */
    public void setAttention(Name attention) {
        NameOM _item_ = attention == null ? null : (NameOM) attention.__impl();
        __impl().setAttention(_item_);
    }

    /**
     * Builds a script array from the stored attribute list, telling the helper that its elements
     * are AttributeSyncOM records.
     */
    public JSArray getAttributes() {
        return JSCollectionHelper.createArray(__impl().getAttributes(), AttributeSyncOM.class);
    }

    /**
     * Unpacks any script iterable into a list typed as AttributeSyncOM and passes that list to the
     * record's setter.
     */
    public void setAttributes(JSIterable attributes) {
        __impl().setAttributes(JSCollectionHelper.unpackAsList(attributes, AttributeSyncOM.class));
    }

    public String getCity() {
        return __impl().getCity();
    }

    public void setCity(String city) {
        __impl().setCity(city);
    }

    public String getCompanyName() {
        return __impl().getCompanyName();
    }

    public void setCompanyName(String company_name) {
        __impl().setCompanyName(company_name);
    }

    /**
     * Wraps the stored country key record through the CountryKey factory on each call.
     */
    public CountryKey getCountry() {
        return factoryRef.get().__CountryKeyFactory().wrap(__impl().getCountry());
    }

    /**
     * No cast is needed here, unlike setAttention and setKey, because CountryKey's __impl()
     * already yields a CountryKeyOM; null stores null.
     */
    public void setCountry(CountryKey country) {
        CountryKeyOM _item_ = country == null ? null : country.__impl();
        __impl().setCountry(_item_);
    }

    public CountryRegionKey getCountryRegion() {
        return factoryRef.get().__CountryRegionKeyFactory().wrap(__impl().getCountryRegion());
    }

    public void setCountryRegion(CountryRegionKey country_region) {
        CountryRegionKeyOM _item_ = country_region == null ? null : country_region.__impl();
        __impl().setCountryRegion(_item_);
    }

    public String getCountryRegionName() {
        return __impl().getCountryRegionName();
    }

    public void setCountryRegionName(String country_region_name) {
        __impl().setCountryRegionName(country_region_name);
    }

    /**
     * Wraps the stored key record through the ObjectKey factory on each call.
     */
    public ObjectKey getKey() {
        return factoryRef.get().__ObjectKeyFactory().wrap(__impl().getKey());
    }

    /**
     * A null key stores null; otherwise the wrapper's record is cast to ObjectKeyOM and stored.
     */
    public void setKey(ObjectKey key) {
        ObjectKeyOM _item_ = key == null ? null : (ObjectKeyOM) key.__impl();
        __impl().setKey(_item_);
    }

    public String getPostalCode() {
        return __impl().getPostalCode();
    }

    public void setPostalCode(String postal_code) {
        __impl().setPostalCode(postal_code);
    }

}
