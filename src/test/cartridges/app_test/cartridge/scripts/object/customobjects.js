/**
 * Creates two newsletter subscriptions (custom objects), gets, queries and removes them, and
 * reads and writes their typed custom attributes.
 *
 * @input Visits : String
 */
var CustomObjectMgr = require('dw/object/CustomObjectMgr');
var HashMap = require('dw/util/HashMap');

function names(iterator) {
    var found = [];
    while (iterator.hasNext()) {
        found.push(iterator.next().custom.firstName);
    }
    return found.join(';');
}

function refused(change) {
    try {
        change();
        return 'accepted';
    } catch (e) {
        return e.name || 'Error';
    }
}

function execute(pdict) {
    var ada = CustomObjectMgr.createCustomObject('Newsletter', 'ada@example.com');
    ada.custom.firstName = 'Ada';
    ada.custom.visits = parseInt(pdict.Visits, 10);
    ada.custom.level = 'gold';
    ada.custom.topics = ['math', 'engines'];
    var bob = CustomObjectMgr.createCustomObject('Newsletter', 'bob@example.com');
    bob.custom.firstName = 'Bob';
    bob.custom.visits = 2;
    var counter = CustomObjectMgr.createCustomObject('Counter', 7);

    var got = CustomObjectMgr.getCustomObject('Newsletter', 'ada@example.com');
    pdict.Got = [got.type, got.custom.email, got.custom.firstName, got.custom.visits, got.custom.level.displayValue,
        got.custom.topics.join('+'), got.custom.confirmed, CustomObjectMgr.getCustomObject('Counter', 7).custom.id].join('|');

    var byName = new HashMap();
    byName.put('custom.firstName', 'Bob');
    pdict.Queried = [names(CustomObjectMgr.queryCustomObjects('Newsletter', 'custom.visits >= {0} OR custom.firstName = {1}',
        'custom.visits desc', 1, 'Bob')), names(CustomObjectMgr.queryCustomObjects('Newsletter', byName, null)),
        CustomObjectMgr.queryCustomObject('Newsletter', 'custom.topics = {0}', 'engines').custom.firstName,
        names(CustomObjectMgr.queryCustomObjects('Newsletter', "(custom.firstName ILIKE 'b*' OR custom.visits > {0}) AND NOT custom.level = NULL",
            'custom.firstName asc', 3))].join('|');

    pdict.Refused = [refused(function () { ada.custom.visits = 'many'; }), refused(function () { ada.custom.nickname = 'A'; }),
        refused(function () { CustomObjectMgr.createCustomObject('Newsletter', 'bob@example.com'); }),
        refused(function () { CustomObjectMgr.queryCustomObjects('Newsletter', 'custom.nickname = {0}', null, 'A'); }),
        refused(function () { CustomObjectMgr.queryCustomObjects('Newsletter', 'custom.visits ~ 2', null); })].join('|');

    CustomObjectMgr.remove(bob);
    CustomObjectMgr.remove(counter);
    pdict.Left = names(CustomObjectMgr.getAllCustomObjects('Newsletter')) + '|' + CustomObjectMgr.getAllCustomObjects('Counter').count;
    CustomObjectMgr.remove(ada);
    var type = CustomObjectMgr.describe('Newsletter');
    pdict.Type = type.ID + '|' + type.displayName + '|' + type.system;
    return PIPELET_NEXT;
}
