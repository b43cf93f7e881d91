/*
 * Wraps a ShippingOrderSortFieldOM record that names one field to sort by and its direction,
 * translating between the script-side enums and the record's nested enums by constant name. Each
 * getter takes the name() of the record's enum and looks it up with __valueOf. Each setter does
 * the reverse, using valueOf on the script enum's toString(). A null value passes through as null
 * in both directions, so each pair of enums must keep matching constant names.
 */
package dw.om.shippingorders;

import com.dralelor.api.om.v1.shippingorders.ShippingOrderSortFieldOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.ShippingOrderSortTypesEnum;
import dw.om.common.SortDirectionTypeEnum;

/**
 * Specifies the sort order for the search.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ShippingOrderSortField")
public class ShippingOrderSortField extends Adapter2<ShippingOrderSortFieldOM, ShippingOrderSortField.Factory>
{

    private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

    public static class Factory extends SimpleAdapterFactory<ShippingOrderSortField, ShippingOrderSortFieldOM>
    {

        public Factory()
        {
        }

        @Override
        public ShippingOrderSortField ctor(ShippingOrderSortFieldOM iobj)
        {
            return new ShippingOrderSortField(this, iobj);
        }

    }

    private ShippingOrderSortField(Factory factory, ShippingOrderSortFieldOM iobj)
    {
        super(factory, iobj);
    }

    public ShippingOrderSortField()
    {
        super((APIFactory) factoryRef.get(), Records.<ShippingOrderSortFieldOM>newRecord(ShippingOrderSortFieldOM.class));
    }

    public ShippingOrderSortTypesEnum getFieldName()
    {
        // The record's getter is called twice, once for the null test and once for name(); an
        // unset field yields null rather than an exception.
        return ((ShippingOrderSortFieldOM) __impl()).getFieldName() == null ? null : ShippingOrderSortTypesEnum.__valueOf(((ShippingOrderSortFieldOM) __impl()).getFieldName().name());
    }

    /**
     * Relies on toString() returning the constant name; if no FieldNameEnum constant matches,
     * valueOf throws IllegalArgumentException, as it does for any Java enum.
     */
    public void setFieldName(ShippingOrderSortTypesEnum field_name)
    {
        ((ShippingOrderSortFieldOM) __impl()).setFieldName(field_name == null ? null : ShippingOrderSortFieldOM.FieldNameEnum.valueOf(field_name.toString()));
    }

    public SortDirectionTypeEnum getSortOrder()
    {
        // Same name-based mapping as getFieldName, from the record's SortOrderEnum to
        // SortDirectionTypeEnum.
        return ((ShippingOrderSortFieldOM) __impl()).getSortOrder() == null ? null : SortDirectionTypeEnum.__valueOf(((ShippingOrderSortFieldOM) __impl()).getSortOrder().name());
    }

    /**
     * A direction whose toString() has no SortOrderEnum constant of the same name makes valueOf
     * throw IllegalArgumentException; null clears the sort order.
     */
    public void setSortOrder(SortDirectionTypeEnum sort_order)
    {
        ((ShippingOrderSortFieldOM) __impl()).setSortOrder(sort_order == null ? null : ShippingOrderSortFieldOM.SortOrderEnum.valueOf(sort_order.toString()));
    }

}
