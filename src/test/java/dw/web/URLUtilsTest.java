/*
 * Runs the URL script for product silk-top and compares the space-joined URLs of each kind:
 * pipeline actions, site roots, static files and a session redirect.
 */
package dw.web;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class URLUtilsTest
{
    @Test
    void scriptBuildsEachKindOfURLOfTheSite()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:web/urls.js", "Product=silk-top");
        // A relative URL has only the path, an absolute one adds scheme and host, and a URL for
        // another site uses that site's host, site ID and locale.
        assertEquals("/s/RefArch/en_US/Product-Show?pid=silk-top&q=a+b http://localhost/s/RefArch/en_US/Product-Show?pid=silk-top"
                        + " https://localhost/s/RefArch/en_US/Search-Show?cgid=womens http://global.example.com/s/RefArchGlobal/de_DE/Home-Show",
                        dict.get("Action"));
        // The roots come in pairs, first relative and then absolute: without a trailing slash,
        // with one, and with the Continue action.
        assertEquals("/s/RefArch/en_US https://localhost/s/RefArch/en_US /s/RefArch/en_US/ https://localhost/s/RefArch/en_US/"
                        + " /s/RefArch/en_US/Continue https://localhost/s/RefArch/en_US/Continue", dict.get("Roots"));
        // Static paths name the site, a catalog or a library; one uses a CDN host, and the last
        // carries image size parameters.
        assertEquals("/static/RefArch/en_US/css/style.css http://cdn.example.com/static/RefArch/en_US/js/app.js"
                        + " /static/Sites-storefront-catalog/en_US/images/dress.jpg https://localhost/static/Sites-SharedLibrary/en_US/logo.png"
                        + " http://localhost/static/RefArch/en_US/images/dress.jpg?sw=100&sh=80", dict.get("Static"));
        // The redirect target is passed in URL-encoded form as the url parameter on the secure
        // host.
        assertEquals("https://secure.example.com/s/RefArch/en_US/SessionRedirect?url=%2Fs%2FRefArch%2Fen_US%2FCart-Show", dict.get("Session"));
    }
}
