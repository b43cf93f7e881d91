package dw.om.common;

import com.dralelor.api.om.v1.common.CatalogDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Script-facing view of a CatalogDetailOM record. Every accessor reads or writes the wrapped
 * record directly, so this object keeps no state of its own.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name= "CatalogDetail")
public class CatalogDetail
    extends Adapter2<CatalogDetailOM, CatalogDetail.Factory>
{
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory> (Factory.class);
    
    public static class Factory
        extends SimpleAdapterFactory<CatalogDetail, CatalogDetailOM>
    {
        /**
         * This is the only way to wrap an existing record, because the matching constructor is
         * private.
         */
        @Override
        public CatalogDetail ctor(CatalogDetailOM iobj)
        { return new CatalogDetail(this, iobj); }
    }

    private CatalogDetail(Factory factory, CatalogDetailOM iobj)
    {
        super(factory, iobj);
    }

    /**
     * Creates empty catalog detail. 
     */
    public CatalogDetail()
    {
        // Each call fetches the factory through the bean reference and starts from a fresh,
        // unpopulated record.
        super(factoryRef.get(), Records.newRecord(CatalogDetailOM.class));
    }

    /**
     * Returns code of the catalog detail. 
     */
    public String getCd()
    {
        return __impl().getCd();
    }

    /**
     * Sets code of the catalog detail. 
     */
    public void setCd(String cd)
    {
        __impl().setCd(cd);
    }
    
    /**
     * Returns guid of the catalog detail. 
     */
    public String getGuid()
    {
        return __impl().getGuid();
    }

    /**
     * Sets guid of the catalog detail. 
     */
    public void setGuid(String guid)
    {
        __impl().setGuid(guid);
    }
    
    /**
     * Returns label of the catalog detail. 
     */
    public String getLabel()
    {
        return __impl().getLabel();
    }

    /**
     * Sets label of the catalog detail. 
     */
    public void setLabel(String label)
    {
        __impl().setLabel(label);
    }
    
    /**
     * Returns short label of the catalog detail.
     */
    public String getLabelShort()
    {
        return __impl().getLabelShort();
    }

    /**
     * Sets short label of the catalog detail. 
     */
    public void setLabelShort(String label_short)
    {
        // The short label is stored on its own and is never derived from the full label.
        __impl().setLabelShort(label_short);
    }
}
