/**
 * Syncs two items with their stock per site, gets them, searches them sorted by name, binds
 * the first to an id of another system and unbinds it.
 *
 * @input First : String
 * @input Second : String
 */
var ItemMgr = require('dw/om/items/ItemMgr');
importPackage(dw.om.items);
importPackage(dw.om.common);

function execute(pdict) {
    var sync = new ItemSyncRequest();
    sync.setItems([{key: {id: pdict.First}, name: 'Shirt', sites: [{site: {id: 'S1'}, on_hand: 10}]},
        {key: {id: pdict.Second}, name: 'Hat', sites: [{site: {id: 'S1'}, on_hand: 4}, {site: {id: 'S2'}, on_hand: 7}]}]);
    var results = ItemMgr.sync(sync).results;
    pdict.Synced = results.length;

    pdict.Names = ItemMgr.get([pdict.First, pdict.Second]).details.map(function (d) { return d.name; }).join(',');

    var search = new ItemSearchRequest();
    search.sort = 'name';
    search.count = 1;
    var found = ItemMgr.search(search);
    pdict.Found = found.count + ':' + found.data[0].key.id;

    var entry = new SyncBindingEntryType();
    entry.objectGuid = results[0].objectGuid;
    entry.syncId = 'ERP-' + pdict.First;
    var bind = new SyncBindRequest();
    bind.syncGuid = 'erp';
    bind.syncList = [entry];
    ItemMgr.bind(bind);
    pdict.Bound = ItemMgr.get([pdict.First]).details[0].key.syncId;

    var key = new ObjectKey();
    key.id = pdict.First;
    var unbind = new SyncUnbindRequest();
    unbind.keys = [key];
    ItemMgr.unbind(unbind);
    pdict.Unbound = ItemMgr.get([pdict.First]).details[0].key.syncId;
    return PIPELET_NEXT;
}
