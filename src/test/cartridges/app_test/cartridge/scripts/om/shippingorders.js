/**
 * Syncs the reject reasons and two shipping orders through OMClient, reads the reasons, searches
 * the shipping orders by date, newest first, downloads the packsheet and the shipping label of
 * the first (and of an unknown one: an error status), and rejects the first by advice.
 *
 * @input First : String
 * @input Second : String
 */
var ShippingOrderMgr = require('dw/om/shippingorders/ShippingOrderMgr');
var OMClient = require('dw/om/OMClient');
importPackage(dw.io);
importPackage(dw.om.shippingorders);
importPackage(dw.om.common);

function download(method, key) {
    var file = new File(File.TEMP + '/' + key + '.txt');
    var status = ShippingOrderMgr[method](file, key);
    if (status.error) {
        return status.message;
    }
    var reader = new FileReader(file);
    var lines = reader.readLines().toArray().join('|');
    reader.close();
    return lines;
}

function execute(pdict) {
    OMClient.post('api/core/v1/shipping_orders/reject_reasons/', JSON.stringify({reject_reasons: [
        {key: {id: '1'}, reject_reason_id: 1, reject_reason_label: 'Out of stock'},
        {key: {id: '2'}, reject_reason_id: 2, reject_reason_label: 'Damaged'}]}));
    OMClient.post('api/core/v1/shipping_orders/', JSON.stringify({shipping_orders: [
        {key: {id: pdict.First}, date: '2024-05-01', status: 'OPEN', ship_to: {name: 'Ada', city: 'London'},
            items: [{item: 'SKU-1', quantity: 2}]},
        {key: {id: pdict.Second}, date: '2024-05-02', status: 'OPEN', ship_to: {name: 'Alan', city: 'Wilmslow'},
            items: [{item: 'SKU-2', quantity: 1}]}]}));
    var reasons = ShippingOrderMgr.getRejectReasons().rejectReasons;
    pdict.Reasons = reasons.map(function (r) { return r.rejectReasonId + '=' + r.rejectReasonLabel; }).join(',');

    var byDate = new ShippingOrderSortField();
    byDate.fieldName = ShippingOrderSortTypesEnum.DATE;
    byDate.sortOrder = SortDirectionTypeEnum.DESC;
    var search = new ShippingOrderSearchRequest();
    search.query = 'status=OPEN';
    search.sortFields = [byDate];
    pdict.Found = ShippingOrderMgr.search(search).data.map(function (d) { return d.key.id; }).join(',');

    pdict.Packsheet = download('downloadPacksheet', pdict.First);
    pdict.Label = download('downloadShippingLabel', pdict.First);
    pdict.NoPacksheet = download('downloadPacksheet', 'nobody');

    var key = new ObjectKey();
    key.id = pdict.First;
    var advice = new ShippingOrderAdviceRequest();
    advice.setKey(key);
    advice.setInstructions([{instruction_type: 'Reject', reject_reason_id: reasons[1].rejectReasonId}]);
    var response = ShippingOrderMgr.executeAdvice(advice);
    pdict.Advice = response.completed + ':' + response.instructionResponses[0].instructionType + '=' + response.instructionResponses[0].result;
    pdict.Statuses = ShippingOrderMgr.get([pdict.First, pdict.Second]).details.map(function (d) { return d.status; }).join(',');
    return PIPELET_NEXT;
}
