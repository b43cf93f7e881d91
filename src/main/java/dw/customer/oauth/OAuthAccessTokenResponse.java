/*
 * Copies an internal OAuth access-token result into a script-facing object whose fields are read
 * only through getters. When the internal result is null, every field stays null, so a null error
 * status here does not by itself mean a token was issued.
 */
package dw.customer.oauth;

import com.dralelor.core.script.capi.adapter.API;

public class OAuthAccessTokenResponse extends API {

	private String accessToken;
	private String refreshToken;
	private String errorStatus;	
	private String oauthProviderId;
	/**
	 * Boxed so that a missing expiry stays null instead of defaulting to zero.
	 */
	private Long accessTokenExpiry;
	
	protected OAuthAccessTokenResponse(com.dralelor.beehive.boc.capi.oauth.OAuthAccessTokenResponse oauthAccessTokenResponse) {		
		
		// A null source leaves all five fields null instead of throwing.
		if (null != oauthAccessTokenResponse) {
			this.accessToken = oauthAccessTokenResponse.getAccessToken();
			this.refreshToken = oauthAccessTokenResponse.getRefreshToken();
			this.errorStatus = oauthAccessTokenResponse.getErrorStatus();
			this.oauthProviderId = oauthAccessTokenResponse.getOauthProviderId();
			this.accessTokenExpiry = oauthAccessTokenResponse.getAccessTokenExpiry();
		}
					
	}

	/**
	 * @return the accessToken
	 */
	public String getAccessToken() {
		return accessToken;
	}

	/**
	 * @return the refreshToken
	 */
	public String getRefreshToken() {
		return refreshToken;
	}

	/**
	 * @return the access token expiry
	 */
	public Long getAccessTokenExpiry() {
		return accessTokenExpiry;
	}

	/**
	 * @return the errorStatus
	 */
	public String getErrorStatus() {
		return errorStatus;
	}

	/**
	 * @return the oauthProviderId
	 */
	public String getOauthProviderId() {
		return oauthProviderId;
	}	
}
