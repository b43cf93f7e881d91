/**
 * Syncs two vendors, gets them, searches the approved ones, executes an alert advice on the
 * first, and gets an unknown one (an OMFaultException).
 *
 * @input First : String
 * @input Second : String
 */
var VendorMgr = require('dw/om/vendors/VendorMgr');
importPackage(dw.om.vendors);
importPackage(dw.om.common);

function execute(pdict) {
    var sync = new VendorSyncRequest();
    sync.setVendors([{key: {id: pdict.First}, name: 'Acme', email: 'sales@acme.example', approved: true},
        {key: {id: pdict.Second}, name: 'Globex', email: 'info@globex.example', approved: false}]);
    pdict.Synced = VendorMgr.sync(sync).results.map(function (r) { return r.key.id; }).join(',');
    pdict.Names = VendorMgr.get([pdict.First, pdict.Second]).details.map(function (d) { return d.name + '<' + d.email + '>'; }).join(',');

    var search = new VendorSearchRequest();
    search.query = 'approved=true';
    pdict.Approved = VendorMgr.search(search).data.map(function (d) { return d.name; }).join(',');

    var key = new ObjectKey();
    key.id = pdict.First;
    var alert = new VendorAdviceInstructionAlert();
    alert.description = 'late deliveries';
    alert.source = 'purchasing';
    var advice = new VendorAdviceRequest();
    advice.setKey(key);
    advice.setInstructions([alert]);
    var response = VendorMgr.executeAdvice(advice);
    pdict.Advice = response.completed + ':' + response.instructionResponses[0].instructionType + '=' + response.instructionResponses[0].result;

    try {
        VendorMgr.get(['nobody']);
    } catch (e) {
        pdict.Fault = e.javaException.statusCode + ' ' + e.javaException.fault.type;
    }
    return PIPELET_NEXT;
}
