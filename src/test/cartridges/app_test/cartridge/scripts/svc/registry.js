/**
 * Configures local.echo in the ServiceRegistry and calls it at URL; a service that is not
 * configured is refused. local.limited is rate limited after two calls, local.fragile's
 * circuit breaker opens after one error. The credential's password is encrypted for the key
 * store's certificate.
 *
 * @input URL : String
 */
var ServiceRegistry = require('dw/svc/ServiceRegistry');
var LocalServiceRegistry = require('dw/svc/LocalServiceRegistry');
var ServiceCredential = require('dw/svc/ServiceCredential');
var Cipher = require('dw/crypto/Cipher');

function service(id, path) {
    return LocalServiceRegistry.createService(id, {
        createRequest: function (svc) {
            svc.setURL(path);
        }
    });
}

function execute(pdict) {
    var definition = ServiceRegistry.configure('local.echo', {
        createRequest: function (svc) {
            svc.setURL(pdict.URL + '/registry');
        },
        parseResponse: function (svc, client) {
            return client.text.split('\n')[0];
        }
    });
    pdict.Configured = [definition.serviceName, ServiceRegistry.isConfigured('local.echo'), ServiceRegistry.isConfigured('local.form'),
        ServiceRegistry.getDefinition('local.echo').configuration.credential.ID, ServiceRegistry.get('local.echo').call().object].join('|');
    try {
        ServiceRegistry.get('local.form');
        pdict.Unconfigured = 'got';
    } catch (e) {
        pdict.Unconfigured = String(e.message).indexOf('Service local.form is not configured') >= 0;
    }

    var limited = service('local.limited', pdict.URL + '/limited');
    pdict.RateLimited = [limited.call().status, limited.call().status, limited.call().unavailableReason].join('|');
    var fragile = service('local.fragile', pdict.URL + '/status/503');
    var first = fragile.call();
    var second = fragile.call();
    pdict.CircuitBroken = [first.status, first.error, second.status, second.unavailableReason].join('|');

    var credential = limited.configuration.credential;
    var encrypted = credential.getEncryptedPassword(ServiceCredential.ENCRYPTION_ALGORITHM_RSA, new dw.crypto.CertificateRef('signing'));
    pdict.Password = new Cipher().decrypt(encrypted, new dw.crypto.KeyRef('signing'), 'RSA/ECB/PKCS1Padding', null, 0);
    return PIPELET_NEXT;
}
