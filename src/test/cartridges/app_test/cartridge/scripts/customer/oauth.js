/**
 * Runs the OAuth login flow of a provider on the sign-in stand-in: the redirect to its
 * authorization URL, the access token and the user info; a second finalization has no pending
 * login and a token that was not issued gets no user info.
 *
 * @input Provider : String
 */
var OAuthLoginFlowMgr = require('dw/customer/oauth/OAuthLoginFlowMgr');

function execute(pdict) {
    var redirect = OAuthLoginFlowMgr.initiateOAuthLogin(pdict.Provider);
    var finalized = OAuthLoginFlowMgr.finalizeOAuthLogin();
    var token = finalized.accessTokenResponse;
    pdict.Redirect = redirect.status + ' ' + redirect.location;
    pdict.Token = [token.oauthProviderId, token.accessToken.length, token.accessTokenExpiry, token.refreshToken, token.errorStatus,
        JSON.parse(finalized.userInfoResponse.userInfo).id.length].join('|');
    pdict.Refused = [OAuthLoginFlowMgr.finalizeOAuthLogin().accessTokenResponse.errorStatus, OAuthLoginFlowMgr.finalizeOAuthLogin().userInfoResponse,
        OAuthLoginFlowMgr.obtainUserInfo(pdict.Provider, 'forged').errorStatus, OAuthLoginFlowMgr.initiateOAuthLogin('Unknown')].join('|');
    return PIPELET_NEXT;
}
