/**
 * Writes CSV rows with Separator and Quote to IMPEX/<Name> and reads the file back.
 *
 * @input Name : String
 * @input Separator : String
 * @input Quote : String
 */
importPackage(dw.io);

function execute(pdict) {
    var file = new File(File.IMPEX + '/' + pdict.Name);
    var csv = new CSVStreamWriter(new FileWriter(file), pdict.Separator, pdict.Quote);
    csv.writeNext(['id', 'name', 'note']);
    csv.writeNext(['1', 'a' + pdict.Separator + 'b', 'say ' + pdict.Quote + 'hi' + pdict.Quote]);
    csv.writeNext(['2', null, 'two\nlines']);
    csv.close();
    var reader = new FileReader(file);
    pdict.Content = reader.readString();
    reader.close();
    return PIPELET_NEXT;
}
