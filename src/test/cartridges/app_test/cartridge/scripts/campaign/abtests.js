/**
 * Reads the A/B test segments that the session is assigned to, and its participation.
 */
var ABTestMgr = require('dw/campaign/ABTestMgr');

function execute(pdict) {
    var segments = [];
    var iterator = ABTestMgr.assignedTestSegments.iterator();
    while (iterator.hasNext()) {
        var segment = iterator.next();
        segments.push(segment.getABTest().getID() + '/' + segment.getID());
    }
    var banner = ABTestMgr.isParticipant('banner', 'red') ? 'red' : 'blue';
    pdict.ABTests = [segments.join(';'), ABTestMgr.isParticipant('checkout', 'one-page'), ABTestMgr.isParticipant('checkout', 'other'),
        ABTestMgr.isParticipant('old-home', 'classic'), segments.indexOf('banner/' + banner) >= 0,
        ABTestMgr.isParticipant('banner', banner == 'red' ? 'blue' : 'red')].join('|');
    return PIPELET_NEXT;
}
