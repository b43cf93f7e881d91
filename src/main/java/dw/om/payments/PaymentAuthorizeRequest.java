package dw.om.payments;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;

/**
 * Request for the authorization of an amount of a payment: the payment, the amount and a reference, as for a refund.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentAuthorizeRequest")
public class PaymentAuthorizeRequest extends PaymentRefundRequest
{
}
