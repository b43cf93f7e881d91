/*
 * Exposes a search request record to script code as an adapter whose getters and setters all read
 * and write the wrapped ItemSearchRequestOM through __impl(). An instance wraps either an existing
 * record, through Factory.ctor, or a fresh empty record from Records, through the public
 * constructor with the Factory bean looked up via factoryRef. The sync field is the only nested
 * object: it is wrapped and unwrapped with the SyncData factory injected into Factory.
 */
package dw.om.items;

import com.dralelor.api.om.v1.common.SyncDataOM;
import com.dralelor.api.om.v1.items.ItemSearchRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.SyncData;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(
	useIf = OMFeatures.OM_SCRIPTAPI_V1,
	name = "ItemSearchRequest"
)
public class ItemSearchRequest extends Adapter2<ItemSearchRequestOM, ItemSearchRequest.Factory> {
	public static class Factory extends SimpleAdapterFactory<ItemSearchRequest, ItemSearchRequestOM> {

		/**
		 * Injected by Spring; getSync reaches it through the static factoryRef rather than through
		 * an instance field of the adapter.
		 */
		@Autowired
		private dw.om.common.SyncData.Factory syncDataFactory;

		dw.om.common.SyncData.Factory __SyncDataFactory() {
			return syncDataFactory;
		}

		@Override
		public ItemSearchRequest ctor(ItemSearchRequestOM iobj) {
			return new ItemSearchRequest(this, iobj);
		}
	}

	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	private ItemSearchRequest(Factory factory, ItemSearchRequestOM iobj) {
		super(factory, iobj);
	}

	public ItemSearchRequest() {
		super(factoryRef.get(), Records.<ItemSearchRequestOM> newRecord(ItemSearchRequestOM.class));
	}

	public Integer getCount() {
		return __impl().getCount();
	}

	public void setCount(Integer count) {
		__impl().setCount(count);
	}

	public String getQuery() {
		return __impl().getQuery();
	}

	public void setQuery(String query) {
		__impl().setQuery(query);
	}

	public String getSelect() {
		return __impl().getSelect();
	}

	public void setSelect(String select) {
		__impl().setSelect(select);
	}

	public String getSort() {
		return __impl().getSort();
	}

	public void setSort(String sort) {
		__impl().setSort(sort);
	}

	public Integer getStart() {
		return __impl().getStart();
	}

	public void setStart(Integer start) {
		__impl().setStart(start);
	}

	public SyncData getSync() {
		return factoryRef.get().__SyncDataFactory().wrap(__impl().getSync());
	}

	public void setSync(SyncData sync) {
		// A null argument clears the sync field instead of being dereferenced; otherwise the
		// argument's underlying record is passed to setSync.
		SyncDataOM __sync = sync == null ? null : sync.__impl();
		__impl().setSync(__sync);
	}

}
