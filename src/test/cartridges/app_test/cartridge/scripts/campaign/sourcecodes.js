/**
 * Reads the source code groups of the site and the price books assigned to them.
 */
var SystemObjectMgr = require('dw/object/SystemObjectMgr');

function execute(pdict) {
    var groups = [];
    var iterator = SystemObjectMgr.querySystemObjects('SourceCodeGroup', 'id LIKE {0}', 'id', '*');
    while (iterator.hasNext()) {
        var group = iterator.next();
        var books = [];
        var priceBooks = group.priceBooks.iterator();
        while (priceBooks.hasNext()) {
            var book = priceBooks.next();
            books.push(book.ID + ':' + book.currencyCode);
        }
        groups.push(group.ID + '=' + books.join('+'));
    }
    pdict.SourceCodeGroups = groups.join(';') + '|' + SystemObjectMgr.querySystemObject('SourceCodeGroup', 'id = {0}', 'newsletter').ID;
    return PIPELET_NEXT;
}
