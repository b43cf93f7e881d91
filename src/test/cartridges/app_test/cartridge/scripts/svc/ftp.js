/**
 * Calls the FTP service local.ftp at URL: its execute callback puts a file and gets it back
 * through the service's client.
 *
 * @input URL : String
 */
var LocalServiceRegistry = require('dw/svc/LocalServiceRegistry');

function execute(pdict) {
    var service = LocalServiceRegistry.createService('local.ftp', {
        createRequest: function (svc, name, text) {
            svc.setURL(pdict.URL);
            return { name: name, text: text };
        },
        execute: function (svc, request) {
            svc.client.put(request.name, request.text);
            return svc.client.get(request.name);
        },
        parseResponse: function (svc, text) {
            return text.toUpperCase();
        }
    });
    var result = service.call('service.txt', 'sent by a service');
    pdict.FTPService = result.ok + '|' + result.object;
    return PIPELET_NEXT;
}
