/**
 * Creates a customer authenticated by an external provider, gets it again by its external
 * profile and logs it in.
 *
 * @input Provider : String
 * @input ExternalID : String
 */
var CustomerMgr = require('dw/customer/CustomerMgr');

function execute(pdict) {
    var created = CustomerMgr.createExternallyAuthenticatedCustomer(pdict.Provider, pdict.ExternalID);
    var again = CustomerMgr.createExternallyAuthenticatedCustomer(pdict.Provider, pdict.ExternalID);
    var profile = CustomerMgr.getExternallyAuthenticatedCustomerProfile(pdict.Provider, pdict.ExternalID);
    var loggedIn = CustomerMgr.loginExternallyAuthenticatedCustomer(pdict.Provider, pdict.ExternalID, false);
    pdict.External = [created.registered, again.ID == created.ID, profile.customerNo == created.profile.customerNo,
        loggedIn.ID == created.ID, loggedIn.authenticated, CustomerMgr.getExternallyAuthenticatedCustomerProfile('Other', pdict.ExternalID),
        CustomerMgr.loginExternallyAuthenticatedCustomer(pdict.Provider, 'unknown', false)].join('|');
    return PIPELET_NEXT;
}
