/**
 * GETs, POSTs and DELETEs on the echo server at URL with headers, reads status, text and
 * response headers, sends a multipart request with a file part, receives a response into a
 * file, reads an error status and runs into a timeout.
 *
 * @input URL : String
 */
var HTTPClient = require('dw/net/HTTPClient');
var HTTPRequestPart = require('dw/net/HTTPRequestPart');
var File = require('dw/io/File');
var FileReader = require('dw/io/FileReader');
var FileWriter = require('dw/io/FileWriter');

function execute(pdict) {
    var client = new HTTPClient();
    client.open('GET', pdict.URL + '/echo?q=1');
    client.setRequestHeader('X-Test', 'get');
    client.send();
    var echoes = client.getResponseHeaders('X-Echo');
    pdict.Get = [client.statusCode, client.statusMessage, client.getResponseHeader('content-type'),
        echoes.get(0) + '+' + echoes.get(1), client.text].join('|');

    client.open('POST', pdict.URL + '/echo', 'ada', 'lovelace');
    client.setRequestHeader('Content-Type', 'application/json');
    client.send('{"name":"Ada"}');
    pdict.Post = client.text;

    client.open('DELETE', pdict.URL + '/echo/7');
    client.send();
    pdict.Delete = client.statusCode + ' ' + client.text.split('\n')[0];

    var dir = new File(File.IMPEX + '/net');
    dir.mkdirs();
    var upload = new File(dir, 'upload.txt');
    var writer = new FileWriter(upload);
    writer.write('file content');
    writer.close();
    client.open('POST', pdict.URL + '/upload');
    pdict.Multipart = client.sendMultiPart([new HTTPRequestPart('note', 'hello'),
        new HTTPRequestPart('doc', upload, 'text/plain', 'UTF-8')]) + '|' + client.text;

    var received = new File(dir, 'received.txt');
    client.open('GET', pdict.URL + '/file');
    var toFile = client.sendAndReceiveToFile(received);
    var reader = new FileReader(received);
    pdict.ToFile = toFile + '|' + reader.readLine();
    reader.close();

    client.open('GET', pdict.URL + '/status/404');
    client.send();
    pdict.NotFound = [client.statusCode, client.text, client.errorText.split('\n')[0]].join('|');

    client.setTimeout(500);
    client.open('GET', pdict.URL + '/slow');
    try {
        client.send();
        pdict.Timeout = 'answered';
    } catch (e) {
        pdict.Timeout = client.timeout + ' ' + (e.javaException ? e.javaException.getClass().getSimpleName() : e);
    }
    return PIPELET_NEXT;
}
