package dw.om;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

/** The order management managers from Script nodes, against the order management stand-in. */
class OMMgrTest
{
    @Test
    void clientReadsTheFlagsAndReachesTheServer()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/client.js", "Id=T-O1");
        assertEquals(true, dict.get("Enabled"));
        assertEquals(false, dict.get("OrderActive"));
        assertEquals("NEW", dict.get("Got"));
        assertEquals("HTTP/1.1 404 Not Found {\"fault_item\":{\"type\":\"NotFound\",\"message\":\"No path nothing/here\"}}",
                        dict.get("Missing"));
        assertEquals("400 InvalidRequest", dict.get("Bad"));
        assertEquals("OMSystemException: URISyntaxException thrown", dict.get("SystemError"));
    }

    @Test
    void customersSyncGetSearchAdviceAndFault()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/customers.js", "First=T-C1", "Second=T-C2");
        assertEquals("T-C1:true,T-C2:true", dict.get("Synced"));
        assertEquals("T-C2@example.com,T-C1@example.com", dict.get("Emails"));
        assertEquals("1:T-C2", dict.get("Found"));
        assertEquals("true:Alert=EXECUTED,Approve=EXECUTED", dict.get("Advice"));
        assertEquals("404 ObjectNotFound: No customers nobody", dict.get("Fault"));
    }

    @Test
    void itemsSyncGetSearchBindAndUnbind()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/items.js", "First=T-I1", "Second=T-I2");
        assertEquals("Shirt,Hat", dict.get("Names"));
        assertEquals("1:T-I2", dict.get("Found"));
        assertEquals("ERP-T-I1", dict.get("Bound"));
        assertEquals(null, dict.get("Unbound"));
    }

    @Test
    void inventoryHoldsWithinTheStockLeft()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/inventory.js", "Item=T-I3");
        assertEquals("false:held,InsufficientInventory", dict.get("Added"));
        assertEquals(true, dict.get("Updated"));
        assertEquals("S1=10-8=2,S2=4-0=4", dict.get("ItemStock"));
        assertEquals("false:ObjectNotFound", dict.get("RemovedAgain"));
        assertEquals("S1=10-0=10", dict.get("Sites"));
    }

    @Test
    void invoicesGetSearchSortedAndAdvice()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/invoices.js", "Order=T-O2");
        assertEquals("T-O2-1=80.5,T-O2-2=19.25", dict.get("Totals"));
        assertEquals("T-O2-2,T-O2-1", dict.get("Found"));
        assertEquals(true, dict.get("Advised"));
    }

    @Test
    void ordersEvaluateThenExecuteAdvice()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/orders.js", "First=T-O3", "Second=T-O4");
        assertEquals("OPEN,SHIPPED", dict.get("Statuses"));
        assertEquals("T-O3", dict.get("Open"));
        assertEquals("false:EVALUATED", dict.get("Evaluated"));
        assertEquals("true:Hold=EXECUTED", dict.get("Executed"));
        assertEquals("1:payment review", dict.get("Kept"));
    }

    @Test
    void paymentOperationsBookWithinTheirLimits()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/payments.js", "First=T-P1", "Second=T-P2");
        assertEquals("100.0,30.0", dict.get("Amounts"));
        assertEquals("T-P2", dict.get("Found"));
        assertEquals("STORE 100.0,STORE 30.0,AUTHORIZE 60.0,CAPTURE 50.0,400 InvalidAmount,REFUND 10.0,CREDIT 5.0,VOID 10.0,"
                        + "BALANCE_INQUIRY 50.0,VALIDATE 30.0,SALE 20.0,BOOK_TRANSACTION 3.0", dict.get("Log"));
        assertEquals("50/50/15", dict.get("Totals"));
    }

    @Test
    void providersFindShippingServicesAndMethods()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/providers.js", "Site=T-Site");
        assertEquals("UPS:UPS Ground:true", dict.get("Services"));
        assertEquals("Ground:1+2", dict.get("Methods"));
    }
}
