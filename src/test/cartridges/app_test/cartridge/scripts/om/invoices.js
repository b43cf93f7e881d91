/**
 * Creates two invoices of an order through OMClient, gets them, searches those of the order
 * sorted by total, and executes the advice on one.
 *
 * @input Order : String
 */
var InvoiceMgr = require('dw/om/invoices/InvoiceMgr');
var OMClient = require('dw/om/OMClient');
importPackage(dw.om.invoices);

function execute(pdict) {
    var order = pdict.Order;
    OMClient.post('api/core/v1/invoices/', JSON.stringify({invoices: [
        {key: {id: order + '-1'}, order: order, total: 80.5}, {key: {id: order + '-2'}, order: order, total: 19.25}]}));
    pdict.Totals = InvoiceMgr.get([order + '-1', order + '-2']).details.map(function (d) {
        return d.key.id + '=' + d.total;
    }).join(',');

    var search = new InvoiceSearchRequest();
    search.query = 'order=' + order;
    search.sort = 'total';
    pdict.Found = InvoiceMgr.search(search).data.map(function (d) { return d.key.id; }).join(',');

    var key = new dw.om.common.ObjectKey();
    key.id = order + '-2';
    var advice = new InvoiceAdviceRequest();
    advice.setKey(key);
    pdict.Advised = InvoiceMgr.executeAdvice(advice).completed;
    return PIPELET_NEXT;
}
