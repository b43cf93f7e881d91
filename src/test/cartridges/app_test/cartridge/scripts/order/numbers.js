/**
 * Turns the inputs that Numbers names (separated by commas) into numbers, as a form gives them.
 *
 * @input Numbers : String
 */
function execute(pdict) {
    pdict.Numbers.split(',').forEach(function (name) {
        pdict[name] = Number(pdict[name]);
    });
    return PIPELET_NEXT;
}
