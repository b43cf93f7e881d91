package dw.order;

import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderConstants;

import dw.object.Note;
import dw.util.Collection;
import dw.value.EnumValue;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * An order: the line item container created from a basket, under its order number, with its
 * status (created, then placed as new, or failed; a placed order may be cancelled), export
 * status, shipping orders and appeasements.
 */
public class Order extends LineItemCtnr<com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order, Order.Factory>
{
    /**
     * The status numbers come from OrderConstants when the class loads. Compare against these
     * constants, not against literal numbers.
     */
    public static final int ORDER_STATUS_CREATED = OrderConstants.OrderStatus.CREATED.getStatus();
    public static final int ORDER_STATUS_NEW = OrderConstants.OrderStatus.NEW.getStatus();
    public static final int ORDER_STATUS_OPEN = OrderConstants.OrderStatus.OPEN.getStatus();
    public static final int ORDER_STATUS_COMPLETED = OrderConstants.OrderStatus.COMPLETED.getStatus();
    public static final int ORDER_STATUS_CANCELLED = OrderConstants.OrderStatus.CANCELLED.getStatus();
    public static final int ORDER_STATUS_REPLACED = OrderConstants.OrderStatus.REPLACED.getStatus();
    public static final int ORDER_STATUS_FAILED = OrderConstants.OrderStatus.FAILED.getStatus();
    /**
     * Export status numbers, also taken from OrderConstants. They are separate from the order
     * status numbers above.
     */
    public static final int EXPORT_STATUS_NOTEXPORTED = OrderConstants.ExportStatus.NOTEXPORTED.getStatus();
    public static final int EXPORT_STATUS_EXPORTED = OrderConstants.ExportStatus.EXPORTED.getStatus();
    public static final int EXPORT_STATUS_READY = OrderConstants.ExportStatus.READY.getStatus();
    public static final int EXPORT_STATUS_FAILED = OrderConstants.ExportStatus.FAILED.getStatus();

    public static class Factory extends LineItemCtnr.AbstractFactory<Order, com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order>
    {
        @Autowired
        private Note.Factory noteFactory;

        @Autowired
        private Appeasement.Factory appeasementFactory;

        @Override
        public Order ctor(com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order iobj)
        {
            return new Order(this, iobj);
        }
    }

    private Order(Factory factory, com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the order number
     */
    public String getOrderNo()
    {
        // The order number is the document number of the underlying order.
        return impl.getDocumentNo();
    }

    /**
     * @return the status of the order, one of the ORDER_STATUS constants
     */
    public EnumValue getStatus()
    {
        // The display text is looked up by the attribute name "status". That name must match the
        // attribute definition, or the lookup fails.
        return EnumValue.Factory.instance.ctor(impl.getStatus(),
                        impl.getObjectTypeDefinition().getInternalAttributeDefinition("status").getDisplayValue(impl.getStatus()));
    }

    /**
     * @return the export status of the order, one of the EXPORT_STATUS constants
     */
    public EnumValue getExportStatus()
    {
        // Same as getStatus, but keyed by the attribute name "exportStatus".
        return EnumValue.Factory.instance.ctor(impl.getExportStatus(),
                        impl.getObjectTypeDefinition().getInternalAttributeDefinition("exportStatus").getDisplayValue(impl.getExportStatus()));
    }

    /**
     * @return the shipping orders of the order
     */
    public Collection<?, ?> getShippingOrders()
    {
        // The shipping orders are returned as a wrapped dw.util.Collection.
        return factory.getCollectionFactory().wrap(impl.getShippingOrders());
    }

    /**
     * @return the appeasements of the order
     */
    public Collection<?, ?> getAppeasements()
    {
        return factory.getCollectionFactory().wrap(impl.getAppeasements());
    }

    /**
     * Creates an open appeasement of the order, under the order's next appeasement number.
     *
     * @return the appeasement
     */
    public Appeasement createAppeasement()
    {
        // The appeasement is created on the underlying order. This method only wraps the result.
        return factory.appeasementFactory.wrap(impl.createAppeasement());
    }

    @Override
    protected Note __addNote(String subject, String text)
    {
        // The note goes onto the underlying order, as on Basket.
        return Note.add(factory.noteFactory, impl, subject, text);
    }

    @Override
    protected dw.util.List<?, ?> __getNotes()
    {
        return (dw.util.List<?, ?>) factory.getListFactory().wrap(impl.getNotes());
    }
}
