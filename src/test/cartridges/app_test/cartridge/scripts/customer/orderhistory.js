/**
 * Reads the order counts of the customers of the logins (comma-separated).
 *
 * @input Logins : String
 */
var CustomerMgr = require('dw/customer/CustomerMgr');

function execute(pdict) {
    pdict.OrderCounts = pdict.Logins.split(',').map(function (login) {
        return CustomerMgr.getCustomerByLogin(login).orderHistory.orderCount;
    }).join('|');
    return PIPELET_NEXT;
}
