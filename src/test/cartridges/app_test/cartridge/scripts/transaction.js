/**
 * Changes a site preference in transactions that commit or roll back, or as the node asks.
 *
 * @input Country : String
 */
var Transaction = require('dw/system/Transaction');
var Site = require('dw/system/Site');

function execute(pdict) {
    var site = Site.current;
    if (pdict.Country) {
        site.setCustomPreferenceValue('countryCode', pdict.Country);
        return PIPELET_ERROR;
    }
    var seen = [];
    Transaction.begin();
    site.setCustomPreferenceValue('countryCode', 'CA');
    Transaction.rollback();
    seen.push(site.getCustomPreferenceValue('countryCode'));
    Transaction.begin();
    site.setCustomPreferenceValue('countryCode', 'MX');
    Transaction.commit();
    seen.push(site.getCustomPreferenceValue('countryCode'));
    seen.push(Transaction.wrap(function () {
        site.setCustomPreferenceValue('countryCode', 'GB');
        return 'wrapped';
    }));
    seen.push(site.getCustomPreferenceValue('countryCode'));
    try {
        Transaction.wrap(function () {
            site.setCustomPreferenceValue('countryCode', 'FR');
            throw new Error('undone');
        });
    } catch (e) {
        seen.push(site.getCustomPreferenceValue('countryCode'));
    }
    site.setCustomPreferenceValue('countryCode', 'US');
    pdict.Seen = seen.join('|');
    return PIPELET_NEXT;
}
