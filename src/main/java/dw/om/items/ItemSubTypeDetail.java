/*
 * Adapts an item sub-type record for scripts. Code, id and the two labels pass straight through
 * __impl(), while the enum field is translated by constant name between the record's EnumEnum and
 * the script-facing ItemSubTypeEnum.
 */
package dw.om.items;

import com.dralelor.api.om.v1.items.ItemSubTypeDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.ItemSubTypeEnum;

@OMVersion(
	useIf = OMFeatures.OM_SCRIPTAPI_V1,
	name = "ItemSubTypeDetail"
)
public class ItemSubTypeDetail extends Adapter2<ItemSubTypeDetailOM, ItemSubTypeDetail.Factory> {
	public static class Factory extends SimpleAdapterFactory<ItemSubTypeDetail, ItemSubTypeDetailOM> {

		@Override
		public ItemSubTypeDetail ctor(ItemSubTypeDetailOM iobj) {
			return new ItemSubTypeDetail(this, iobj);
		}
	}

	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	private ItemSubTypeDetail(Factory factory, ItemSubTypeDetailOM iobj) {
		super(factory, iobj);
	}

	public ItemSubTypeDetail() {
		super(factoryRef.get(), Records.<ItemSubTypeDetailOM> newRecord(ItemSubTypeDetailOM.class));
	}

	public String getCd() {
		return __impl().getCd();
	}

	public void setCd(String cd) {
		__impl().setCd(cd);
	}

	public Integer getId() {
		return __impl().getId();
	}

	public void setId(Integer id) {
		__impl().setId(id);
	}

	public String getLabel() {
		return __impl().getLabel();
	}

	public void setLabel(String label) {
		__impl().setLabel(label);
	}

	public String getLabelShort() {
		return __impl().getLabelShort();
	}

	public void setLabelShort(String label_short) {
		__impl().setLabelShort(label_short);
	}

	public ItemSubTypeEnum getEnum() {
		// Maps by name, so each record constant needs an ItemSubTypeEnum counterpart with the same
		// name; a null record value stays null instead of being looked up.
		return __impl().getEnum() == null ? null : ItemSubTypeEnum.__valueOf(__impl().getEnum().name());
	}

	public void setEnum(ItemSubTypeEnum _enum) {
		// Looks up the record constant by the toString() of the script enum. A null stays null,
		// and EnumEnum.valueOf throws IllegalArgumentException when no constant has that name.
		__impl().setEnum(_enum == null ? null : ItemSubTypeDetailOM.EnumEnum.valueOf(_enum.toString()));
	}

}
