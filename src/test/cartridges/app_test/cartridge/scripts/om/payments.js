/**
 * Stores two payments of 100 and 30, gets them, searches by amount, and runs each operation
 * on them: authorize 60, capture 50, capture 20 (over the authorization: its fault), refund
 * 10, credit 5, void, balance, validate, sale 20, book.
 *
 * @input First : String
 * @input Second : String
 */
var PaymentMgr = require('dw/om/payments/PaymentMgr');
importPackage(dw.om.payments);

function execute(pdict) {
    var first = pdict.First;
    var second = pdict.Second;
    var log = [];
    run(log, 'storePayment', PaymentStoreRequest, first, 100);
    run(log, 'storePayment', PaymentStoreRequest, second, 30);
    pdict.Amounts = PaymentMgr.get([first, second]).details.map(function (d) { return d.amount; }).join(',');
    var search = new PaymentSearchRequest();
    search.setQuery('amount=30');
    pdict.Found = PaymentMgr.search(search).data[0].key.id;

    run(log, 'authorizePayment', PaymentAuthorizeRequest, first, 60);
    run(log, 'capturePayment', PaymentCaptureRequest, first, 50);
    try {
        run(log, 'capturePayment', PaymentCaptureRequest, first, 20);
    } catch (e) {
        log.push(e.javaException.statusCode + ' ' + e.javaException.fault.type);
    }
    run(log, 'refundPayment', PaymentRefundRequest, first, 10);
    run(log, 'creditPayment', PaymentCreditRequest, first, 5);
    run(log, 'voidPayment', PaymentVoidRequest, first);
    run(log, 'balanceInquiry', PaymentBalanceInquiryRequest, first);
    run(log, 'validatePayment', PaymentValidateRequest, second);
    run(log, 'salePayment', PaymentSaleRequest, second, 20);
    run(log, 'bookTransaction', PaymentBookTransactionRequest, second, 3);
    pdict.Log = log.join(',');
    var payment = PaymentMgr.get([first]).details[0];
    pdict.Totals = payment.authorized + '/' + payment.captured + '/' + payment.refunded;
    return PIPELET_NEXT;
}

function run(log, operation, Request, payment, amount) {
    var request = new Request();
    request.paymentGuid = payment;
    if (amount) {
        request.amount = new dw.util.Decimal(amount);
    }
    var transaction = PaymentMgr[operation](request).responseTransaction;
    log.push(transaction.transactionType + ' ' + transaction.amount);
}
