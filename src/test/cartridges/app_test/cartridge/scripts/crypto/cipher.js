/**
 * Encrypts and decrypts Text: AES with Key and IV (Base64), with a random IV, a known
 * AES block in Bytes, RSA with the key store's certificate and key; decrypts with WrongKey.
 *
 * @input Text : String
 * @input Key : String
 * @input IV : String
 * @input WrongKey : String
 */
var Cipher = require('dw/crypto/Cipher');
var Encoding = require('dw/crypto/Encoding');

function execute(pdict) {
    var cipher = new Cipher();
    var aes = 'AES/CBC/PKCS5Padding';
    var encrypted = cipher.encrypt(pdict.Text, pdict.Key, aes, pdict.IV, 0);
    pdict.Encrypted = encrypted;
    pdict.Decrypted = cipher.decrypt(encrypted, pdict.Key, aes, pdict.IV, 0);
    var randomIV = cipher.encrypt(pdict.Text, pdict.Key, aes, null, 0);
    pdict.RandomIV = randomIV != cipher.encrypt(pdict.Text, pdict.Key, aes, null, 0)
        && cipher.decrypt(randomIV, pdict.Key, aes, null, 0);

    // SP 800-38A F.2.1, first block
    var block = cipher.encryptBytes(Encoding.fromHex('6bc1bee22e409f96e93d7e117393172a'),
        Encoding.toBase64(Encoding.fromHex('2b7e151628aed2a6abf7158809cf4f3c')), 'AES/CBC/NoPadding',
        Encoding.toBase64(Encoding.fromHex('000102030405060708090a0b0c0d0e0f')), 0);
    pdict.Block = Encoding.toHex(block);

    var rsa = 'RSA/ECB/PKCS1Padding';
    var sealed = cipher.encrypt(pdict.Text, new dw.crypto.CertificateRef('signing'), rsa, null, 0);
    pdict.RSA = cipher.decrypt(sealed, new dw.crypto.KeyRef('signing'), rsa, null, 0);
    pdict.RSABytes = cipher.decryptBytes(cipher.encryptBytes(new dw.util.Bytes(pdict.Text),
        new dw.crypto.CertificateRef('signing'), rsa, null, 0), new dw.crypto.KeyRef('signing'), rsa, null, 0).toString();

    try {
        cipher.decrypt(encrypted, pdict.WrongKey, aes, pdict.IV, 0);
    } catch (e) {
        pdict.WrongKeyFails = String(e.message || e);
    }
    return PIPELET_NEXT;
}
