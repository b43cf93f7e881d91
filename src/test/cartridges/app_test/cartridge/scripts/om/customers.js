/**
 * Syncs two customers, gets them, searches one by e-mail, executes an advice on it, and gets
 * an unknown one (an OMFaultException).
 *
 * @input First : String
 * @input Second : String
 */
var CustomerMgr = require('dw/om/customers/CustomerMgr');
importPackage(dw.om.customers);
importPackage(dw.om.common);

function execute(pdict) {
    var sync = new CustomerSyncRequest();
    sync.setCustomers([{key: {id: pdict.First}, email: pdict.First + '@example.com'},
        {key: {id: pdict.Second}, email: pdict.Second + '@example.com'}]);
    var results = CustomerMgr.sync(sync).results;
    pdict.Synced = results.map(function (r) { return r.key.id + ':' + (r.objectGuid != null); }).join(',');

    var details = CustomerMgr.get([pdict.Second, pdict.First]).details;
    pdict.Emails = details.map(function (d) { return d.email; }).join(',');

    var search = new CustomerSearchRequest();
    search.query = 'email=' + pdict.Second + '@example.com';
    var found = CustomerMgr.search(search);
    pdict.Found = found.count + ':' + found.data[0].key.id;

    var key = new ObjectKey();
    key.id = pdict.First;
    var alert = new CustomerAdviceInstructionAlert();
    alert.description = 'address check';
    alert.source = 'fraud';
    var advice = new CustomerAdviceRequest();
    advice.setKey(key);
    advice.setInstructions([alert, new CustomerAdviceInstructionApprove()]);
    var response = CustomerMgr.executeAdvice(advice);
    pdict.Advice = response.completed + ':' + response.instructionResponses.map(function (r) {
        return r.instructionType + '=' + r.result;
    }).join(',');

    try {
        CustomerMgr.get(['nobody']);
    } catch (e) {
        var fault = e.javaException;
        pdict.Fault = fault.statusCode + ' ' + fault.fault.type + ': ' + fault.fault.message;
    }
    return PIPELET_NEXT;
}
