/**
 * Reads the coupons of the site, finds them by ID and code, issues system codes and reads the
 * promotions of a coupon (its redemptions: campaigns.js, where an order redeems a code).
 */
var CouponMgr = require('dw/campaign/CouponMgr');

function execute(pdict) {
    var coupons = [];
    var iterator = CouponMgr.coupons.iterator();
    while (iterator.hasNext()) {
        var coupon = iterator.next();
        coupons.push([coupon.ID, coupon.type, coupon.enabled, coupon.codePrefix, coupon.redemptionLimitPerCode,
            coupon.redemptionLimitPerCustomer, coupon.redemptionLimitPerTimeFrame, coupon.redemptionLimitTimeFrame].join(':'));
    }
    pdict.Coupons = coupons.join(';');
    var vip = CouponMgr.getCoupon('vip');
    var code = vip.nextCouponCode;
    var promotions = CouponMgr.getCoupon('welcome').promotions;
    pdict.Codes = [CouponMgr.getCouponByCode('summer10').ID, CouponMgr.getCouponByCode('WELCOME-B').ID, /^VIP[A-Z2-9]{8}$/.test(code),
        code != vip.nextCouponCode, CouponMgr.getCouponByCode(code).ID, CouponMgr.getCoupon('spring').nextCouponCode,
        CouponMgr.getCoupon('summer').nextCouponCode, CouponMgr.getCouponByCode('NOPE'), CouponMgr.getCoupon('nope')].join('|');
    pdict.Promotions = promotions.length;
    return PIPELET_NEXT;
}
