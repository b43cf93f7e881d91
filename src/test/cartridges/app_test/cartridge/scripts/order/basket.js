/**
 * Logs in the customer of CustomerLogin, if one is given (creating it first); gets the stored
 * basket, the current one and the current or a new one; with an agent logged in, creates an
 * agent basket, lists, gets and deletes baskets of the session's customer and gets the basket
 * of the UUID OtherBasket; without an agent, gets the basket by its UUID and that of OtherBasket,
 * and cannot create an agent basket.
 *
 * @input CustomerLogin : String
 * @input CustomerPassword : String
 * @input OtherBasket : String
 */
var BasketMgr = require('dw/order/BasketMgr');
var CustomerMgr = require('dw/customer/CustomerMgr');

function uuid(basket) {
    return basket === null ? 'none' : basket.UUID;
}

function execute(pdict) {
    if (pdict.CustomerLogin) {
        if (CustomerMgr.getCustomerByLogin(pdict.CustomerLogin) === null) {
            CustomerMgr.createCustomer(pdict.CustomerLogin, pdict.CustomerPassword);
        }
        CustomerMgr.loginCustomer(pdict.CustomerLogin, pdict.CustomerPassword, false);
    }
    var stored = uuid(BasketMgr.getStoredBasket());
    var current = uuid(BasketMgr.getCurrentBasket());
    var basket = BasketMgr.getCurrentOrNewBasket();
    pdict.Current = [stored === basket.UUID ? 'stored' : stored, current === basket.UUID ? 'current' : current, basket.currencyCode,
        basket.defaultShipment.ID, basket.customer.anonymous].join('|');
    pdict.BasketUUID = basket.UUID;
    if (pdict.CurrentUser) {
        var agent = BasketMgr.createAgentBasket();
        var listed = BasketMgr.getBaskets().size();
        var got = BasketMgr.getBasket(agent.UUID);
        BasketMgr.deleteBasket(agent);
        pdict.Agent = [agent.agentBasket, listed, got.UUID === agent.UUID, BasketMgr.getBaskets().size(),
            BasketMgr.getBasket(agent.UUID) === null, BasketMgr.getBasket(basket.UUID).UUID === basket.UUID,
            BasketMgr.getBasket(pdict.OtherBasket) === null].join('|');
    } else {
        pdict.ByUUID = [BasketMgr.getBasket(basket.UUID).UUID === basket.UUID, BasketMgr.getBasket(pdict.OtherBasket) === null].join('|');
        try {
            BasketMgr.createAgentBasket();
        } catch (e) {
            pdict.NoAgent = e.javaException.message;
        }
    }
    return PIPELET_NEXT;
}
