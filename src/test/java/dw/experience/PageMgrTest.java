/*
 * Runs a page script for the home page, checks the page, region and component summaries it stores,
 * then reads all rendered markup from the current request's servlet response writer. The markup
 * nests page, region and component elements with classes named by type and ID. The footer region
 * is rendered twice: alone as a footer element carrying a site attribute, and as a div inside the
 * page.
 */
package dw.experience;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.capi.request.RequestMgr;
import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.kernel.Kernel;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class PageMgrTest
{
    @Test
    void scriptReadsAndRendersAPageAndARegion()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:experience/pages.js", "PageID=homepage");
        assertEquals("homepage|storePage|Home|The home page|Sunny dresses|true", dict.get("Page"));
        // a component that is not visible is left out
        assertEquals("2|summer-banner,two-columns", dict.get("Main"));
        assertEquals("banner|Summer banner|Summer Sale|/static/Sites-SharedLibrary/en_US/images/banner.png|0.25|4x3", dict.get("Banner"));
        // an undefined region, a page of an undefined type and an unknown page are null
        assertEquals("||", dict.get("MissingPages"));
        // The footer's only component, expected in both places the footer is rendered.
        String text = "<div class=\"experience-component experience-text\"><p>Free shipping</p></div>";
        // The writer holds all output of the script, so the standalone footer must come before the
        // page. The right column region renders empty.
        assertEquals("<footer class=\"experience-region experience-footer\" data-site=\"RefArch\">" + text + "</footer>"
                        + "<div class=\"experience-page experience-storePage\"><div class=\"experience-region experience-main\">"
                        + "<div class=\"experience-component experience-banner\"><h2>Summer Sale</h2>"
                        + "<img src=\"/static/Sites-SharedLibrary/en_US/images/banner.png\"/></div>"
                        + "<div class=\"experience-component experience-columns\"><hr/><div class=\"experience-region experience-left\">"
                        + "<div class=\"experience-component experience-text\"><p>New arrivals</p></div></div>"
                        + "<div class=\"experience-region experience-right\"></div></div></div>"
                        + "<div class=\"experience-region experience-footer\">" + text + "</div></div>",
                        Kernel.getInstance().getBean(RequestMgr.class).getRequest().getServletResponse().getWriter().toString());
    }
}
