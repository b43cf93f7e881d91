package dw.order;

import com.dralelor.core.script.capi.adapter.APIException;

/**
 * Thrown when a basket cannot be created to edit an order; its error code says why.
 */
public class CreateBasketFromOrderException extends APIException
{
    /**
     * Set once here. The message and the code are passed separately, so the message need not
     * contain the code.
     */
    private final String errorCode;

    public CreateBasketFromOrderException(String message, String errorCode)
    {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode()
    {
        return errorCode;
    }
}
