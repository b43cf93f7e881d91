/**
 * Renders a Velocity text to the response, and a Velocity template file of the cartridge and
 * one of a dw.io.File to a writer.
 *
 * @input Name : String
 */
var Velocity = require('dw/template/Velocity');
var Site = require('dw/system/Site');
var File = require('dw/io/File');
var FileReader = require('dw/io/FileReader');
var FileWriter = require('dw/io/FileWriter');

function execute(pdict) {
    Velocity.render('Hello $name, #if($count > 1)$count items#{else}one item#end', { name: pdict.Name, count: 3 });
    var file = new File(File.TEMP + '/note.txt');
    var writer = new FileWriter(file);
    Velocity.renderTemplate('mail/note.vm', { name: pdict.Name, items: ['hat', 'scarf'], site: Site.current }, writer);
    writer.close();
    pdict.Note = new FileReader(file).readString();
    var template = new File(File.TEMP + '/line.vm');
    writer = new FileWriter(template);
    writer.write('$a + $b');
    writer.close();
    writer = new FileWriter(file);
    Velocity.renderTemplate(template, { a: 'x', b: 'y' }, writer);
    writer.close();
    pdict.Line = new FileReader(file).readString();
    pdict.Include = Velocity.remoteInclude('Cart-MiniCart', 'lang', 'en');
    return PIPELET_NEXT;
}
