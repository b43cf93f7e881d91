/**
 * Creates two returns of an order's items (the order management server numbers them), gets
 * them, receives the first by advice, searches the order's open ones, and gets an unknown one
 * (an OMFaultException).
 *
 * @input Order : String
 */
var ReturnMgr = require('dw/om/returns/ReturnMgr');
importPackage(dw.om.returns);
importPackage(dw.om.common);

function item(order, line, quantity) {
    var orderItem = new ObjectKey();
    orderItem.id = order + '-' + line;
    var item = new ReturnItemSync();
    item.orderItem = orderItem;
    item.lineId = line;
    item.quantity = quantity;
    return item;
}

function execute(pdict) {
    var create = new ReturnCreateRequest();
    create.setReturns([{order: pdict.Order, status: 'OPEN', items: [item(pdict.Order, 1, 2)]},
        {order: pdict.Order, status: 'OPEN', items: [item(pdict.Order, 2, 1)]}]);
    var ids = ReturnMgr.create(create).results.map(function (r) { return r.key.id; });
    pdict.Created = ids.join(',');
    pdict.Items = ReturnMgr.get(ids).details.map(function (d) {
        return d.key.id + ':' + d.items.get(0).orderItem.id + 'x' + d.items.get(0).quantity;
    }).join(',');

    var key = new ObjectKey();
    key.id = ids[0];
    var advice = new ReturnAdviceRequest();
    advice.setKey(key);
    advice.setInstructions([{instruction_type: 'Close', received: true}]);
    var response = ReturnMgr.executeAdvice(advice);
    pdict.Advice = response.completed + ':' + response.instructionResponses[0].instructionType + '=' + response.instructionResponses[0].result;

    var search = new ReturnSearchRequest();
    search.query = 'order=' + pdict.Order + '&status=OPEN';
    var found = ReturnMgr.search(search);
    pdict.Open = found.count + ':' + found.data[0].key.id;

    try {
        ReturnMgr.get(['nobody']);
    } catch (e) {
        pdict.Fault = e.javaException.statusCode + ' ' + e.javaException.fault.type;
    }
    return PIPELET_NEXT;
}
