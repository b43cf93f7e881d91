/*
 * Stand-in for the platform's answer of an OAuth user info request: the provider, the user
 * info (JSON), or the error status of a failed request.
 */
package com.dralelor.beehive.boc.capi.oauth;

public class OAuthUserInfoResponse
{
    private final String oauthProviderId;
    private final String userInfo;
    private final String errorStatus;

    public OAuthUserInfoResponse(String oauthProviderId, String userInfo, String errorStatus)
    {
        this.oauthProviderId = oauthProviderId;
        this.userInfo = userInfo;
        this.errorStatus = errorStatus;
    }

    public String getOauthProviderId()
    {
        return oauthProviderId;
    }

    public String getUserInfo()
    {
        return userInfo;
    }

    public String getErrorStatus()
    {
        return errorStatus;
    }
}
