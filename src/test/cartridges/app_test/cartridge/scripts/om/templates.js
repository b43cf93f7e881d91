/**
 * Syncs two templates (one of a site) and an order through OMClient, gets the templates (by
 * site too; of another site: a fault), merges them with the order, and merges an unknown one.
 *
 * @input Order : String
 * @input Site : String
 */
var TemplateMgr = require('dw/om/templates/TemplateMgr');
var OMClient = require('dw/om/OMClient');
importPackage(dw.om.templates);
importPackage(dw.om.common);

function fault(call) {
    try {
        call();
    } catch (e) {
        return e.javaException.statusCode + ' ' + e.javaException.fault.message;
    }
}

function execute(pdict) {
    OMClient.post('api/core/v1/templates/', JSON.stringify({templates: [
        {key: {id: 'shipped'}, template_name: 'Shipped', site_guid: pdict.Site, subject: 'Order ${key.id} shipped',
            text: 'Dear ${customer.name}, your order ${key.id} is ${status}.'},
        {key: {id: 'receipt'}, template_name: 'Receipt', subject: 'Receipt', html: '<p>Total: ${total}</p>'}]}));
    OMClient.post('api/core/v1/orders/', JSON.stringify({orders: [
        {key: {id: pdict.Order}, status: 'SHIPPED', customer: {name: 'Ada'}, total: 42.5}]}));

    var shipped = TemplateMgr.getTemplate('shipped');
    pdict.Got = shipped.templateName + ': ' + shipped.subject;
    pdict.BySite = TemplateMgr.getTemplateBySite('shipped', pdict.Site).templateName;
    pdict.OtherSite = fault(function () { TemplateMgr.getTemplateBySite('shipped', 'elsewhere'); });

    var key = new ObjectKey();
    key.id = pdict.Order;
    var merge = new TemplateMergeRequest();
    merge.objectType = ObjectTypeEnum.ORDER;
    merge.objectKey = key;
    var merged = TemplateMgr.mergeTemplate(merge, 'shipped');
    pdict.Merged = merged.subject + ' | ' + merged.text;
    pdict.Receipt = TemplateMgr.mergeTemplate(merge, 'receipt').html;
    pdict.Unknown = fault(function () { TemplateMgr.mergeTemplate(merge, 'nothing'); });
    return PIPELET_NEXT;
}
