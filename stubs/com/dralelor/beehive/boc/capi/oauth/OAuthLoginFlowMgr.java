/*
 * Stand-in for the platform's OAuth sign-in flow; the sign-in service itself is not rebuilt.
 * initiateOAuthLogin builds the authorization URL of a provider from "oauthProviders" of the
 * site in sites.json (authorizationUrl, clientId, redirectUrl, scope, tokenExpiry) and keeps
 * the provider in the session as the pending login. With no provider to call back, the
 * stand-in then answers obtainAccessToken for the pending login itself: a new opaque access
 * token for a new user ID of that provider, which obtainUserInfo gives back as {"id": ...}.
 * Without a pending login, or for a token it did not issue, it answers an error status.
 */
package com.dralelor.beehive.boc.capi.oauth;

import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.beehive.core.internal.url.URLRedirectLocation;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;

public class OAuthLoginFlowMgr
{
    private static final String PENDING = "OAuthProviderID";

    @Autowired
    private DomainMgr domainMgr;

    @Autowired
    private DomainProvider domainProvider;

    @Autowired
    private SessionMgr sessionMgr;

    /** The user ID of each issued access token, under "provider token". */
    private final Map<String, String> users = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    private Map<String, Object> provider(String id)
    {
        return ((Map<String, Map<String, Object>>) domainMgr.getRecord(domainProvider.getSiteDomain()).getOrDefault("oauthProviders", Map.of())).get(id);
    }

    private static String encode(Object value)
    {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }

    /** The redirect to the provider's authorization URL; null for an unknown provider. */
    public URLRedirectLocation initiateOAuthLogin(String oauthProviderId)
    {
        Map<String, Object> provider = provider(oauthProviderId);
        if (provider == null)
        {
            return null;
        }
        sessionMgr.getCurrentSession().putObject(PENDING, oauthProviderId);
        return new URLRedirectLocation(provider.get("authorizationUrl") + "?client_id=" + encode(provider.get("clientId"))
                        + "&redirect_uri=" + encode(provider.get("redirectUrl")) + "&response_type=code&scope=" + encode(provider.get("scope"))
                        + "&state=" + UUID.randomUUID(), 302);
    }

    public OAuthAccessTokenResponse obtainAccessToken()
    {
        Session session = sessionMgr.getCurrentSession();
        String providerId = (String) session.getObject(PENDING);
        if (providerId == null)
        {
            return new OAuthAccessTokenResponse(null, null, null, "invalid_request");
        }
        session.removeObject(PENDING);
        String token = UUID.randomUUID().toString();
        users.put(providerId + " " + token, UUID.randomUUID().toString());
        Number expiry = (Number) provider(providerId).get("tokenExpiry");
        return new OAuthAccessTokenResponse(providerId, token, expiry == null ? null : expiry.longValue(), null);
    }

    public OAuthUserInfoResponse obtainUserInfo(String oauthProviderId, String accessToken)
    {
        String user = users.get(oauthProviderId + " " + accessToken);
        return user == null ? new OAuthUserInfoResponse(oauthProviderId, null, "invalid_token")
                        : new OAuthUserInfoResponse(oauthProviderId, "{\"id\":\"" + user + "\"}", null);
    }
}
