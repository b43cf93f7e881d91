package dw.customer.oauth;

import com.dralelor.core.script.capi.adapter.API;

/**
 * The outcome of a finalized OAuth login: the access token response and the user info response.
 */
public class OAuthFinalizedResponse extends API
{
	private final OAuthAccessTokenResponse accessTokenResponse;
	private final OAuthUserInfoResponse userInfoResponse;

	/**
	 * Both responses are kept exactly as given, with no null check.
	 */
	protected OAuthFinalizedResponse(OAuthAccessTokenResponse accessTokenResponse, OAuthUserInfoResponse userInfoResponse)
	{
		this.accessTokenResponse = accessTokenResponse;
		this.userInfoResponse = userInfoResponse;
	}

	public OAuthAccessTokenResponse getAccessTokenResponse()
	{
		return accessTokenResponse;
	}

	/**
	 * @return the user info response, null if no access token was obtained
	 */
	public OAuthUserInfoResponse getUserInfoResponse()
	{
		return userInfoResponse;
	}
}
