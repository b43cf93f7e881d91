package dw.campaign;

/**
 * The error codes of a coupon code that cannot be entered into a basket (besides those of
 * the code's validation).
 */
public class CouponStatusCodes
{
    /**
     * The value equals the constant's name, so codes compare as plain strings.
     */
    public static final String COUPON_CODE_UNKNOWN = "COUPON_CODE_UNKNOWN";

    /**
     * Holds constants only and is never instantiated.
     */
    private CouponStatusCodes()
    {
    }
}
