/*
 * Wraps an item search result record for script code, delegating each scalar field straight to the
 * ItemSearchResponseOM returned by __impl(). Paging values (start, count, next, previous and the
 * additional-records flag) pass through unchanged. The data list is converted between the record's
 * list of ItemResultOM and script arrays with JSCollectionHelper. Instances wrap either an
 * existing record, through Factory.ctor, or a new empty one, through the public constructor.
 */
package dw.om.items;

import com.dralelor.api.om.v1.items.ItemResultOM;
import com.dralelor.api.om.v1.items.ItemSearchResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(
	useIf = OMFeatures.OM_SCRIPTAPI_V1,
	name = "ItemSearchResponse"
)
public class ItemSearchResponse extends Adapter2<ItemSearchResponseOM, ItemSearchResponse.Factory> {
	public static class Factory extends SimpleAdapterFactory<ItemSearchResponse, ItemSearchResponseOM> {

		@Override
		public ItemSearchResponse ctor(ItemSearchResponseOM iobj) {
			return new ItemSearchResponse(this, iobj);
		}
	}

	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	private ItemSearchResponse(Factory factory, ItemSearchResponseOM iobj) {
		super(factory, iobj);
	}

	/**
	 * Resolves the Factory bean through factoryRef on each call and pairs it with a new empty
	 * record.
	 */
	public ItemSearchResponse() {
		super(factoryRef.get(), Records.<ItemSearchResponseOM> newRecord(ItemSearchResponseOM.class));
	}

	public String getV() {
		return __impl().getV();
	}

	public void setV(String _v) {
		__impl().setV(_v);
	}

	public Boolean getAdditionalRecords() {
		return __impl().getAdditionalRecords();
	}

	public void setAdditionalRecords(Boolean additional_records) {
		__impl().setAdditionalRecords(additional_records);
	}

	public Integer getCount() {
		return __impl().getCount();
	}

	public void setCount(Integer count) {
		__impl().setCount(count);
	}

	public JSArray getData() {

		// Builds a script array from the record's list, with ItemResultOM given as the element
		// class.
		return JSCollectionHelper.createArray(__impl().getData(), ItemResultOM.class);
	}

	public void setData(JSIterable data) {
		// Unpacks the script iterable into a list of ItemResultOM and replaces the record's list
		// with it.
		__impl().setData(JSCollectionHelper.unpackAsList(data, ItemResultOM.class));

	}

	public String getNext() {
		return __impl().getNext();
	}

	public void setNext(String next) {
		__impl().setNext(next);
	}

	public String getPrevious() {
		return __impl().getPrevious();
	}

	public void setPrevious(String previous) {
		__impl().setPrevious(previous);
	}

	public Integer getStart() {
		return __impl().getStart();
	}

	public void setStart(Integer start) {
		__impl().setStart(start);
	}

}
