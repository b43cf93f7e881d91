/**
 * Puts a new customer of the login and password into the dictionary; without a login, the
 * anonymous customer of the session after a logout.
 *
 * @input Login : String
 * @input Password : String
 * @output Customer : dw.customer.Customer
 */
var CustomerMgr = require('dw/customer/CustomerMgr');

function execute(pdict) {
    pdict.Customer = pdict.Login ? CustomerMgr.createCustomer(pdict.Login, pdict.Password) : CustomerMgr.logoutCustomer(false);
    return PIPELET_NEXT;
}
