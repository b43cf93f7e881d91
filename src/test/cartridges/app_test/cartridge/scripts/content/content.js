/**
 * Reads a content asset, the folders of the site library and a library by ID.
 *
 * @input ContentID : String
 */
var ContentMgr = require('dw/content/ContentMgr');

function ids(collection) {
    var found = [];
    var items = collection.iterator();
    while (items.hasNext()) {
        found.push(items.next().ID);
    }
    return found.join(',');
}

function execute(pdict) {
    var content = ContentMgr.getContent(pdict.ContentID);
    pdict.Content = [content.name, content.description, content.template, content.online, content.searchable,
        content.custom.body, ids(content.folders), content.classificationFolder.displayName].join('|');
    pdict.SEO = [content.pageTitle, content.getPageMetaTag('description').content, content.pageMetaTags.length,
        content.siteMapIncluded, content.siteMapPriority, content.siteMapChangeFrequency].join('|');
    var library = ContentMgr.getSiteLibrary();
    var about = ContentMgr.getFolder('about');
    pdict.Library = [library.ID, library.displayName, ids(library.root.subFolders), about.parent.ID, ids(about.subFolders),
        ids(about.content), ContentMgr.getFolder(library, 'careers').displayName].join('|');
    var shared = ContentMgr.getLibrary('SharedLibrary');
    pdict.Shared = [shared.displayName, ContentMgr.getContent(shared, 'shipping').name, ContentMgr.getLibrary('PrivateLibrary'),
        ContentMgr.getContent('nowhere'), ContentMgr.getFolder('nowhere')].join('|');
    return PIPELET_NEXT;
}
