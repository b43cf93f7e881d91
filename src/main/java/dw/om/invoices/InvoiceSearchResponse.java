/*
 * Wraps the InvoiceSearchResponseOM record that InvoiceMgr.search receives from the invoices
 * search endpoint. It gives script code the service version, the page of invoice data and the
 * paging details. The getters and setters all delegate to the record from __impl(), and the data
 * list is turned into a script array of InvoiceResultOM entries and back through
 * JSCollectionHelper.
 */
package dw.om.invoices;

import com.dralelor.api.om.v1.invoices.InvoiceResultOM;
import com.dralelor.api.om.v1.invoices.InvoiceSearchResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(name = "InvoiceSearchResponse", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class InvoiceSearchResponse extends Adapter2<InvoiceSearchResponseOM, InvoiceSearchResponse.Factory> {
    /**
     * Factory bean handle used by the public constructor; unlike the request's Factory, this one
     * has no injected helpers because no field is wrapped in another adapter.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<InvoiceSearchResponse, InvoiceSearchResponseOM> {
        @Override
        public InvoiceSearchResponse ctor(InvoiceSearchResponseOM iobj) {
            return new InvoiceSearchResponse(this, iobj);
        }

    }

    private InvoiceSearchResponse(Factory factory, InvoiceSearchResponseOM iobj) {
        super(factory, iobj);
    }

    /** Default constructor */
    public InvoiceSearchResponse() {
        super(factoryRef.get(), Records.newRecord(InvoiceSearchResponseOM.class));
    }

    /**
     * @return The service version.
     */
    public String getV() {
        return __impl().getV();
    }

    public void setV(final String v) {
        __impl().setV(v);
    }

    /**
     * @return Indicates more invoices are available beyond the current page.
     */
    public Boolean getAdditionalRecords() {
        // The boxed Boolean can be null, which would throw if unboxed in a Java condition.
        return __impl().getAdditionalRecords();
    }

    public void setAdditionalRecords(final Boolean additional_records) {
        __impl().setAdditionalRecords(additional_records);
    }

    /**
     * @return Total number of records found
     */
    public Integer getCount() {
        return __impl().getCount();
    }

    public void setCount(final Integer count) {
        __impl().setCount(count);
    }

    /**
     * @return Invoice data.
     */
    public JSArray getData() {
        // Each call builds a script array from the record's current list, typed as
        // InvoiceResultOM.
        return JSCollectionHelper.createArray(__impl().getData(), InvoiceResultOM.class);
    }

    public void setData(final JSIterable data) {
        __impl().setData(JSCollectionHelper.unpackAsList(data, InvoiceResultOM.class));
    }

    /**
     * @return Reference URI for the next page of results, if available.
     */
    public String getNext() {
        // next and previous are kept as plain strings and are not followed or validated here.
        return __impl().getNext();
    }

    public void setNext(final String next) {
        __impl().setNext(next);
    }

    /**
     * @return Reference URI for the previous page of results, if available.
     */
    public String getPrevious() {
        return __impl().getPrevious();
    }

    public void setPrevious(final String previous) {
        __impl().setPrevious(previous);
    }

    /**
     * @return The starting index of search results.
     */
    public Integer getStart() {
        // To ask for the following page, a new InvoiceSearchRequest can set start to this start
        // plus the number of data entries: start 0 with 10 entries gives 10.
        return __impl().getStart();
    }

    public void setStart(final Integer start) {
        __impl().setStart(start);
    }

}
