/**
 * Encodes and filters the input for each output context.
 *
 * @input Input : String
 */
var SecureEncoder = require('dw/util/SecureEncoder');
var SecureFilter = require('dw/util/SecureFilter');

function apply(api, input) {
    return ['forHtmlContent', 'forHtmlInDoubleQuoteAttribute', 'forHtmlUnquotedAttribute', 'forJavaScriptInHTML',
        'forJSONValue', 'forUriComponent', 'forXmlInSingleQuoteAttribute', 'forXmlCommentContent'].map(function (context) {
        return api[context](input);
    }).join('\n');
}

function execute(pdict) {
    pdict.Encoded = apply(SecureEncoder, pdict.Input);
    pdict.Filtered = apply(SecureFilter, pdict.Input);
    return PIPELET_NEXT;
}
