/**
 * Formats, pads, truncates and encodes with dw.util.StringUtils.
 */
var StringUtils = require('dw/util/StringUtils');
var Calendar = require('dw/util/Calendar');

function execute(pdict) {
    var calendar = new Calendar(new Date(0));
    calendar.setTimeZone('Europe/Berlin');
    pdict.Formatted = [
        StringUtils.format('Hello {0}, {1}', 'Ada', 1234),
        StringUtils.formatNumber(1234.5),
        StringUtils.formatInteger(1235.9),
        StringUtils.formatNumber(1234.5, '#,##0.00', 'de_DE'),
        StringUtils.formatMoney(new dw.value.Money(1234.5, 'USD')),
        StringUtils.formatCalendar(calendar),
        StringUtils.formatCalendar(calendar, 'yyyy-MM-dd HH:mm'),
        StringUtils.formatCalendar(calendar, 'fr_FR', 1)
    ].join('|');
    pdict.Texts = [
        '[' + StringUtils.pad('ab', 5) + ']',
        StringUtils.trim('  a b  '),
        StringUtils.truncate('The quick brown fox.', 12, StringUtils.TRUNCATE_WORD, '...'),
        StringUtils.garble('4111111111111111', '*', 4),
        StringUtils.encodeBase64('über'),
        StringUtils.decodeBase64('w7xiZXI='),
        StringUtils.stringToHtml('<é>'),
        StringUtils.stringToXml("'x'"),
        StringUtils.decodeString('&lt;a&gt;', StringUtils.ENCODE_TYPE_HTML)
    ].join('|');
    return PIPELET_NEXT;
}
