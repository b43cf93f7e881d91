/**
 * Creates two purchase orders of a vendor (the order management server numbers them), gets
 * them, searches the vendor's ones sorted by total, approves and closes the first by advice,
 * advises it again once closed (refused), and gets an unknown one (an OMFaultException).
 *
 * @input Vendor : String
 */
var PurchaseOrderMgr = require('dw/om/purchaseorders/PurchaseOrderMgr');
importPackage(dw.om.purchaseorders);
importPackage(dw.om.common);

function execute(pdict) {
    var item = new PurchaseOrderItemSync();
    item.description = 'Shirt';
    item.quantity = 12;
    var create = new PurchaseOrderCreateRequest();
    create.setPurchaseOrders([{vendor: {id: pdict.Vendor}, status: 'OPEN', total: 54, items: [item]},
        {vendor: {id: pdict.Vendor}, status: 'OPEN', total: 20}]);
    var ids = PurchaseOrderMgr.create(create).results.map(function (r) { return r.key.id; });
    pdict.Created = ids.join(',');

    var search = new PurchaseOrderSearchRequest();
    search.query = 'vendor=' + pdict.Vendor;
    search.sort = 'total';
    pdict.Found = PurchaseOrderMgr.search(search).data.map(function (d) { return d.key.id; }).join(',');

    var key = new ObjectKey();
    key.id = ids[0];
    var advice = new PurchaseOrderAdviceRequest();
    advice.setKey(key);
    advice.setInstructions([new PurchaseOrderAdviceInstructionApprove(), new PurchaseOrderAdviceInstructionClose()]);
    var response = PurchaseOrderMgr.executeAdvice(advice);
    pdict.Advice = response.completed + ':' + response.instructionResponses.map(function (r) {
        return r.instructionType + '=' + r.result;
    }).join(',');
    pdict.Statuses = PurchaseOrderMgr.get(ids).details.map(function (d) { return d.key.id + '=' + d.status; }).join(',');
    advice.setInstructions([new PurchaseOrderAdviceInstructionApprove()]);
    response = PurchaseOrderMgr.executeAdvice(advice);
    pdict.Refused = response.completed + ':' + response.instructionResponses[0].fault.message;

    try {
        PurchaseOrderMgr.get(['nobody']);
    } catch (e) {
        pdict.Fault = e.javaException.statusCode + ' ' + e.javaException.fault.type;
    }
    return PIPELET_NEXT;
}
