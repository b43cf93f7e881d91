/**
 * Greets the name in the dictionary.
 *
 * @input Name : String
 * @output Greeting : String
 */
function execute(pdict) {
    pdict.Greeting = 'Hello ' + pdict.Name + ' in ' + pdict.CurrentDomain;
    return PIPELET_NEXT;
}
