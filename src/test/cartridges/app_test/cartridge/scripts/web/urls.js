/**
 * Builds each kind of URL of the site for a product.
 *
 * @input Product : String
 */
var URLUtils = require('dw/web/URLUtils');
var URLAction = require('dw/web/URLAction');
var URLParameter = require('dw/web/URLParameter');

function execute(pdict) {
    var show = new URLAction('Product-Show');
    var pid = new URLParameter('pid', pdict.Product);
    pdict.Action = [URLUtils.url('Product-Show', 'pid', pdict.Product, 'q', 'a b'), URLUtils.http(show, pid),
        URLUtils.https('Search-Show', 'cgid', 'womens'), URLUtils.abs(new URLAction('Home-Show', 'RefArchGlobal', 'de_DE'))].join(' ');
    pdict.Roots = [URLUtils.webRoot(), URLUtils.httpsWebRoot(), URLUtils.home(), URLUtils.httpsHome(), URLUtils.continueURL(),
        URLUtils.httpsContinue()].join(' ');
    pdict.Static = [URLUtils.staticURL('/css/style.css'), URLUtils.httpStatic('cdn.example.com', 'js/app.js'),
        URLUtils.staticURL(URLUtils.CONTEXT_CATALOG, null, 'images/dress.jpg'),
        URLUtils.httpsStatic(URLUtils.CONTEXT_LIBRARY, '', 'logo.png'),
        URLUtils.absImage('images/dress.jpg', { sw: 100, sh: 80 })].join(' ');
    pdict.Session = URLUtils.sessionRedirect('secure.example.com', URLUtils.url('Cart-Show')).toString();
    return PIPELET_NEXT;
}
