/**
 * The IDs of the promotions of the session's customer, anonymous and then logged in as a new
 * customer.
 *
 * @input Login : String
 * @input Password : String
 */
var CustomerMgr = require('dw/customer/CustomerMgr');
var PromotionMgr = require('dw/campaign/PromotionMgr');

function ids() {
    return PromotionMgr.activeCustomerPromotions.promotions.toArray().map(function (promotion) { return promotion.ID; }).join(',');
}

function execute(pdict) {
    var anonymous = ids();
    CustomerMgr.createCustomer(pdict.Login, pdict.Password);
    CustomerMgr.loginCustomer(CustomerMgr.authenticateCustomer(pdict.Login, pdict.Password), false);
    pdict.Promotions = anonymous + '|' + ids();
    return PIPELET_NEXT;
}
