/*
 * Static script entry points that hand each OAuth login step to an internal manager bean and wrap
 * what it returns in script-facing types. Starting a login turns the manager's redirect location
 * into a URLRedirect. Finishing a login first obtains the access token, then fetches user info
 * only on success, and bundles both into one response.
 */
package dw.customer.oauth;

import com.dralelor.beehive.core.internal.url.URLRedirectLocation;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

import dw.web.URLRedirect;

import javax.inject.Provider;

public class OAuthLoginFlowMgr extends API {

	/**
	 * Each call reaches the manager bean through get() rather than holding the bean directly.
	 */
	private static final Provider<com.dralelor.beehive.boc.capi.oauth.OAuthLoginFlowMgr> mgrRef = new BeanRef<com.dralelor.beehive.boc.capi.oauth.OAuthLoginFlowMgr>(com.dralelor.beehive.boc.capi.oauth.OAuthLoginFlowMgr.class);
	
	public OAuthLoginFlowMgr() {
		
		super();
	}
	
    public static URLRedirect initiateOAuthLogin(final String oauthProviderId) {
    	
    	URLRedirectLocation loc = mgrRef.get().initiateOAuthLogin(oauthProviderId);
    	
    	// Without a redirect location the caller gets null, not an empty redirect.
    	return null != loc ? new URLRedirect.Factory().ctor(loc) : null;
    	
    }
    
    public static OAuthFinalizedResponse finalizeOAuthLogin() {
    	
    	OAuthAccessTokenResponse response = obtainAccessToken();
    	
    	OAuthUserInfoResponse userInfoResponse = null;
    	
    	// A non-null error status marks a failed token exchange, so no user info is requested.
    	if ( null != response && null == response.getErrorStatus()){
    		
    		String oauthProviderId = response.getOauthProviderId();
    		String accessCode = response.getAccessToken();
    		
    		if (null != oauthProviderId && null != accessCode){
    		
    			userInfoResponse = obtainUserInfo(oauthProviderId, accessCode);
    		
    		}
    	}
    	
    	// Always returns a response; on any failure the user-info part is null.
    	return new OAuthFinalizedResponse(response, userInfoResponse); 
    }
    
    public static OAuthAccessTokenResponse obtainAccessToken() {
    	
    	// The wrapper is built even if the manager returns null, giving all-null fields.
    	return new OAuthAccessTokenResponse(mgrRef.get().obtainAccessToken());
    }
    
    public static OAuthUserInfoResponse obtainUserInfo(final String oauthProviderId, final String accessToken) {
    	
    	return new OAuthUserInfoResponse(mgrRef.get().obtainUserInfo(oauthProviderId, accessToken));
    	
    }
}
