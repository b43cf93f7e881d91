/*
 * Holds the filter, paging and sort criteria that ShippingOrderMgr.search posts, as a
 * script-facing wrapper around a ShippingOrderSearchRequestOM record. Scalar fields pass straight
 * through to the record. Sort fields are converted between script collections and a list of
 * ShippingOrderSortFieldOM records. The nested sync data is wrapped and unwrapped through a
 * SyncData factory that Spring injects into this class's Factory, so the Factory bean is needed
 * both to create instances and to read sync data.
 */
package dw.om.shippingorders;

import com.dralelor.api.om.v1.common.SyncDataOM;
import com.dralelor.api.om.v1.shippingorders.ShippingOrderSearchRequestOM;
import com.dralelor.api.om.v1.shippingorders.ShippingOrderSortFieldOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.SyncData;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Contains the search criteria for retrieving shipping-order data.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ShippingOrderSearchRequest")
public class ShippingOrderSearchRequest extends Adapter2<ShippingOrderSearchRequestOM, ShippingOrderSearchRequest.Factory>
{

    /**
     * Looked up both in the no-argument constructor and on every call to getSync, so the Factory
     * bean must be available whenever sync data is read.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

    public static class Factory extends SimpleAdapterFactory<ShippingOrderSearchRequest, ShippingOrderSearchRequestOM>
    {

        @Autowired
        private SyncData.Factory syncDataFactory;

        public Factory()
        {
        }

        /**
         * Package-level accessor, so the outer class can reach the injected factory without
         * exposing it publicly.
         */
        SyncData.Factory __SyncDataFactory()
        {
            return syncDataFactory;
        }


        @Override
        public ShippingOrderSearchRequest ctor(ShippingOrderSearchRequestOM iobj)
        {
            return new ShippingOrderSearchRequest(this, iobj);
        }

    }

    private ShippingOrderSearchRequest(Factory factory, ShippingOrderSearchRequestOM iobj)
    {
        super(factory, iobj);
    }

    public ShippingOrderSearchRequest()
    {
        super((APIFactory) factoryRef.get(), Records.<ShippingOrderSearchRequestOM>newRecord(ShippingOrderSearchRequestOM.class));
    }

    /**
     * Count and start together choose the page of results; no range check happens here, so any
     * value, null included, is sent as given.
     */
    public Integer getCount()
    {
        return ((ShippingOrderSearchRequestOM) __impl()).getCount();
    }

    public void setCount(Integer count)
    {
        ((ShippingOrderSearchRequestOM) __impl()).setCount(count);
    }

    /**
     * Passed to the record unparsed; the query's syntax is not checked in this class.
     */
    public String getQuery()
    {
        return ((ShippingOrderSearchRequestOM) __impl()).getQuery();
    }

    public void setQuery(String query)
    {
        ((ShippingOrderSearchRequestOM) __impl()).setQuery(query);
    }

    public String getSelect()
    {
        return ((ShippingOrderSearchRequestOM) __impl()).getSelect();
    }

    public void setSelect(String select)
    {
        ((ShippingOrderSearchRequestOM) __impl()).setSelect(select);
    }

    public String getSort()
    {
        return ((ShippingOrderSearchRequestOM) __impl()).getSort();
    }

    public void setSort(String sort)
    {
        ((ShippingOrderSearchRequestOM) __impl()).setSort(sort);
    }

    /**
     * Elements are typed as ShippingOrderSortFieldOM records, the record type behind
     * ShippingOrderSortField.
     */
    public JSArray getSortFields()
    {
        return JSCollectionHelper.createArray(((ShippingOrderSearchRequestOM) __impl()).getSortFields(), ShippingOrderSortFieldOM.class);
    }

    /**
     * Replaces the whole sort list at once, so the order of the iterable is kept as the order of
     * the sort fields.
     */
    public void setSortFields(JSIterable sort_fields)
    {
        ((ShippingOrderSearchRequestOM) __impl()).setSortFields(JSCollectionHelper.unpackAsList(sort_fields, ShippingOrderSortFieldOM.class));
    }

    public Integer getStart()
    {
        return ((ShippingOrderSearchRequestOM) __impl()).getStart();
    }

    public void setStart(Integer start)
    {
        ((ShippingOrderSearchRequestOM) __impl()).setStart(start);
    }

    public SyncData getSync()
    {
        // Reads the nested record and wraps it through the injected SyncData factory, so each call
        // yields a wrapper around the record that the request currently holds.
        return (SyncData) factoryRef.get().__SyncDataFactory().wrap(((ShippingOrderSearchRequestOM) __impl()).getSync());
    }

    public void setSync(SyncData sync)
    {
        // Unwraps the script object to its record; a null argument clears the sync data instead of
        // failing on __impl().
        SyncDataOM _item_ = null == sync ? null : (SyncDataOM) sync.__impl();
        ((ShippingOrderSearchRequestOM) __impl()).setSync(_item_);
    }

}
