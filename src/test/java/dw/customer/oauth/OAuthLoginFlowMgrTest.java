/*
 * Runs an OAuth login script for one provider and checks the redirect it produces, a token
 * summary, and the refusals of invalid flows.
 */
package dw.customer.oauth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class OAuthLoginFlowMgrTest
{
    @Test
    void scriptRunsTheOAuthFlowOfAProvider()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:customer/oauth.js", "Provider=Google");
        // Only the prefix up to state= is compared, so whatever value follows it is not checked.
        assertTrue(dict.get("Redirect").toString().startsWith("302 https://accounts.google.example/o/oauth2/auth?client_id=refarch-storefront"
                        + "&redirect_uri=https%3A%2F%2Fwww.example.com%2Fs%2FRefArch%2FLogin-OAuthReentry&response_type=code&scope=openid+email&state="));
        assertEquals("Google|36|3600|||36", dict.get("Token"));
        // no pending login, a forged token and an unknown provider
        assertEquals("invalid_request||invalid_token|", dict.get("Refused"));
    }
}
