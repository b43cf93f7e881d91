/*
 * Wraps an InvoiceSearchRequestOM record that script code fills in and hands to InvoiceMgr.search,
 * which posts it to the invoices search endpoint and expects a 200 answer parsed as
 * InvoiceSearchResponse. Each accessor reads or writes one field of the record from __impl().
 * Plain values pass straight through, and sort fields cross between script arrays and
 * InvoiceSortFieldOM lists through JSCollectionHelper. Sync metadata is exchanged as a SyncData
 * wrapper built by the injected SyncData.Factory.
 */
package dw.om.invoices;

import com.dralelor.api.om.v1.common.SyncDataOM;
import com.dralelor.api.om.v1.invoices.InvoiceSearchRequestOM;
import com.dralelor.api.om.v1.invoices.InvoiceSortFieldOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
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
 * Invoice search request.
 * 
 */
@OMVersion(name = "InvoiceSearchRequest", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class InvoiceSearchRequest extends Adapter2<InvoiceSearchRequestOM, InvoiceSearchRequest.Factory> {
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<InvoiceSearchRequest, InvoiceSearchRequestOM> {
        /**
         * Injected SyncData.Factory, exposed to the enclosing class by __SyncDataFactory so
         * getSync can wrap the raw record.
         */
        @Autowired private SyncData.Factory syncDataFactory;

        SyncData.Factory __SyncDataFactory() {
            return syncDataFactory;
        }

        @Override
        public InvoiceSearchRequest ctor(InvoiceSearchRequestOM iobj) {
            return new InvoiceSearchRequest(this, iobj);
        }

    }

    private InvoiceSearchRequest(Factory factory, InvoiceSearchRequestOM iobj) {
        super(factory, iobj);
    }

    /** Default constructor */
    public InvoiceSearchRequest() {
        super(factoryRef.get(), Records.newRecord(InvoiceSearchRequestOM.class));
    }

    /**
     * @return The count of records to return.
     */
    public Integer getCount() {
        return __impl().getCount();
    }

    public void setCount(final Integer count) {
        // Together with start this pages the results: start 20 and count 10 ask for the records at
        // offsets 20 through 29.
        __impl().setCount(count);
    }

    /**
     * @return Search criteria in the format of an RQL query.
     */
    public String getQuery() {
        return __impl().getQuery();
    }

    public void setQuery(final String query) {
        // The query string is stored as given; it is not parsed or checked here.
        __impl().setQuery(query);
    }

    /**
     * @return A comma-separated list of the fields to be returned.
     */
    public String getSelect() {
        return __impl().getSelect();
    }

    public void setSelect(final String select) {
        __impl().setSelect(select);
    }

    /**
     * @return Fields to sort by.
     */
    public String getSort() {
        return __impl().getSort();
    }

    public void setSort(final String sort) {
        __impl().setSort(sort);
    }

    /**
     * @return Multi-field sort.
     */
    public JSArray getSortFields() {
        return JSCollectionHelper.createArray(__impl().getSortFields(), InvoiceSortFieldOM.class);
    }

    public void setSortFields(final JSIterable sort_fields) {
        // Unpacks the script iterable as InvoiceSortFieldOM entries, the record type that
        // InvoiceSortField wraps.
        __impl().setSortFields(JSCollectionHelper.unpackAsList(sort_fields, InvoiceSortFieldOM.class));
    }

    /**
     * @return The record offset, where 0 is the first record.
     */
    public Integer getStart() {
        return __impl().getStart();
    }

    public void setStart(final Integer start) {
        // Integer rather than int, so null can be stored.
        __impl().setStart(start);
    }

    /**
     * Client metadata used for synchronisation
     */
    public SyncData getSync() {
        // Reaches SyncData.Factory through factoryRef and wraps whatever the record holds.
        return factoryRef.get().__SyncDataFactory().wrap(__impl().getSync());
    }

    public void setSync(final SyncData sync) {
        // Null is passed through as null; otherwise the SyncData's underlying record is stored.
        final SyncDataOM item = sync == null ? null : sync.__impl();
        __impl().setSync(item);
    }

}
