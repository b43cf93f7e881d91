/**
 * Writes Text to IMPEX/<Name> by line and whole, in Encoding, and reads it back.
 *
 * @input Name : String
 * @input Text : String
 * @input Encoding : String
 */
importPackage(dw.io);

function execute(pdict) {
    var file = new File(File.IMPEX + '/' + pdict.Name);
    var writer = new FileWriter(file, pdict.Encoding);
    writer.lineSeparator = '\r\n';
    writer.writeLine('first');
    writer.writeLine(pdict.Text);
    writer.close();
    writer = new FileWriter(file, pdict.Encoding, true);
    writer.write('last');
    writer.close();

    var reader = new FileReader(file, pdict.Encoding);
    pdict.FirstLine = reader.readLine();
    pdict.OtherLines = reader.readLines().toArray().join('|');
    pdict.AtEnd = reader.readLine() === null;
    reader.close();
    reader = new FileReader(file, pdict.Encoding);
    pdict.Whole = reader.readString();
    reader.close();
    pdict.Length = file.length();
    return PIPELET_NEXT;
}
