/*
 * Runs a script that renders a template into the current servlet response, then reads the text of
 * the response writer to compare it with the expected HTML.
 */
package dw.template;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.capi.request.RequestMgr;
import com.dralelor.kernel.Kernel;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class ISMLTest
{
    @Test
    void scriptRendersATemplateWithItsArgumentsToTheResponse()
    {
        // The script leaves Items unset, so its value is null.
        assertEquals(null, ScriptNode.run("app_test:template/isml.js", "Name=Ada").get("Items"));
        assertEquals("<h1>Hello Ada</h1>\n<p>2 items (a+b) of order 7 at Reference Architecture</p>\n",
                        Kernel.getInstance().getBean(RequestMgr.class).getRequest().getServletResponse().getWriter().toString());
    }
}
