/**
 * Signs Text with the key store's key and verifies it with its certificate, as text and as
 * bytes, and against Changed; a key ref with a wrong password finds no key.
 *
 * @input Text : String
 * @input Changed : String
 */
importPackage(dw.crypto);

function execute(pdict) {
    var signature = new Signature();
    var key = new KeyRef('signing');
    var certificate = new CertificateRef('signing');
    var signed = signature.sign(pdict.Text, key, 'SHA256withRSA');
    pdict.Verified = signature.verifySignature(signed, pdict.Text, certificate, 'SHA256withRSA');
    pdict.ChangedVerified = signature.verifySignature(signed, pdict.Changed, certificate, 'SHA256withRSA');
    var bytes = new dw.util.Bytes(pdict.Text);
    var signedBytes = signature.signBytes(bytes, key, 'SHA512withRSA');
    pdict.BytesVerified = signature.verifyBytesSignature(signedBytes, bytes, certificate, 'SHA512withRSA');
    pdict.OtherAlgorithm = signature.verifyBytesSignature(signedBytes, bytes, certificate, 'SHA256withRSA');
    pdict.MD5Supported = signature.isDigestAlgorithmSupported('MD5withRSA');
    try {
        signature.sign(pdict.Text, new KeyRef('signing', 'wrong password'), 'SHA256withRSA');
    } catch (e) {
        pdict.WrongPassword = String(e.message || e);
    }
    return PIPELET_NEXT;
}
