/**
 * Gets a page, reads its regions, components and an image, and renders a region with its own
 * settings and then the page.
 *
 * @input PageID : String
 */
var PageMgr = require('dw/experience/PageMgr');
var RegionRenderSettings = require('dw/experience/RegionRenderSettings');

function ids(collection) {
    var found = [];
    var items = collection.iterator();
    while (items.hasNext()) {
        found.push(items.next().ID);
    }
    return found.join(',');
}

function execute(pdict) {
    var page = PageMgr.getPage(pdict.PageID);
    pdict.Page = [page.ID, page.typeID, page.name, page.description, page.SEOTitle, page.visible].join('|');
    var main = page.getRegion('main');
    pdict.Main = main.size + '|' + ids(main.visibleComponents);
    var banner = main.visibleComponents.iterator().next();
    var image = banner.getAttribute('image');
    pdict.Banner = [banner.typeID, banner.name, banner.getAttribute('headline'), image.file.URL, image.focalPoint.x,
        image.metaData.width + 'x' + image.metaData.height].join('|');
    pdict.MissingPages = [page.getRegion('nowhere'), PageMgr.getPage('old-landing'), PageMgr.getPage('nowhere')].join('|');
    var settings = new RegionRenderSettings().setTagName('footer').setAttributes({ 'data-site': 'RefArch' });
    PageMgr.renderRegion(page.getRegion('footer'), settings);
    PageMgr.renderPage(page);
    return PIPELET_NEXT;
}
