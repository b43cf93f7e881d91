package dw.customer.oauth;

import com.dralelor.core.script.capi.adapter.API;

/**
 * The user info that an OAuth provider gave for an access token, or the error status of the request.
 */
public class OAuthUserInfoResponse extends API
{
	private String userInfo;
	private String errorStatus;
	private String oauthProviderId;

	/**
	 * The fields are copied at construction, so later changes to the source are not seen.
	 */
	protected OAuthUserInfoResponse(com.dralelor.beehive.boc.capi.oauth.OAuthUserInfoResponse oauthUserInfoResponse)
	{
		// A null source leaves all three fields null, and every getter then returns null.
		if (null != oauthUserInfoResponse)
		{
			this.userInfo = oauthUserInfoResponse.getUserInfo();
			this.errorStatus = oauthUserInfoResponse.getErrorStatus();
			this.oauthProviderId = oauthUserInfoResponse.getOauthProviderId();
		}
	}

	/**
	 * @return the user info, as the provider gave it (JSON)
	 */
	public String getUserInfo()
	{
		return userInfo;
	}

	/**
	 * @return the errorStatus
	 */
	public String getErrorStatus()
	{
		return errorStatus;
	}

	/**
	 * @return the oauthProviderId
	 */
	public String getOauthProviderId()
	{
		return oauthProviderId;
	}
}
