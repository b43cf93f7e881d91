/*
 * Exposes an address record to scripts as a wrapper whose getters and setters read and write the
 * AddressDetailOM held by the Adapter2 base. Plain string fields pass straight through, while the
 * country and country-region fields are converted between their record types and CountryDetail or
 * CountryRegionDetail wrappers. The nested Factory builds wrappers around existing records and
 * holds the two injected factories, which the country getters reach through the static factoryRef.
 * Scripts can also create an address with the public no-argument constructor, which starts from a
 * newly made record.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.AddressDetailOM;
import com.dralelor.api.om.v1.common.CountryDetailOM;
import com.dralelor.api.om.v1.common.CountryRegionDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "AddressDetail")
public class AddressDetail extends Adapter2<AddressDetailOM, AddressDetail.Factory> {
    /**
     * Static handle to the Factory, used by the no-argument constructor and the nested-object
     * getters, since those paths have no factory argument of their own.
     */
    private final static BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<AddressDetail, AddressDetailOM> {

        /**
         * Filled in by Spring injection; getCountry reaches it through the accessor below.
         */
        @Autowired
        private CountryDetail.Factory countryDetailFactory;

        @Autowired
        private CountryRegionDetail.Factory countryRegionDetailFactory;

        /**
         * Package-private accessors let the enclosing wrapper reach the injected factories without
         * making them public.
         */
        CountryDetail.Factory __CountryDetailFactory() {
            return countryDetailFactory;
        }

        CountryRegionDetail.Factory __CountryRegionDetailFactory() {
            return countryRegionDetailFactory;
        }

        /**
         * Builds the adapter this factory returns for a given record, routing construction through
         * the private constructor.
         */
        @Override
        public AddressDetail ctor(AddressDetailOM iobj) {
            return new AddressDetail(this, iobj);
        }
    }

    private AddressDetail(Factory factory, AddressDetailOM iobj) {
        super(factory, iobj);
    }

    /**
     * Backed by a record newly made by Records.newRecord rather than one supplied by a caller.
     */
    public AddressDetail() {
        super(factoryRef.get(), Records.newRecord(AddressDetailOM.class));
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

    public String getAttention() {
        return __impl().getAttention();
    }

    public void setAttention(String attention) {
        __impl().setAttention(attention);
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
     * Looks up the CountryDetail factory through factoryRef on each call and wraps whatever
     * country record is currently stored.
     */
    public CountryDetail getCountry() {
        return factoryRef.get().__CountryDetailFactory().wrap(__impl().getCountry());
    }

    /**
     * Unwraps the script object back to its record; a null argument stores null. The cast narrows
     * __impl() to the record type the setter expects.
     */
    public void setCountry(CountryDetail country) {
        CountryDetailOM _item_ = country == null ? null : (CountryDetailOM) country.__impl();
        __impl().setCountry(_item_);
    }

    /**
     * Same pattern as getCountry, using the CountryRegionDetail factory.
     */
    public CountryRegionDetail getCountryRegion() {
        return factoryRef.get().__CountryRegionDetailFactory().wrap(__impl().getCountryRegion());
    }

    public void setCountryRegion(CountryRegionDetail country_region) {
        CountryRegionDetailOM _item_ = country_region == null ? null : (CountryRegionDetailOM) country_region.__impl();
        __impl().setCountryRegion(_item_);
    }

    /**
     * Stored as a plain string, kept separately in this wrapper from the country-region object
     * field above.
     */
    public String getCountryRegionName() {
        return __impl().getCountryRegionName();
    }

    public void setCountryRegionName(String country_region_name) {
        __impl().setCountryRegionName(country_region_name);
    }

    public String getPostalCode() {
        return __impl().getPostalCode();
    }

    public void setPostalCode(String postal_code) {
        __impl().setPostalCode(postal_code);
    }

}
