/**
 * Holds stock of an item synced with 10 at site S1 and 4 at S2: two holds added (one more
 * than is left: its fault), one updated, one removed twice; the item's and the sites' stock;
 * an advice executed on the item's inventory and on an unknown one.
 *
 * @input Item : String
 */
var InventoryMgr = require('dw/om/inventory/InventoryMgr');
var ItemMgr = require('dw/om/items/ItemMgr');
importPackage(dw.om.inventory);

function execute(pdict) {
    var sync = new dw.om.items.ItemSyncRequest();
    sync.setItems([{key: {id: pdict.Item}, sites: [{site: {id: 'S1'}, on_hand: 10}, {site: {id: 'S2'}, on_hand: 4}]}]);
    ItemMgr.sync(sync);

    var add = new InventoryAddHoldsRequest();
    add.setHolds([hold(pdict.Item, 'S1', 6), hold(pdict.Item, 'S2', 5)]);
    var added = InventoryMgr.addHolds(add);
    pdict.Added = added.completed + ':' + added.holds.map(function (h) {
        return h.fault ? h.fault.type : 'held';
    }).join(',');
    var guid = added.holds[0].holdGuid;

    var data = new InventoryUpdateHoldsRequestData();
    data.holdGuid = guid;
    data.quantity = 8;
    var update = new InventoryUpdateHoldsRequest();
    update.holds = [data];
    pdict.Updated = InventoryMgr.updateHolds(update).completed;
    pdict.ItemStock = stock(InventoryMgr.getItemInventory(pdict.Item));

    var removed = new InventoryRemoveHoldRequestData();
    removed.holdGuid = guid;
    var remove = new InventoryRemoveHoldsRequest();
    remove.holds = [removed];
    InventoryMgr.removeHolds(remove);
    var again = InventoryMgr.removeHolds(remove);
    pdict.RemovedAgain = again.completed + ':' + again.holds[0].fault.type;
    pdict.Sites = stock(InventoryMgr.getItemSiteInventory([pdict.Item], ['S1']));
    pdict.Advised = advise(pdict.Item) + ',' + advise('NO-' + pdict.Item);
    return PIPELET_NEXT;
}

function advise(item) {
    var key = new dw.om.common.ObjectKey();
    key.id = item;
    var advice = new InventoryAdviceRequest();
    advice.setKey(key);
    try {
        var response = InventoryMgr.executeAdvice(advice);
        return response.completed + ':' + response.key.id;
    } catch (e) {
        return e.javaException.statusCode;
    }
}

function hold(item, site, quantity) {
    var data = new InventoryUpdateHoldsRequestData();
    var itemKey = new dw.om.common.ObjectKey();
    itemKey.id = item;
    var siteKey = new dw.om.common.ObjectKey();
    siteKey.id = site;
    data.item = itemKey;
    data.site = siteKey;
    data.quantity = quantity;
    return data;
}

function stock(response) {
    return response.details.map(function (d) {
        return d.site.id + '=' + d.onHand + '-' + d.held + '=' + d.available;
    }).join(',');
}
