package dw.order;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.pipelet.scripting.ScriptNode;

import java.util.List;

import org.junit.jupiter.api.Test;

class BasketMgrTest
{
    @Test
    void sessionGetsCurrentStoredAndAgentBasketsOfItsCustomerOnly()
    {
        String other = (String) ScriptNode.run("app_test:order/basket.js").get("BasketUUID");
        PipelineDictionaryImpl storefront = ScriptNode.run("app_test:order/basket.js", "OtherBasket=" + other);
        assertEquals("user not authorized to act on behalf of customer", storefront.get("NoAgent"));
        // without an agent, the session's own basket is got by its UUID, another customer's is not
        assertEquals("true|true", storefront.get("ByUUID"));
        // a registered customer's open basket of an earlier session is stored, and becomes the current one
        assertEquals("none|none|USD|me|false", ScriptNode.run("app_test:order/basket.js", "CustomerLogin=ada@basket.example",
                        "CustomerPassword=Secret#123").get("Current"));
        PipelineProcessor processor = new PipelineProcessor();
        assertEquals(List.of("Script: NEXT", "LoginAgentUser: NEXT", "Script: NEXT"), processor.run(PipelineProcessor.parse("Script",
                        "cfg:ScriptFile=app_test:order/basket.js", "alias:Current=Stored", "CustomerLogin=ada@basket.example",
                        "CustomerPassword=Secret#123", "LoginAgentUser", "Login=agent", "Password=Agent#2024", "Script",
                        "cfg:ScriptFile=app_test:order/basket.js", "OtherBasket=" + other)));
        assertEquals("stored|current|USD|me|false", processor.getDictionary().get("Stored"));
        // an agent basket is listed and got until it is deleted; the basket of another customer is not got
        assertEquals("true|2|true|1|true|true|true", processor.getDictionary().get("Agent"));
    }
}
