/**
 * Syncs two return orders of an order through OMClient, gets them, searches the order's ones by
 * date, newest first, cancels the first by advice, advises it again once canceled (refused),
 * and gets an unknown one (an OMFaultException).
 *
 * @input Order : String
 */
var ReturnOrderMgr = require('dw/om/returnorders/ReturnOrderMgr');
var OMClient = require('dw/om/OMClient');
importPackage(dw.om.returnorders);
importPackage(dw.om.common);

function execute(pdict) {
    var ids = [pdict.Order + '-R1', pdict.Order + '-R2'];
    OMClient.post('api/core/v1/return_orders/', JSON.stringify({return_orders: [
        {key: {id: ids[0]}, order: pdict.Order, date: '2024-03-01', status: 'OPEN'},
        {key: {id: ids[1]}, order: pdict.Order, date: '2024-03-05', status: 'OPEN'}]}));

    var byDate = new ReturnOrderSortField();
    byDate.fieldName = ReturnOrderSortTypesEnum.DATE;
    byDate.sortOrder = SortDirectionTypeEnum.DESC;
    var search = new ReturnOrderSearchRequest();
    search.query = 'order=' + pdict.Order;
    search.sortFields = [byDate];
    var found = ReturnOrderMgr.search(search);
    pdict.Found = found.count + ':' + found.data.map(function (d) { return d.key.id; }).join(',');

    var key = new ObjectKey();
    key.id = ids[0];
    var advice = new ReturnOrderAdviceRequest();
    advice.setKey(key);
    advice.setInstructions([{instruction_type: 'Cancel', reason: 'customer kept it'}]);
    var response = ReturnOrderMgr.executeAdvice(advice);
    pdict.Advice = response.completed + ':' + response.instructionResponses[0].instructionType + '=' + response.instructionResponses[0].result;
    pdict.Statuses = ReturnOrderMgr.get(ids).details.map(function (d) { return d.key.id + '=' + d.status; }).join(',');
    response = ReturnOrderMgr.executeAdvice(advice);
    pdict.Refused = response.completed + ':' + response.instructionResponses[0].fault.type;

    try {
        ReturnOrderMgr.get(['nobody']);
    } catch (e) {
        pdict.Fault = e.javaException.statusCode + ' ' + e.javaException.fault.type;
    }
    return PIPELET_NEXT;
}
