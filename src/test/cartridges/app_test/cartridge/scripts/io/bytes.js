/**
 * Writes Text to IMPEX/<Name> and reads bytes of it at positions.
 *
 * @input Name : String
 * @input Text : String
 */
importPackage(dw.io);

function execute(pdict) {
    var file = new File(File.IMPEX + '/' + pdict.Name);
    var writer = new FileWriter(file);
    writer.write(pdict.Text);
    writer.close();

    var reader = new RandomAccessFileReader(file);
    pdict.Length = reader.length();
    reader.position = 4;
    pdict.AtFour = reader.readBytes(3).toString();
    pdict.After = reader.position;
    reader.position = 0;
    pdict.First = reader.readByte();
    reader.position = reader.length() - 2;
    pdict.Tail = reader.readBytes(10).toString();
    pdict.PastEnd = reader.readBytes(1);
    reader.close();
    return PIPELET_NEXT;
}
