package dw.order;

import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.AppeasementStatus;
import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemAttribute;
import com.dralelor.core.script.annotations.SystemAttributeValue;
import com.dralelor.core.script.annotations.SystemObject;

import dw.util.FilteringCollection;
import dw.util.List;
import dw.value.EnumValue;
import dw.value.Money;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Object representing appeasements.
 */
@SystemObject(wrapperClass = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Appeasement.class,
              displayName = @Localized(text = "Appeasement"),
              description = @Localized(text = "Object representing appeasements"))
public class Appeasement extends AbstractItemCtnr<com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Appeasement, Appeasement.Factory>
{
    /**
     * The factory implementation.
     */
    public static class Factory
        extends AbstractItemCtnr.Factory<Appeasement, com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Appeasement>
    {
        /**
         * Injected; used here to wrap the invoices returned by createInvoice and getInvoice.
         */
        @Autowired
        private Invoice.Factory invoiceFactory;

        public Invoice.Factory getInvoiceFactory()
        {
            return invoiceFactory;
        }

        /**
         * Creates the wrapper for the given implementation object.
         */
        @Override
        public Appeasement ctor(com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Appeasement iobj)
        {
            // Each call builds a new wrapper around the given implementation object.
            return new Appeasement(this, iobj);
        }
    }

    /**
     * Private, so wrappers are made only through the Factory.
     */
    private Appeasement(Appeasement.Factory factory, com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Appeasement iobj)
    {
        super(factory, iobj);
    }

    /**
     * Qualifier indicating the product items of this container.
     */
    public static final Object QUALIFIER_PRODUCTITEMS = __QualifierProductItems;

    /**
     * Qualifier indicating the service items of this container.
     */
    public static final Object QUALIFIER_SERVICEITEMS = __QualifierServiceItems;

    /**
     * Order By helper keyword for ordering the container items by item ID.
     */
    public static final Object ORDERBY_ITEMID = __OrderByItemID;

    /**
     * Order By helper keyword for ordering the container items by position.
     */
    public static final Object ORDERBY_ITEMPOSITION = __OrderByItemPosition;

    /**
     * Order By helper keyword for an unsorted retrieval of the container items.
     */
    public static final Object ORDERBY_UNSORTED = __OrderByUnsorted;

    /**
     * Appeasement processing is currently active for the appeasement.
     */
    public static final String STATUS_OPEN = AppeasementStatus.OPEN.name();

    /**
     * Processing of the appeasement is completed.
     */
    public static final String STATUS_COMPLETED = AppeasementStatus.COMPLETED.name();

    /**
     * Status of the Appeasement.
     *
     */
    @SystemAttribute(displayName = @Localized(text = "Appeasement Status"),
                     type = "enum-of-string",
                     immutableValueList = true,
                     mandatory = true,
                     values = {
                     @SystemAttributeValue(value = "OPEN", displayName = @Localized(text = "OPEN")),
                     @SystemAttributeValue(value = "COMPLETED", displayName = @Localized(text = "COMPLETED"))
                     })
    public EnumValue getStatus()
    {
        // The status comes from the implementation as an enum and is shown by its name. That name
        // must be one of the two values declared above, OPEN or COMPLETED.
        return __getEnumValue("status", ((AppeasementStatus) __impl().getStatus()).name());
    }

    /**
     * Sets the status of the appeasement.
     *
     * @param appeasementStatus The status of the appeasement
     *
     */
    public void setStatus(String appeasementStatus)
    {
        // Enum.valueOf needs the exact constant name, so "OPEN" works but "open" throws
        // IllegalArgumentException. A null name throws NullPointerException. Either way it throws
        // before the implementation is changed.
        AppeasementStatus status = AppeasementStatus.valueOf(appeasementStatus);
        impl.setStatus(status);
    }

    /**
     *  Returns the appeasement number.
     *
     */
    @SystemAttribute(displayName = @Localized(text = "Appeasement Number"), mandatory = true)
    public String getAppeasementNumber()
    {
        // The appeasement number is the implementation's document number.
        return __impl().getDocumentNo();
    }

