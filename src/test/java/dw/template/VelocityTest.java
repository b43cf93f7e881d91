/*
 * Renders text through a script and checks two places: the response writer for output written
 * directly, and dictionary keys for results the script kept as strings, such as a rendered note,
 * an escaped line and a remote include tag.
 */
package dw.template;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.capi.request.RequestMgr;
import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.kernel.Kernel;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class VelocityTest
{
    @Test
    void scriptRendersTextAndTemplatesWithArguments()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:template/velocity.js", "Name=Ada");
        // The response holds only the text rendered to it; the other results are read from the
        // dictionary.
        assertEquals("Hello Ada, 3 items",
                        Kernel.getInstance().getBean(RequestMgr.class).getRequest().getServletResponse().getWriter().toString());
        assertEquals("Dear Ada, hat scarf - Reference Architecture\n", dict.get("Note"));
        assertEquals("x + y", dict.get("Line"));
        assertEquals("<include url=\"/s/RefArch/en_US/Cart-MiniCart?lang=en\"/>", dict.get("Include"));
    }
}
