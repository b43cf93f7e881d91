/**
 * Pays the session's basket with the gift certificate of GiftCertificateID for RedeemAmount
 * (USD) and tells the balance and status of the gift certificate last got.
 *
 * @input GiftCertificateID : String
 * @input RedeemAmount : String
 */
var BasketMgr = require('dw/order/BasketMgr');
var Money = require('dw/value/Money');

function execute(pdict) {
    if (pdict.GiftCertificate) {
        pdict.Balance = pdict.GiftCertificate.balance + '|' + pdict.GiftCertificate.status;
    }
    pdict.PaymentInstrument = BasketMgr.getCurrentOrNewBasket().createGiftCertificatePaymentInstrument(pdict.GiftCertificateID,
        new Money(Number(pdict.RedeemAmount), 'USD'));
    return PIPELET_NEXT;
}
