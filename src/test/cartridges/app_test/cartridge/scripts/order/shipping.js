/**
 * Reads the shipping methods of the site, the default one and its cost for order values, the
 * methods that apply to the basket's shipment (for its address, and for a filter of another
 * country) with their costs, and applies the cost of the express method.
 */
var BasketMgr = require('dw/order/BasketMgr');
var ShippingMgr = require('dw/order/ShippingMgr');
var Money = require('dw/value/Money');

function ids(methods) {
    return methods.toArray().map(function (method) { return method.ID; }).join(',');
}

function execute(pdict) {
    var basket = BasketMgr.getCurrentBasket();
    var shipment = basket.defaultShipment;
    var standard = ShippingMgr.getDefaultShippingMethod();
    pdict.Methods = [ids(ShippingMgr.getAllShippingMethods()), standard.ID, standard.displayName,
        ShippingMgr.getShippingCost(standard, new Money(100, 'USD')), ShippingMgr.getShippingCost(standard, new Money(250, 'USD'))].join('|');
    var model = ShippingMgr.getShipmentShippingModel(shipment);
    var express = model.applicableShippingMethods.toArray().filter(function (method) { return method.ID === 'express'; })[0];
    pdict.Applicable = [ids(model.applicableShippingMethods), ids(model.inapplicableShippingMethods),
        ids(model.getApplicableShippingMethods({ countryCode: 'CA' })), model.getShippingCost(express).amount].join('|');
    shipment.setShippingMethod(express);
    ShippingMgr.applyShippingCost(basket);
    basket.updateTotals();
    pdict.Applied = [shipment.shippingMethodID, shipment.standardShippingLineItem.price, basket.shippingTotalPrice, basket.totalNetPrice].join('|');
    return PIPELET_NEXT;
}
