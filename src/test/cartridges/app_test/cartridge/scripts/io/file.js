/**
 * Creates, lists, renames, zips, unzips and removes files under IMPEX/<Folder>; a copy is
 * refused in the storefront request.
 *
 * @input Folder : String
 */
importPackage(dw.io);

function names(files) {
    var result = [];
    for (var i = 0; i < files.length; i++) {
        result.push(String(files[i]));
    }
    return result.sort().join(',');
}

function execute(pdict) {
    var dir = new File(File.IMPEX + '/' + pdict.Folder);
    dir.mkdirs();
    var a = new File(dir, 'a.txt');
    pdict.Created = a.createNewFile();
    var writer = new FileWriter(a);
    writer.write('hello');
    writer.close();
    var b = new File(dir, 'b.txt');
    pdict.Renamed = a.renameTo(b) && !a.exists() && b.exists();
    try {
        b.copyTo(new File(dir, 'c.txt'));
    } catch (e) {
        pdict.CopyRefused = String(e.message || e);
    }
    new File(dir, 'sub').mkdir();
    pdict.Listed = names(dir.list());
    pdict.TextFiles = names(dir.listFiles(function (f) { return f.file && f.name.indexOf('.txt') > 0; }).toArray().map(function (f) { return f.fullPath; }));
    pdict.Length = b.length();
    pdict.FileMD5 = b.md5();

    var zip = new File(File.IMPEX + '/' + pdict.Folder + '.zip');
    dir.zip(zip);
    var target = new File(File.TEMP + '/' + pdict.Folder);
    target.mkdirs();
    zip.unzip(target);
    var unzipped = new File(target, pdict.Folder + '/b.txt');
    var reader = new FileReader(unzipped);
    pdict.Unzipped = unzipped.fullPath + '=' + reader.readString();
    reader.close();

    try {
        new File(File.IMPEX + '/' + pdict.Folder + '/../../outside.txt');
    } catch (e) {
        pdict.RefusedPath = String(e.message || e);
    }
    try {
        new File(dir, '../../outside.txt');
    } catch (e) {
        pdict.RefusedRelative = String(e.message || e);
    }

    var removed = true;
    dir.listFiles().toArray().forEach(function (f) { removed = f.remove() && removed; });
    pdict.Removed = removed && dir.remove() && zip.remove() && !dir.exists();
    return PIPELET_NEXT;
}
