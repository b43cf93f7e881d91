/*
 * Wraps the ShippingOrderSearchResponseOM record that ShippingOrderMgr.search returns, exposing
 * paging details and result rows to scripts. Scalar fields pass straight through to the record.
 * The data list is converted between a script array and a Java list of ShippingOrderResultOM
 * records. Every field also has a setter, and the public no-argument constructor makes a new
 * record, so a script can build a response by hand as well as read one from the service.
 */
package dw.om.shippingorders;

import com.dralelor.api.om.v1.shippingorders.ShippingOrderResultOM;
import com.dralelor.api.om.v1.shippingorders.ShippingOrderSearchResponseOM;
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

/**
 * Contains the search results for shipping order data.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ShippingOrderSearchResponse")
public class ShippingOrderSearchResponse extends Adapter2<ShippingOrderSearchResponseOM, ShippingOrderSearchResponse.Factory>
{

    /**
     * Shared by all instances; in this class it is used only by the public no-argument
     * constructor.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

    public static class Factory extends SimpleAdapterFactory<ShippingOrderSearchResponse, ShippingOrderSearchResponseOM>
    {

        public Factory()
        {
        }

        /**
         * The adapter framework calls ctor to wrap the record decoded from the service response,
         * passing this factory so the wrapper is tied to it.
         */
        @Override
        public ShippingOrderSearchResponse ctor(ShippingOrderSearchResponseOM iobj)
        {
            return new ShippingOrderSearchResponse(this, iobj);
        }

    }

    private ShippingOrderSearchResponse(Factory factory, ShippingOrderSearchResponseOM iobj)
    {
        super(factory, iobj);
    }

    public ShippingOrderSearchResponse()
    {
        super((APIFactory) factoryRef.get(), Records.<ShippingOrderSearchResponseOM>newRecord(ShippingOrderSearchResponseOM.class));
    }

    /**
     * Returns the record's value as is, with no conversion, like the other scalar getters here.
     */
    public String getV()
    {
        return ((ShippingOrderSearchResponseOM) __impl()).getV();
    }

    public void setV(String _v)
    {
        ((ShippingOrderSearchResponseOM) __impl()).setV(_v);
    }

    /**
     * Boxed Boolean, so callers should allow for null as well as true and false.
     */
    public Boolean getAdditionalRecords()
    {
        return ((ShippingOrderSearchResponseOM) __impl()).getAdditionalRecords();
    }

    public void setAdditionalRecords(Boolean additional_records)
    {
        ((ShippingOrderSearchResponseOM) __impl()).setAdditionalRecords(additional_records);
    }

    /**
     * Count and start describe the page that was returned; they are read from the record and not
     * computed from the data list.
     */
    public Integer getCount()
    {
        return ((ShippingOrderSearchResponseOM) __impl()).getCount();
    }

    public void setCount(Integer count)
    {
        ((ShippingOrderSearchResponseOM) __impl()).setCount(count);
    }

    /**
     * Each call builds a new JSArray from the record's current list, with elements typed as
     * ShippingOrderResultOM records.
     */
    public JSArray getData()
    {
        return JSCollectionHelper.createArray(((ShippingOrderSearchResponseOM) __impl()).getData(), ShippingOrderResultOM.class);
    }

    /**
     * Replaces the whole result list with the unpacked iterable.
     */
    public void setData(JSIterable data)
    {
        ((ShippingOrderSearchResponseOM) __impl()).setData(JSCollectionHelper.unpackAsList(data, ShippingOrderResultOM.class));
    }

    /**
     * Next and previous are plain strings copied from the record; this class does not parse or
     * follow them.
     */
    public String getNext()
    {
        return ((ShippingOrderSearchResponseOM) __impl()).getNext();
    }

    public void setNext(String next)
    {
        ((ShippingOrderSearchResponseOM) __impl()).setNext(next);
    }

    public String getPrevious()
    {
        return ((ShippingOrderSearchResponseOM) __impl()).getPrevious();
    }

    public void setPrevious(String previous)
    {
        ((ShippingOrderSearchResponseOM) __impl()).setPrevious(previous);
    }

    public Integer getStart()
    {
        return ((ShippingOrderSearchResponseOM) __impl()).getStart();
    }

    public void setStart(Integer start)
    {
        ((ShippingOrderSearchResponseOM) __impl()).setStart(start);
    }

}
