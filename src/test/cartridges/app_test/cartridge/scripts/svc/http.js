/**
 * Calls the HTTP service local.echo (its URL set to the echo server at URL), the form service
 * local.form and the mocked service local.mock through LocalServiceRegistry with their
 * callbacks; a server that is down (DownURL), an error status and throwOnError give errors.
 *
 * @input URL : String
 * @input DownURL : String
 */
var LocalServiceRegistry = require('dw/svc/LocalServiceRegistry');

function execute(pdict) {
    var logged = [];
    var callbacks = {
        createRequest: function (svc, path, body) {
            svc.setURL(pdict.URL + path);
            svc.addHeader('X-Test', 'svc');
            svc.addParam('name', 'Ada Lovelace');
            svc.path = path;
            return body;
        },
        parseResponse: function (svc, client) {
            return svc.path + ' ' + client.statusCode + ' ' + client.text;
        },
        getResponseLogMessage: function (client) {
            return client.text;
        },
        filterLogMessage: function (message) {
            logged.push(message.replace(/Basic \S+/, 'Basic ***').split('\n')[0]);
            return logged[logged.length - 1];
        }
    };
    var echo = LocalServiceRegistry.createService('local.echo', callbacks);
    var config = echo.configuration;
    pdict.Config = [echo.URL, config.ID, config.serviceType, config.credential.user, config.profile.timeoutMillis].join('|');
    var get = echo.call('/echo');
    pdict.Get = get.status + '|' + get.object;
    pdict.Post = LocalServiceRegistry.createService('local.echo', callbacks).call('/echo', 'hello').object;
    pdict.Logged = logged.join(';');

    var form = LocalServiceRegistry.createService('local.form', {
        createRequest: function (svc) {
            svc.setURL(pdict.URL + '/form');
            svc.addParam('a', '1');
            svc.addParam('b', 'x y');
        },
        parseResponse: function (svc, client) {
            return client.text;
        }
    });
    pdict.Form = form.call().object;

    var mock = LocalServiceRegistry.createService('local.mock', {
        createRequest: function (svc, name) {
            return 'hello ' + name;
        },
        mockCall: function (svc, request) {
            return { statusCode: 200, text: 'mocked ' + request };
        },
        parseResponse: function (svc, response) {
            return response.text;
        }
    });
    var mocked = mock.call('Ada');
    pdict.Mock = mocked.ok + '|' + mocked.mockResult + '|' + mocked.object;

    var down = LocalServiceRegistry.createService('local.echo', {
        createRequest: function (svc) {
            svc.setURL(pdict.DownURL);
        }
    }).call();
    pdict.Down = down.status + '|' + down.error + '|' + down.errorMessage;
    echo = LocalServiceRegistry.createService('local.echo', callbacks);
    var missing = echo.call('/status/404');
    pdict.NotFound = missing.status + '|' + missing.error + '|' + missing.errorMessage.split('\n')[0] + '|' + missing.object;
    try {
        LocalServiceRegistry.createService('local.echo', callbacks).setThrowOnError().call('/status/500');
        pdict.Thrown = 'no';
    } catch (e) {
        pdict.Thrown = String(e.message).indexOf('Service local.echo: ERROR') >= 0;
    }
    return PIPELET_NEXT;
}
