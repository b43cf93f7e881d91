/**
 * Creates two customers and queries their profiles as system objects of the type Profile;
 * describes the type.
 *
 * @input Domain : String
 */
var CustomerMgr = require('dw/customer/CustomerMgr');
var SystemObjectMgr = require('dw/object/SystemObjectMgr');
var HashMap = require('dw/util/HashMap');

function execute(pdict) {
    var all = SystemObjectMgr.getAllSystemObjects('Profile').count;
    ['Ada', 'Bob'].forEach(function (name) {
        var profile = CustomerMgr.createCustomer(name + '@' + pdict.Domain, 'Secret#123').profile;
        profile.firstName = name;
        profile.email = name.toLowerCase() + '@' + pdict.Domain;
    });
    var found = [];
    var iterator = SystemObjectMgr.querySystemObjects('Profile', 'email LIKE {0}', 'firstName desc', '*@' + pdict.Domain);
    while (iterator.hasNext()) {
        var profile = iterator.next();
        found.push(profile.firstName + ':' + (profile instanceof dw.customer.Profile));
    }
    var byName = new HashMap();
    byName.put('email', 'ada@' + pdict.Domain);
    var type = SystemObjectMgr.describe('Profile');
    pdict.Profiles = [found.join(';'), SystemObjectMgr.querySystemObject('Profile', 'email = {0}', 'bob@' + pdict.Domain).firstName,
        SystemObjectMgr.querySystemObjects('Profile', byName, null).next().firstName, SystemObjectMgr.getAllSystemObjects('Profile').count - all,
        type.ID, type.system].join('|');
    return PIPELET_NEXT;
}
