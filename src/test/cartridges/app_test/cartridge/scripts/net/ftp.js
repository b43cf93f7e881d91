/**
 * Logs on to the FTP server at Host:Port, makes a folder, puts a text and a file, lists them,
 * gets them back, renames and deletes them; a missing file gives no text.
 *
 * @input Host : String
 * @input Port : String
 * @input User : String
 * @input Password : String
 */
var FTPClient = require('dw/net/FTPClient');
var File = require('dw/io/File');
var FileReader = require('dw/io/FileReader');
var FileWriter = require('dw/io/FileWriter');

function listing(ftp) {
    return ftp.list().map(function (info) {
        return info.name + (info.directory ? '/' : ':' + info.size);
    }).sort().join(',');
}

function execute(pdict) {
    var dir = new File(File.IMPEX + '/ftp');
    dir.mkdirs();
    var local = new File(dir, 'local.bin');
    var writer = new FileWriter(local);
    writer.write('binary data');
    writer.close();

    var ftp = new FTPClient();
    pdict.Connected = ftp.connect(pdict.Host, parseInt(pdict.Port, 10), pdict.User, pdict.Password) && ftp.connected;
    pdict.Made = ftp.mkdir('in') && ftp.cd('in');
    pdict.Put = ftp.put('note.txt', 'Hello FTP') && ftp.putBinary('data.bin', local);
    pdict.Listed = listing(ftp);
    pdict.Got = ftp.get('note.txt');
    var copy = new File(dir, 'copy.bin');
    var got = ftp.getBinary('data.bin', copy);
    var reader = new FileReader(copy);
    pdict.GotBinary = got + '|' + reader.readLine();
    reader.close();
    pdict.Renamed = ftp.rename('note.txt', 'renamed.txt') && ftp.del('data.bin');
    pdict.Left = listing(ftp);
    pdict.Missing = ftp.get('note.txt') + '|' + ftp.replyCode;
    ftp.disconnect();
    pdict.Disconnected = !ftp.connected;
    return PIPELET_NEXT;
}
