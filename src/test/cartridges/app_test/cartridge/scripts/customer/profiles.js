/**
 * Creates customers of a mail domain and queries, searches and processes their profiles; reads
 * the customer groups and lists of the site and its password constraints.
 *
 * @input Domain : String
 */
var CustomerMgr = require('dw/customer/CustomerMgr');
var CustomerPasswordConstraints = require('dw/customer/CustomerPasswordConstraints');
var HashMap = require('dw/util/HashMap');

function names(iterator) {
    var found = [];
    while (iterator.hasNext()) {
        found.push(iterator.next().firstName);
    }
    return found.join(';');
}

function execute(pdict) {
    [['Ada', 'Lovelace', true], ['Bob', 'Lovelace', false], ['Cy', 'Young', true]].forEach(function (person) {
        var profile = CustomerMgr.createCustomer(person[0] + '@' + pdict.Domain, 'Secret#123').profile;
        profile.firstName = person[0];
        profile.lastName = person[1];
        profile.email = person[0].toLowerCase() + '@' + pdict.Domain;
        profile.custom.newsletter = person[2];
    });
    var byName = new HashMap();
    byName.put('lastName', 'Lovelace');
    byName.put('custom.newsletter', false);
    var processed = [];
    CustomerMgr.processProfiles(function (profile) { processed.push(profile.lastName); }, 'email LIKE {0}', '*@' + pdict.Domain);
    pdict.Profiles = [names(CustomerMgr.queryProfiles('email LIKE {0} AND (lastName = {1} OR custom.newsletter = true)', 'firstName desc',
            '*@' + pdict.Domain, 'Young')),
        names(CustomerMgr.queryProfiles(byName, null)), CustomerMgr.queryProfile('email = {0}', 'cy@' + pdict.Domain).lastName,
        names(CustomerMgr.searchProfiles('email ILIKE {0}', 'firstName', '*@' + pdict.Domain.toUpperCase())),
        CustomerMgr.searchProfile('custom.newsletter = {0} AND email LIKE {1}', false, '*@' + pdict.Domain).firstName,
        processed.join(';')].join('|');

    var groups = [];
    var iterator = CustomerMgr.customerGroups.iterator();
    while (iterator.hasNext()) {
        groups.push(iterator.next().ID);
    }
    pdict.Groups = groups.join(';') + '|' + CustomerMgr.getCustomerGroup('VIP').description + '|' + CustomerMgr.getCustomerGroup('None');
    pdict.Lists = [CustomerMgr.siteCustomerList.ID, CustomerMgr.getCustomerList('RefArch').ID, CustomerMgr.getCustomerList('Sites'),
        CustomerMgr.describeProfileType().ID].join('|');
    pdict.Constraints = [CustomerPasswordConstraints.minLength, CustomerPasswordConstraints.minSpecialChars, CustomerPasswordConstraints.forceLetters,
        CustomerPasswordConstraints.forceNumbers, CustomerPasswordConstraints.forceMixedCase, CustomerMgr.isPasswordExpired('ada@' + pdict.Domain)].join('|');
    return PIPELET_NEXT;
}
