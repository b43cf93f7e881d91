/**
 * The integration flags; through OMClient a raw sync and get, an unknown path, a body that is
 * not JSON (faults) and a suffix that is no URL (an OMSystemException).
 *
 * @input Id : String
 */
var OMClient = require('dw/om/OMClient');

function execute(pdict) {
    pdict.Enabled = OMClient.isIntegrationEnabled();
    pdict.OrderActive = OMClient.isOrderIntegrationActive();
    var sync = OMClient.post('api/core/v1/orders/', JSON.stringify({orders: [{key: {id: pdict.Id}, status: 'NEW'}]}));
    pdict.SyncStatus = sync.statusCode;
    var got = OMClient.get('api/core/v1/orders/(' + pdict.Id + ')');
    pdict.Got = JSON.parse(got.contentAsString).details[0].status;
    var missing = OMClient.get('api/core/v1/nothing/here');
    pdict.Missing = missing.statusLine + ' ' + missing.getContentAsString('UTF-8');
    var bad = OMClient.post('api/core/v1/orders/', '{orders');
    pdict.Bad = bad.statusCode + ' ' + JSON.parse(bad.contentAsString).fault_item.type;
    try {
        OMClient.get('api/core/v1/orders/(a b)');
    } catch (e) {
        pdict.SystemError = e.javaException.getClass().getSimpleName() + ': ' + e.javaException.message;
    }
    return PIPELET_NEXT;
}
