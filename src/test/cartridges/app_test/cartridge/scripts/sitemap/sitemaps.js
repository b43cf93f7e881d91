/**
 * Adds two custom sitemap files of a host, lists them, deletes them, and is refused a file
 * that is not a sitemap and an unknown host.
 *
 * @input Host : String
 */
var SitemapMgr = require('dw/sitemap/SitemapMgr');
var File = require('dw/io/File');
var FileWriter = require('dw/io/FileWriter');

function write(name, text) {
    var file = new File(File.IMPEX + '/src/' + name);
    file.createNewFile();
    var writer = new FileWriter(file);
    writer.write(text);
    writer.close();
    return file;
}

function listed(host) {
    var names = [];
    for (var file of SitemapMgr.getCustomSitemapFiles().get(host)) {
        names.push(file.hostName + '/' + file.fileName);
    }
    return names.join(';');
}

function refused(add) {
    try {
        add();
        return 'accepted';
    } catch (e) {
        return String(e.javaException && e.javaException.getClass().getSimpleName());
    }
}

function execute(pdict) {
    var urlset = '<urlset xmlns="http://www.sitemaps.org/schemas/sitemap/0.9"><url><loc>https://example.com/a</loc></url></urlset>';
    new File(File.IMPEX + '/src').mkdirs();
    SitemapMgr.addCustomSitemapFile(pdict.Host, write('sitemap_a.xml', urlset));
    SitemapMgr.addCustomSitemapFile(pdict.Host, write('sitemap_b.xml', urlset));
    pdict.Added = listed(pdict.Host);
    var bad = write('notes.xml', '<notes/>');
    pdict.Refused = refused(function () { SitemapMgr.addCustomSitemapFile(pdict.Host, bad); }) + '|'
        + refused(function () { SitemapMgr.addCustomSitemapFile('unknown.example.org', bad); });
    var first = SitemapMgr.getCustomSitemapFiles().get(pdict.Host).get(0);
    SitemapMgr.deleteCustomSitemapFile(first);
    pdict.AfterDelete = listed(pdict.Host);
    SitemapMgr.deleteCustomSitemapFiles();
    pdict.AfterDeleteAll = SitemapMgr.getCustomSitemapFiles().size();
    return PIPELET_NEXT;
}
