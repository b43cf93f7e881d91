/**
 * HMAC-SHA256 of Text under Key (as string and as bytes), SHA-256 and SHA-512 of Text,
 * MD5 of Text fed in two parts.
 *
 * @input Text : String
 * @input Key : String
 */
importPackage(dw.crypto);

function execute(pdict) {
    var mac = new Mac(Mac.HMAC_SHA_256);
    pdict.HMAC = Encoding.toHex(mac.digest(pdict.Text, pdict.Key));
    pdict.HMACBytes = Encoding.toHex(mac.digest(new dw.util.Bytes(pdict.Text), new dw.util.Bytes(pdict.Key)));

    var sha = new MessageDigest(MessageDigest.DIGEST_SHA_256);
    pdict.SHA256 = sha.digest(pdict.Text);
    pdict.SHA512 = Encoding.toHex(sha.digest(MessageDigest.DIGEST_SHA_512, new dw.util.Bytes(pdict.Text)));
    var md5 = new MessageDigest(MessageDigest.DIGEST_MD5);
    var half = pdict.Text.length / 2;
    md5.updateBytes(new dw.util.Bytes(pdict.Text.substring(0, half)));
    md5.updateBytes(new dw.util.Bytes(pdict.Text.substring(half)));
    pdict.MD5 = Encoding.toHex(md5.digest());
    return PIPELET_NEXT;
}
