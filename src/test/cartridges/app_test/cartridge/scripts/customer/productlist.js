/**
 * Fills the product list of the name with items of catalog products and a gift certificate,
 * sets its event and registrant, reads it back and removes an item.
 *
 * @input ListName : String
 */
var SystemObjectMgr = require('dw/object/SystemObjectMgr');
var CatalogMgr = require('dw/catalog/CatalogMgr');
var ProductList = require('dw/customer/ProductList');
var ProductListItem = require('dw/customer/ProductListItem');

function product(categoryID, id) {
    var products = CatalogMgr.getCategory(categoryID).products.iterator();
    while (products.hasNext()) {
        var next = products.next();
        if (next.ID === id) {
            return next;
        }
    }
    return null;
}

function ids(items) {
    var found = [];
    var iterator = items.iterator();
    while (iterator.hasNext()) {
        var item = iterator.next();
        found.push(item.productID || 'gift');
    }
    return found.join(';');
}

function execute(pdict) {
    var list = SystemObjectMgr.querySystemObject('ProductList', 'name = {0}', pdict.ListName);
    var silk = list.createProductItem(product('womens-tops', 'silk-top'));
    silk.quantityValue = 2;
    silk.priority = 1;
    var tee = list.createProductItem(product('womens-tops', 'cotton-tee'));
    tee.public = false;
    list.createGiftCertificateItem();
    list.eventType = '  wedding ';
    list.eventCity = 'Boston';
    var registrant = list.createRegistrant();
    registrant.firstName = 'Ada';
    registrant.role = 'bride';
    pdict.ProductList = [list.type == ProductList.TYPE_GIFT_REGISTRY, list.owner.profile.customerNo != null, list.anonymous,
        ids(list.items), ids(list.publicItems), ids(list.productItems), list.getItem(silk.ID).quantityValue, list.getItem(silk.ID).list.ID == list.ID,
        list.giftCertificateItem.type == ProductListItem.TYPE_GIFT_CERTIFICATE, list.eventType + '@' + list.eventCity,
        list.registrant.firstName + ':' + list.registrant.role, list.exportStatus.displayValue, list.purchases.length].join('|');
    list.removeItem(tee);
    list.removeItem(tee);
    list.removeRegistrant();
    pdict.Removed = ids(list.items) + '|' + list.registrant;
    return PIPELET_NEXT;
}
