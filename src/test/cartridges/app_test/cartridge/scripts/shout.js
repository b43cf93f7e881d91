/**
 * Shouts the greeting of an earlier node, or fails as asked.
 *
 * @input Greeting : String
 * @output Shout : String
 */
function execute(pdict) {
    pdict.Shout = pdict.Greeting.toUpperCase();
    if (pdict.Fail == 'throw') {
        throw new Error('asked to fail');
    }
    if (pdict.Fail == 'loop') {
        while (true) {}
    }
    return pdict.Fail == 'nothing' ? undefined : PIPELET_NEXT;
}
