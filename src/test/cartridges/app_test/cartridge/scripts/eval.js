/**
 * Puts the value of the script expression Expression into Value: reads through the script API
 * what earlier nodes stored (e.g. dw.campaign.CouponMgr.getCoupon('autumn').ID), or makes a value
 * for later nodes.
 *
 * @input Expression : String
 */
function execute(pdict) {
    pdict.Value = eval(pdict.Expression);
    return PIPELET_NEXT;
}
