/*
 * Stand-in for the platform's answer of an OAuth token request: the provider, the access token
 * and its expiry in seconds, or the error status of a failed request.
 */
package com.dralelor.beehive.boc.capi.oauth;

public class OAuthAccessTokenResponse
{
    private final String oauthProviderId;
    private final String accessToken;
    private final Long accessTokenExpiry;
    private final String errorStatus;

    public OAuthAccessTokenResponse(String oauthProviderId, String accessToken, Long accessTokenExpiry, String errorStatus)
    {
        this.oauthProviderId = oauthProviderId;
        this.accessToken = accessToken;
        this.accessTokenExpiry = accessTokenExpiry;
        this.errorStatus = errorStatus;
    }

    public String getOauthProviderId()
    {
        return oauthProviderId;
    }

    public String getAccessToken()
    {
        return accessToken;
    }

    /** The stand-in issues no refresh tokens. */
    public String getRefreshToken()
    {
        return null;
    }

    public Long getAccessTokenExpiry()
    {
        return accessTokenExpiry;
    }

    public String getErrorStatus()
    {
        return errorStatus;
    }
}
