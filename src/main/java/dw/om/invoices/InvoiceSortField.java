/*
 * Wraps an InvoiceSortFieldOM record holding one entry of a multi-field sort. It translates
 * between the script enums InvoiceSortTypesEnum and SortDirectionTypeEnum and the record's own
 * nested enums. Instances can be passed to InvoiceSearchRequest.setSortFields, which unpacks them
 * as InvoiceSortFieldOM.
 */
package dw.om.invoices;

import com.dralelor.api.om.v1.invoices.InvoiceSortFieldOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.InvoiceSortTypesEnum;
import dw.om.common.SortDirectionTypeEnum;

/**
 * Multi-field sort entry: a field name and a sort order.
 * 
 */
@OMVersion(name = "InvoiceSortField", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class InvoiceSortField extends Adapter2<InvoiceSortFieldOM, InvoiceSortField.Factory> {
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<InvoiceSortField, InvoiceSortFieldOM> {
        @Override
        public InvoiceSortField ctor(InvoiceSortFieldOM iobj) {
            return new InvoiceSortField(this, iobj);
        }

    }

    private InvoiceSortField(Factory factory, InvoiceSortFieldOM iobj) {
        super(factory, iobj);
    }

    /** Default constructor */
    public InvoiceSortField() {
        super(factoryRef.get(), Records.newRecord(InvoiceSortFieldOM.class));
    }

    /**
     * @return The field to sort by.
     */
    public InvoiceSortTypesEnum getFieldName() {
        // Maps by constant name: the record's name() is looked up with
        // InvoiceSortTypesEnum.__valueOf, so both enums must share constant names; an unset field
        // stays null.
        return __impl().getFieldName() == null ? null : InvoiceSortTypesEnum.__valueOf(__impl().getFieldName().name());
    }

    public void setFieldName(final InvoiceSortTypesEnum field_name) {
        // The reverse mapping feeds the script enum's toString() to FieldNameEnum.valueOf, so text
        // with no matching constant fails here instead of reaching the record.
        __impl().setFieldName(field_name == null ? null : InvoiceSortFieldOM.FieldNameEnum.valueOf(field_name.toString()));
    }

    /**
     * @return Order for sorting
     */
    public SortDirectionTypeEnum getSortOrder() {
        return __impl().getSortOrder() == null ? null : SortDirectionTypeEnum.__valueOf(__impl().getSortOrder().name());
    }

    public void setSortOrder(final SortDirectionTypeEnum sort_order) {
        // Sort order converts the same way, by name, through SortOrderEnum, with null passing
        // through.
        __impl().setSortOrder(sort_order == null ? null : InvoiceSortFieldOM.SortOrderEnum.valueOf(sort_order.toString()));
    }

}
