package dw.om.common;

import com.dralelor.api.om.v1.common.CountryDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Script-facing view of a CountryDetailOM record. Its accessors delegate to the wrapped record,
 * and the enum field is converted between the two enum types.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name= "CountryDetail")
public class CountryDetail
    extends Adapter2<CountryDetailOM, CountryDetail.Factory>
{
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory> (Factory.class);
    
    public static class Factory
        extends SimpleAdapterFactory<CountryDetail, CountryDetailOM>
    {
        /**
         * This is the only way to wrap an existing record, because the matching constructor is
         * private.
         */
        @Override
        public CountryDetail ctor(CountryDetailOM iobj)
        { return new CountryDetail(this, iobj); }
    }

    private CountryDetail(Factory factory, CountryDetailOM iobj)
    {
        super(factory, iobj);
    }

    /**
     * Creates empty country detail object. 
     */
    public CountryDetail()
    {
        // Each call fetches the factory through the bean reference and starts from a fresh record.
        super(factoryRef.get(), Records.newRecord(CountryDetailOM.class));
    }

    /**
     * Returns code of the country.
     */
    public String getCd()
    {
        return __impl().getCd();
    }

    /**
     * Sets code of the country.
     */
    public void setCd(String cd)
    {
        __impl().setCd(cd);
    }
    
    /**
     * Returns id of the country. 
     */
    public Integer getId()
    {
        return __impl().getId();
    }

    /**
     * Sets id of the country. 
     */
    public void setId(Integer id)
    {
        __impl().setId(id);
    }
    
    /**
     * Returns label of the country detail. 
     */
    public String getLabel()
    {
        return __impl().getLabel();
    }

    /**
     * Sets label of the country detail. 
     */
    public void setLabel(String label)
    {
        __impl().setLabel(label);
    }
    
    /**
     * Returns short label of the country detail. 
     */
    public String getLabelShort()
    {
        return __impl().getLabelShort();
    }

    /**
     * Sets short label of the country detail. 
     */
    public void setLabelShort(String label_short)
    {
        __impl().setLabelShort(label_short);
    }

    /**
     * Returns enum of the country. 
     */
    public CountryIdEnum getEnum()
    {
        // A record without an enum yields null instead of reaching the name lookup.
        if (__impl().getEnum() == null) 
        {
            return null;
        }
        else
        {
            // Matches by constant name, so CountryIdEnum needs a counterpart for every name the
            // record can hold.
            return CountryIdEnum.__valueOf(__impl().getEnum().name());
        }
    }

    /**
     * Sets enum of the country. 
     */
    public void setEnum(CountryIdEnum _enum)
    {
        // Matches by toString(), which must equal an OM constant name, or valueOf throws
        // IllegalArgumentException. Null clears the field.
        __impl().setEnum(_enum == null ? null : CountryDetailOM.EnumEnum.valueOf(_enum.toString()));
    }
}
