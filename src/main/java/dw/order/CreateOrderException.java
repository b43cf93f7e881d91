package dw.order;

import com.dralelor.core.script.capi.adapter.APIException;

/**
 * Thrown when an order cannot be created from a basket: the basket is not valid, or the
 * inventory cannot give its items.
 */
public class CreateOrderException extends APIException
{
    public CreateOrderException()
    {
        // One fixed message for every cause. The exception carries no detail of which cause
        // applied.
        super("Order could not be created.");
    }
}
