/**
 * Registers the customers Buyer and NewCustomer; Buyer logs in and orders a scarf. Reads the
 * order counts of the customers of the logins (comma-separated).
 *
 * @input Buyer : String
 * @input NewCustomer : String
 * @input Logins : String
 */
var CustomerMgr = require('dw/customer/CustomerMgr');
var BasketMgr = require('dw/order/BasketMgr');
var OrderMgr = require('dw/order/OrderMgr');

function execute(pdict) {
    CustomerMgr.createCustomer(pdict.NewCustomer, 'History#2024');
    CustomerMgr.createCustomer(pdict.Buyer, 'History#2024');
    CustomerMgr.loginCustomer(pdict.Buyer, 'History#2024', false);
    var basket = BasketMgr.getCurrentOrNewBasket();
    basket.createProductLineItem('wool-scarf', basket.defaultShipment);
    OrderMgr.createOrder(basket);
    pdict.OrderCounts = pdict.Logins.split(',').map(function (login) {
        return CustomerMgr.getCustomerByLogin(login).orderHistory.orderCount;
    }).join('|');
    return PIPELET_NEXT;
}
