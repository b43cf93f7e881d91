/**
 * Searches content by phrase and by folder; reads the hits, counts, folder refinements and URLs.
 *
 * @input Phrase : String
 */
var ContentSearchModel = require('dw/content/ContentSearchModel');

function ids(iterator) {
    var found = [];
    while (iterator.hasNext()) {
        found.push(iterator.next().ID);
    }
    return found.join(',');
}

function folders(model) {
    var refinements = model.refinements;
    var definition = refinements.refinementDefinitions.iterator().next();
    var values = [];
    var all = refinements.getAllRefinementValues(definition).iterator();
    while (all.hasNext()) {
        var value = all.next();
        values.push(value.displayValue + '=' + value.hitCount);
    }
    return definition.attributeID + ':' + values.join('/');
}

function execute(pdict) {
    var byPhrase = new ContentSearchModel();
    byPhrase.setSearchPhrase(pdict.Phrase);
    byPhrase.search();
    pdict.ContentByPhrase = [byPhrase.count, ids(byPhrase.content), folders(byPhrase), byPhrase.deepestCommonFolder.ID].join('|');
    var byFolder = new ContentSearchModel();
    byFolder.setFolderID('about');
    byFolder.search();
    pdict.ByFolder = [byFolder.count, ids(byFolder.content), folders(byFolder), byFolder.folderSearch, byFolder.folder.displayName,
        byFolder.getPageMetaTag('title').content].join('|');
    var direct = new ContentSearchModel();
    direct.setFolderID('careers');
    direct.setSearchPhrase('jobs');
    direct.setRecursiveFolderSearch(false);
    direct.search();
    pdict.Direct = direct.count + '|' + ids(direct.content);
    pdict.ContentURLs = [byFolder.urlRefineFolder('Page-Show', 'careers'), byFolder.urlRelaxFolder('Page-Show'),
        ContentSearchModel.urlForContent('Page-Show', 'about-us')].join(' ');
    return PIPELET_NEXT;
}
