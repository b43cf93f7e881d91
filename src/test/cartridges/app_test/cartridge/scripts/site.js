/**
 * Reads the current site, all sites and the system.
 */
var Site = require('dw/system/Site');
var System = require('dw/system/System');

function join(list) {
    var values = [];
    for (var value of list) {
        values.push(value.ID || value);
    }
    return values.join(';');
}

function execute(pdict) {
    var site = Site.current;
    pdict.Site = [site.ID, site.name, site.defaultCurrency, join(site.allowedCurrencies), site.defaultLocale,
        join(site.allowedLocales), site.timezone, Site.calendar.timeZone, site.httpsHostName,
        site.getCustomPreferenceValue('countryCode'), site.preferences.custom.maxBasketItems, join(Site.allSites)].join('|');
    pdict.System = [System.instanceType == System.DEVELOPMENT_SYSTEM, System.instanceHostname, System.instanceTimeZone,
        System.calendar.timeZone, System.compatibilityMode, System.preferences.custom.supportEmail].join('|');
    return PIPELET_NEXT;
}
