package dw.order;

import com.dralelor.core.script.capi.adapter.APIException;

/**
 * Thrown when a coupon code cannot be entered into a basket; its error code says why.
 */
public class CreateCouponLineItemException extends APIException
{
    private final String errorCode;

    public CreateCouponLineItemException(String errorCode)
    {
        // The message carries the error code, so it shows even where only the message is logged.
        super("Coupon line item could not be created: " + errorCode);
        // Final, so the code cannot change after the exception is thrown.
        this.errorCode = errorCode;
    }

    public String getErrorCode()
    {
        return errorCode;
    }
}
