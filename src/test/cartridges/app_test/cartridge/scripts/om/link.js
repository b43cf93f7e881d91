/**
 * Builds the payment requests and responses of an order paid by credit card (authorize, capture
 * of an invoice, void of the capture) and reads them back.
 *
 * @input Order : String
 * @input Card : String
 * @input Amount : String
 */
var Decimal = require('dw/util/Decimal');
importPackage(dw.om.link.payment);

function execute(pdict) {
    var card = new CreditCard();
    card.cardNumber = pdict.Card;
    card.cardNumberFormat = CardNumberFormatEnum.PLAIN_TEXT;
    card.expirationYear = 2030;
    var payment = new Payment();
    payment.amount = new Decimal(pdict.Amount);
    payment.paymentInstrument = card;
    var address = new Address();
    address.city = 'London';
    var billing = new BillingInformation();
    billing.lastName = 'Lovelace';
    billing.address = address;
    var order = new Order();
    order.orderId = pdict.Order;
    order.total = new Decimal(pdict.Amount);
    var authorize = new AuthorizeRequest();
    authorize.payment = payment;
    authorize.billing = billing;
    authorize.order = order;
    var instrument = authorize.payment.paymentInstrument;
    pdict.Authorize = [authorize.order.orderId, authorize.order.total, authorize.payment.amount, instrument.cardNumber,
        instrument.cardNumberFormat, instrument.expirationYear, authorize.billing.lastName, authorize.billing.address.city].join(' ');

    var approved = new ResponseResult();
    approved.status = StatusEnum.APPROVED;
    approved.code = '00';
    var authorized = new AuthorizeResponse();
    authorized.result = approved;
    authorized.tokenizedPaymentInstrument = 'tok-' + pdict.Card.slice(-4);
    var item = new InvoiceItem();
    item.itemId = '1';
    item.orderItemId = pdict.Order + '-1';
    item.quantity = 2;
    item.itemPrice = new Decimal(pdict.Amount);
    var invoice = new Invoice();
    invoice.invoiceId = pdict.Order + '-I1';
    invoice.items = [item];
    var capture = new CaptureRequest();
    capture.authorizeResponse = authorized;
    capture.invoice = invoice;
    var captured = capture.invoice.items[0];
    pdict.Capture = [capture.authorizeResponse.result.status, capture.authorizeResponse.result.code,
        capture.authorizeResponse.tokenizedPaymentInstrument, capture.invoice.invoiceId,
        captured.orderItemId + 'x' + captured.quantity + '=' + captured.itemPrice].join(' ');

    var declined = new ResponseResult();
    declined.status = StatusEnum.DECLINED;
    declined.description = 'already settled';
    var captureResponse = new CaptureResponse();
    captureResponse.result = declined;
    var voidPayment = new VoidPaymentRequest();
    voidPayment.previousCaptureToVoid = captureResponse;
    var voidResponse = new VoidPaymentResponse();
    voidResponse.result = voidPayment.previousCaptureToVoid.result;
    pdict.Void = voidResponse.result.status + ': ' + voidResponse.result.description;
    return PIPELET_NEXT;
}
