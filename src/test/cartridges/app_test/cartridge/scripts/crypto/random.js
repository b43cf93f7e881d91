/**
 * Random bytes and a seed of Count bytes, ints below Bound, numbers in [0, 1).
 *
 * @input Count : String
 * @input Bound : String
 */
function execute(pdict) {
    var random = new dw.crypto.SecureRandom();
    var count = parseInt(pdict.Count, 10);
    var bound = parseInt(pdict.Bound, 10);
    var bytes = random.nextBytes(count);
    pdict.BytesLength = bytes.length;
    pdict.SeedLength = random.generateSeed(count).length;
    pdict.Distinct = dw.crypto.Encoding.toHex(bytes) != dw.crypto.Encoding.toHex(random.nextBytes(count));
    var inRange = true;
    for (var i = 0; i < 100; i++) {
        var n = random.nextInt(bound);
        var x = random.nextNumber();
        inRange = inRange && n >= 0 && n < bound && x >= 0 && x < 1;
    }
    pdict.InRange = inRange;
    return PIPELET_NEXT;
}
