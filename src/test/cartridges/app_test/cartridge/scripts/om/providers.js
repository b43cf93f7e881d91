/**
 * Creates two shipping services of a site through OMClient, finds those of the site and
 * catalog, and gets the service methods of one.
 *
 * @input Site : String
 */
var ProviderMgr = require('dw/om/providers/ProviderMgr');
var OMClient = require('dw/om/OMClient');

function execute(pdict) {
    OMClient.post('api/core/v1/providers/shipping/shipping_services/', JSON.stringify({shipping_services: [
        {id: 'UPS', name: 'UPS Ground', site: {id: pdict.Site}, catalog: {id: 'apparel'},
            service_methods: [{label: 'Ground', shipping_method_ids: [1, 2]}]},
        {id: 'DHL', name: 'DHL Express', site: {id: pdict.Site}, catalog: {id: 'books'}}]}));
    pdict.Services = ProviderMgr.getShippingServices(pdict.Site, 'apparel').providerInstances.map(function (s) {
        return s.id + ':' + s.name + ':' + (s.guid != null);
    }).join(',');
    var method = ProviderMgr.getShippingServiceMethods('UPS').serviceMethods[0];
    pdict.Methods = method.label + ':' + method.shippingMethodIds.join('+');
    return PIPELET_NEXT;
}
