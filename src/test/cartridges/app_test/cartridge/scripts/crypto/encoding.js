/**
 * Encodes Text in Base64, hex and URI form and decodes each back.
 *
 * @input Text : String
 */
var Encoding = require('dw/crypto/Encoding');

function execute(pdict) {
    var bytes = new dw.util.Bytes(pdict.Text);
    pdict.Base64 = Encoding.toBase64(bytes);
    pdict.Hex = Encoding.toHex(bytes);
    pdict.URI = Encoding.toURI(pdict.Text);
    pdict.Back = [Encoding.fromBase64(pdict.Base64).toString(), Encoding.fromHex(pdict.Hex).toString(),
        Encoding.fromURI(pdict.URI)].join('|');
    return PIPELET_NEXT;
}
