/**
 * The pipeline of a legacy job: writes IMPEX/jobs/<FileName>, and copies it, which only
 * requests that are not a storefront's may do.
 *
 * @input FileName : String
 */
var File = require('dw/io/File');
var FileWriter = require('dw/io/FileWriter');

function execute(pdict) {
    var folder = new File(File.IMPEX + '/jobs');
    folder.mkdirs();
    var file = new File(folder, pdict.FileName);
    var writer = new FileWriter(file);
    writer.write('legacy');
    writer.close();
    var copy = new File(folder, 'copy-of-' + pdict.FileName);
    copy.remove();
    file.copyTo(copy);
    return PIPELET_NEXT;
}
