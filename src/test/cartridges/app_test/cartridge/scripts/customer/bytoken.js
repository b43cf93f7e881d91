/**
 * Finds the customer of the reset password token, and none for an unknown token.
 *
 * @input ResetPasswordToken : String
 * @input Customer : dw.customer.Customer
 */
var CustomerMgr = require('dw/customer/CustomerMgr');

function execute(pdict) {
    pdict.ByToken = (CustomerMgr.getCustomerByToken(pdict.ResetPasswordToken).ID == pdict.Customer.ID) + '|' + CustomerMgr.getCustomerByToken('unknown');
    return PIPELET_NEXT;
}