    /**
     * Creates a new invoice in the container.
     *
     * @return  The new created invoice object.
     *
     */
    public Invoice createInvoice()
    {
        // The implementation creates the invoice; the injected invoice factory only wraps it for
        // script use.
        return __factory().getInvoiceFactory().ctor(impl.createInvoice());
    }

    /**
     * Creates a new invoice in the container.
     *
     * @param   invoiceNumber   The invoice number.
     *
     * @return  The new created invoice object.
     */
    public Invoice createInvoice(String invoiceNumber)
    {
        // Same as createInvoice(), except that the caller chooses the invoice number.
        return __factory().getInvoiceFactory().ctor(impl.createInvoice(invoiceNumber));
    }

    /**
     * Returns the invoice for this appeasement, looked up in the order by the
     * invoice number.
     *
     * @return  the invoice, or null.
     *
     */
    public Invoice getInvoice()
    {
        String invoiceNumber = __impl().getInvoiceNumber();
        // Without an invoice number there is nothing to look up in the order, so null is returned.
        if (invoiceNumber == null)
        {
            return null;
        }
        com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order order = __impl().getOrder();
        // The invoice is found by number through the owning order, not held by the appeasement
        // itself.
        com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Invoice invoice = order.getInvoice(invoiceNumber);
        return __factory().getInvoiceFactory().ctor(invoice);
    }

    /**
     * Returns the invoice number of this appeasement.
     *
     * @return  the invoice number string, or null
     *
     */
    @SystemAttribute(displayName = @Localized(text = "Invoice Number"))
    public String getInvoiceNumber()
    {
        return __impl().getInvoiceNumber();
    }

    /**
     * Adds the given order items with the given total amount to the appeasement.
     *
     * @param   totalAmount     total amount for the Appeasement
     * @param   orderItems      order items to be included in the Appeasement
     *
     */
    public void addItems(Money totalAmount, List orderItems)
    {
        // Both arguments are unwrapped to their implementation objects, so neither may be null
        // here.
        impl.addItems((com.dralelor.beehive.foundation.quantity.Money) totalAmount.__impl(),
                      (java.util.List) orderItems.__impl());
    }

    /**
     * Returns a filtering collection of all items.
     *
     *  @return the filtering collection
     */

    @Override
    public FilteringCollection getItems()
    {
        return (FilteringCollection) __factory().getFilteringCollectionFactory().wrap(impl.getItems());
    }

    /**
     * Returns the reason code, or null if none is set.
     */
    @SystemAttribute(displayName = @Localized(text = "Reason Code"),
                    type = "enum-of-string",
                    values = {
                    @SystemAttributeValue(displayName = @Localized(text = "Dissatisfied Customer"), value = "DISSATISFIED_CUSTOMER", defaultValue = false),
                    @SystemAttributeValue(displayName = @Localized(text = "Manufacturing Defect"), value = "MANUFACTURING_DEFECT", defaultValue = false),
                    @SystemAttributeValue(displayName = @Localized(text = "Delayed Delivery"), value = "DELAYED_DELIVERY", defaultValue = false),
                    @SystemAttributeValue(displayName = @Localized(text = "Product Not Received"), value = "PRODUCT_NOT_RECEIVED", defaultValue = false)
                    })

    public EnumValue getReasonCode()
    {
        // With no reason code set, null is returned directly instead of being looked up as an enum
        // value.
        if (__impl().getReasonCode() == null)
        {
            return null;
        }
        else
        {
            return __getEnumValue("reasonCode", impl.getReasonCode());
        }
    }

    /**
     * Sets the reason code
     *
     * @param reasonCode The reason code
     *
     */
    public void setReasonCode(String reasonCode)
    {
        // The code is stored as a plain string; the four values declared on getReasonCode are the
        // ones the attribute lists.
        __impl().setReasonCode(reasonCode);
    }

    /**
     * Returns the reason note
     *
     *
     * @return  the reason note.
     *
     */
    @SystemAttribute(displayName = @Localized(text = "Reason Note"))
    public String getReasonNote()
    {
        return __impl().getReasonNote();
    }

    /**
     * Sets the reason note
     *
     * @param reasonNote The reason note
     *
     */
    public void setReasonNote(String reasonNote)
    {
        __impl().setReasonNote(reasonNote);
    }
}
