/*
 * Starts local test servers and runs service scripts against them, passing the server URLs as
 * script parameters. It then checks what each script recorded: configuration, echoed requests,
 * logs, callbacks, error results, registry settings, rate limiting, circuit breaking and an FTP
 * transfer. Each test calls LocalServers.start first, so any test can run on its own.
 */
package dw.svc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import dw.net.LocalServers;

import org.junit.jupiter.api.Test;

class ServiceTest
{
    @Test
    void scriptCallsHTTPFormAndMockedServicesWithTheirCallbacks() throws Exception
    {
        LocalServers.start();
        // DownURL points at a free port that nothing listens on, so a call to it fails to connect.
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:svc/http.js", "URL=" + LocalServers.httpURL(),
                        "DownURL=http://localhost:" + LocalServers.freePort() + "/down");
        assertEquals("http://localhost:8123/echo|local.echo|HTTP|ada|5000", dict.get("Config"));
        String get = (String) dict.get("Get");
        // The echo server returns the request line and headers, so the result begins with OK
        // followed by the echoed method, path and encoded query.
        assertTrue(get.startsWith("OK|/echo 200 GET /echo?name=Ada+Lovelace\n"), get);
        assertTrue(get.contains("Authorization: Basic YWRhOmxvdmVsYWNl") && get.contains("X-test: svc"), get);
        String post = (String) dict.get("Post");
        assertTrue(post.startsWith("/echo 200 POST /echo?name=Ada+Lovelace\n") && post.endsWith("\n\nhello"), post);
        assertEquals("GET /echo?name=Ada+Lovelace;hello;POST /echo?name=Ada+Lovelace", dict.get("Logged"));
        String form = (String) dict.get("Form");
        assertTrue(form.startsWith("POST /form\n") && form.endsWith("\n\na=1&b=x+y"), form);
        assertTrue(form.contains("Content-type: application/x-www-form-urlencoded; charset=UTF-8"), form);
        assertEquals("true|true|mocked hello Ada", dict.get("Mock"));
        // A refused connection gives ERROR with code 0, and the port varies between runs, so the
        // message is matched by a pattern.
        assertTrue(((String) dict.get("Down")).matches("ERROR\\|0\\|Connect to localhost:\\d+ .*failed: Connection refused.*"),
                        (String) dict.get("Down"));
        // A 404 gives ERROR with that code, and the last field is null.
        assertEquals("ERROR|404|GET /status/404?name=Ada+Lovelace|null", dict.get("NotFound"));
        assertEquals(true, dict.get("Thrown"));
    }

    @Test
    void registryConfiguresServicesAndProfilesLimitCalls() throws Exception
    {
        LocalServers.start();
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:svc/registry.js", "URL=" + LocalServers.httpURL());
        assertEquals("local.echo|true|false|local.echo|GET /registry", dict.get("Configured"));
        assertEquals(true, dict.get("Unconfigured"));
        // The first two calls succeed and the third is refused with RATE_LIMITED.
        assertEquals("OK|OK|RATE_LIMITED", dict.get("RateLimited"));
        assertEquals("ERROR|503|SERVICE_UNAVAILABLE|CIRCUIT_BROKEN", dict.get("CircuitBroken"));
        assertEquals("lovelace", dict.get("Password"));
    }

    @Test
    void scriptCallsAnFTPServiceThroughItsClient() throws Exception
    {
        LocalServers.start();
        // The FTP URL is built from the control port the local FTP server is bound to.
        assertEquals("true|SENT BY A SERVICE", ScriptNode.run("app_test:svc/ftp.js",
                        "URL=ftp://localhost:" + LocalServers.ftp.getServerControlPort() + "/").get("FTPService"));
    }
}
