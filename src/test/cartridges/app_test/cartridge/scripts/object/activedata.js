/**
 * Reads the active data of the customers of two logins, the first with active data and the
 * second without; writes to active data are ignored.
 *
 * @input Login : String
 * @input Other : String
 */
var CustomerMgr = require('dw/customer/CustomerMgr');

function execute(pdict) {
    var data = CustomerMgr.getCustomerByLogin(pdict.Login).activeData;
    data.custom.orders = 99;
    var none = CustomerMgr.getCustomerByLogin(pdict.Other).activeData;
    pdict.ActiveData = [data instanceof dw.object.ActiveData, data.empty, data.orders, data.custom.orders, data.custom.topCategories.join('+'),
        data.describe().ID, none.empty, none.orders, none.custom.orders, none.custom.topCategories.length].join('|');
    return PIPELET_NEXT;
}
