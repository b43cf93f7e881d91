/*
 * Runs an HTTP script against the local echo server, which answers with the request line, the
 * headers sorted by name and the body. Each assertion therefore reads back what the script sent.
 * Checks cover a GET, a POST, a DELETE, a multipart upload, a download to a file, an error status
 * and a timeout.
 */
package dw.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class HTTPClientTest
{
    @Test
    void scriptSendsRequestsAndReadsResponses() throws Exception
    {
        LocalServers.start();
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:net/http.js", "URL=" + LocalServers.httpURL());
        String get = (String) dict.get("Get");
        // The two X-Echo response headers the server adds appear here as one+two, so the script
        // reads a header with several values.
        assertTrue(get.startsWith("200|OK|text/plain; charset=UTF-8|one+two|GET /echo?q=1\n"), get);
        assertTrue(get.contains("X-test: get"), get);
        String post = (String) dict.get("Post");
        assertTrue(post.startsWith("POST /echo\n") && post.endsWith("\n\n{\"name\":\"Ada\"}"), post);
        // user and password go as basic authentication; the header set wins over the body's type
        assertTrue(post.contains("Authorization: Basic YWRhOmxvdmVsYWNl") && post.contains("Content-type: application/json\n"), post);
        assertEquals("200 DELETE /echo/7", dict.get("Delete"));
        String multipart = (String) dict.get("Multipart");
        assertTrue(multipart.startsWith("true|POST /upload") && multipart.contains("Content-type: multipart/form-data; boundary="), multipart);
        assertTrue(multipart.contains("name=\"note\"") && multipart.contains("hello")
                        && multipart.contains("name=\"doc\"; filename=\"upload.txt\"") && multipart.contains("file content"), multipart);
        assertEquals("true|GET /file", dict.get("ToFile"));
        // the body of an error status is the error text, not the text
        assertEquals("404||GET /status/404", dict.get("NotFound"));
        // The /slow path answers only after two seconds, so the script's request times out and is
        // reported with status 500 and the exception's name.
        assertEquals("500 SocketTimeoutException", dict.get("Timeout"));
    }
}
