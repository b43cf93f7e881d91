/**
 * Creates two orders through OMClient, gets them, searches the open ones, evaluates and then
 * executes an advice on the first, and reads the advice kept on it.
 *
 * @input First : String
 * @input Second : String
 */
var OrderMgr = require('dw/om/orders/OrderMgr');
var OMClient = require('dw/om/OMClient');
importPackage(dw.om.orders);

function execute(pdict) {
    OMClient.post('api/core/v1/orders/', JSON.stringify({orders: [
        {key: {id: pdict.First}, status: 'OPEN'}, {key: {id: pdict.Second}, status: 'SHIPPED'}]}));
    pdict.Statuses = OrderMgr.get([pdict.First, pdict.Second]).details.map(function (d) { return d.status; }).join(',');

    var search = new OrderSearchRequest();
    search.query = 'status=OPEN';
    pdict.Open = OrderMgr.search(search).data.map(function (d) { return d.key.id; }).join(',');

    var key = new dw.om.common.ObjectKey();
    key.id = pdict.First;
    var instructions = [{instruction_type: 'Hold', reason: 'payment review'}];
    var evaluate = new OrderAdviceEvaluateRequest();
    evaluate.setKey(key);
    evaluate.setInstructions(instructions);
    var evaluated = OrderMgr.evaluateAdvice(evaluate);
    pdict.Evaluated = evaluated.completed + ':' + evaluated.instructionResponses[0].result;

    var advice = new OrderAdviceRequest();
    advice.setKey(key);
    advice.setInstructions(instructions);
    var executed = OrderMgr.executeAdvice(advice);
    pdict.Executed = executed.completed + ':' + executed.instructionResponses[0].instructionType + '=' + executed.instructionResponses[0].result;
    var kept = JSON.parse(OMClient.get('api/core/v1/orders/(' + pdict.First + ')').contentAsString).details[0].advice;
    pdict.Kept = kept.length + ':' + kept[0].reason;
    return PIPELET_NEXT;
}
