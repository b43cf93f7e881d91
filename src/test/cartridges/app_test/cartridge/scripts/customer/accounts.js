/**
 * Creates two customers, logs one in and out, authenticates, finds them by login and customer
 * number, refuses a wrong password and one that breaks the site's constraints, and removes one.
 *
 * @input Login : String
 * @input Password : String
 * @output Customer : dw.customer.Customer
 */
var CustomerMgr = require('dw/customer/CustomerMgr');
var Transaction = require('dw/system/Transaction');

function refused(action) {
    try {
        Transaction.wrap(action);
        return 'accepted';
    } catch (e) {
        return 'refused';
    }
}

function execute(pdict) {
    var count = CustomerMgr.registeredCustomerCount;
    var ada = CustomerMgr.createCustomer(pdict.Login, pdict.Password);
    ada.profile.firstName = 'Ada';
    var bob = CustomerMgr.createCustomer('bob.' + pdict.Login, pdict.Password, 'B' + ada.profile.customerNo);
    bob.profile.firstName = 'Bob';

    var loggedIn = CustomerMgr.loginCustomer(CustomerMgr.authenticateCustomer(pdict.Login, pdict.Password), false);
    var wasAuthenticated = ada.authenticated;
    var guest = CustomerMgr.logoutCustomer(false);
    pdict.LoggedInOut = [loggedIn.profile.firstName, wasAuthenticated, ada.authenticated, guest.anonymous].join('|');
    // without rememberMe the customer is logged in as with false
    var byDefault = CustomerMgr.loginCustomer(CustomerMgr.authenticateCustomer(pdict.Login, pdict.Password), null);
    pdict.LoggedInByDefault = [byDefault.profile.firstName, CustomerMgr.logoutCustomer(null).anonymous].join('|');

    var wrong = CustomerMgr.authenticateCustomer(pdict.Login, pdict.Password + 'x');
    pdict.WrongPassword = [wrong.status, wrong.authenticated, CustomerMgr.loginCustomer(wrong, false),
        CustomerMgr.loginCustomer(pdict.Login, 'x', false), CustomerMgr.authenticateCustomer('nobody', 'x').status].join('|');
    pdict.WeakPassword = [CustomerMgr.isAcceptablePassword('secret#1'), CustomerMgr.isAcceptablePassword('Secret#1'),
        refused(function () { CustomerMgr.createCustomer('carl.' + pdict.Login, 'secret'); }),
        CustomerMgr.getCustomerByLogin('carl.' + pdict.Login)].join('|');

    pdict.Found = [CustomerMgr.getCustomerByLogin(pdict.Login.toUpperCase()).profile.firstName,
        CustomerMgr.getCustomerByCustomerNumber(bob.profile.customerNo).profile.firstName,
        CustomerMgr.getProfile(ada.profile.customerNo).customer.ID == ada.ID, CustomerMgr.registeredCustomerCount - count].join('|');

    var notLoggedIn = refused(function () { CustomerMgr.removeCustomer(bob); });
    CustomerMgr.loginCustomer(CustomerMgr.authenticateCustomer('bob.' + pdict.Login, pdict.Password), false);
    CustomerMgr.removeCustomer(bob);
    pdict.Removed = [notLoggedIn, CustomerMgr.getCustomerByLogin('bob.' + pdict.Login), CustomerMgr.registeredCustomerCount - count].join('|');
    pdict.Customer = ada;
    return PIPELET_NEXT;
}
