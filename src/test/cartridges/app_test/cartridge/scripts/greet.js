/**
 * Greets the name in the dictionary.
 *
 * @input Name : String
 * @output Greeting : String
 */
function execute(pdict) {
    pdict.Greeting = 'Hello ' + pdict.Name + ' in ' + pdict.CurrentDomain;
    require('dw/system/Logger').error('Greeted {0}', pdict.Name);
    return PIPELET_NEXT;
}
