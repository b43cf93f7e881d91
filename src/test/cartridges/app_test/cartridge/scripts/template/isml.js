/**
 * Renders an ISML template with arguments.
 *
 * @input Name : String
 */
var ISML = require('dw/template/ISML');

function execute(pdict) {
    ISML.renderTemplate('page/greeting', { Name: pdict.Name, Items: ['a', 'b'], Order: { no: 7 } });
    return PIPELET_NEXT;
}
