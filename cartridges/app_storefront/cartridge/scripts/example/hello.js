/**
 * Greets the visitor with the site's name and currency: an example of a pipelet script.
 *
 * @input Name : String
 * @output Greeting : String
 */
var Site = require('dw/system/Site');
var StringUtils = require('dw/util/StringUtils');

function execute(pdict) {
    var site = Site.current;
    pdict.Greeting = StringUtils.format('Hello {0}, welcome to {1} ({2})', pdict.Name, site.name, site.defaultCurrency);
    return PIPELET_NEXT;
}
