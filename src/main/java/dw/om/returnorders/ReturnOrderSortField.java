package dw.om.returnorders;

import com.dralelor.api.om.v1.returnorders.ReturnOrderSortFieldOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.ReturnOrderSortTypesEnum;
import dw.om.common.SortDirectionTypeEnum;

/**
 *
 * Return Order sort field definition.
 *
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnOrderSortField")
public class ReturnOrderSortField
    extends Adapter2<ReturnOrderSortFieldOM, ReturnOrderSortField.Factory>
{
    /**
     * Static and shared by all instances. The public constructor uses it.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);
    
    public static class Factory extends SimpleAdapterFactory<ReturnOrderSortField, ReturnOrderSortFieldOM>
    {
        /**
         * Wraps an existing sort field record, keeping this factory as the owner.
         */
        public ReturnOrderSortField ctor(ReturnOrderSortFieldOM iobj)
        {
            return new ReturnOrderSortField(this, iobj);
        }
    }
    
    private ReturnOrderSortField(ReturnOrderSortField.Factory factory, ReturnOrderSortFieldOM iobj)
    {
        super(factory, iobj);
    }
    
    public ReturnOrderSortField()
    {
        // Builds an instance over a new record from Records.newRecord.
        super((APIFactory)factoryRef.get(), Records.newRecord(ReturnOrderSortFieldOM.class));
    }
    
    /**
     * The return order field name to sort by.
     * @return value or null
     */
    public ReturnOrderSortTypesEnum getFieldName()
    {
        // Maps the OM enum to the script enum by constant name. The setter maps back using
        // toString() and the standard enum valueOf, which throws IllegalArgumentException if the
        // OM enum has no constant of that name. Both enums must keep matching names.
        return (((ReturnOrderSortFieldOM)__impl()).getFieldName() == null) ? null: ReturnOrderSortTypesEnum.__valueOf(((ReturnOrderSortFieldOM)__impl()).getFieldName().name());
    }
    
    /**
     * The return order field name to sort by.
     * 
     * @param field_name 
     * Value can be null.
     */
    public void setFieldName(ReturnOrderSortTypesEnum field_name)
    {
        ((ReturnOrderSortFieldOM)__impl()).setFieldName(field_name == null ? null : ReturnOrderSortFieldOM.FieldNameEnum.valueOf(field_name.toString()));
    }
    
    /**
     * The sort order "ASC" or "DESC".
     * @return value or null
     */
    public SortDirectionTypeEnum getSortOrder()
    {
        // The sort direction is mapped by constant name in the same way as the field name. Null
        // stays null in both directions.
        return (((ReturnOrderSortFieldOM)__impl()).getSortOrder() == null) ? null: SortDirectionTypeEnum.__valueOf(((ReturnOrderSortFieldOM)__impl()).getSortOrder().name());
    }
    
    /**
     * The sort order "ASC" or "DESC".
     * 
     * @param sort_order 
     * Value can be null.
     */
    public void setSortOrder(SortDirectionTypeEnum sort_order)
    {
        ((ReturnOrderSortFieldOM)__impl()).setSortOrder(sort_order == null ? null : ReturnOrderSortFieldOM.SortOrderEnum.valueOf(sort_order.toString()));
    }
}
