/*
 * Each test runs one order-management script from a Script node and compares entries of the
 * pipeline dictionary with fixed strings. Scripts take object IDs as parameters, prefixed T- or L-
 * by the tests. Refused calls and faults come back as stored values, such as an HTTP status with a
 * fault type or a false flag with a reason. The expected strings also fix the order of results,
 * such as sorted searches.
 */
package dw.om;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
        // Missing is expected as the whole status line with its JSON fault body, while Bad is only
        // the status and fault type.
        assertEquals("HTTP/1.1 404 Not Found {\"fault_item\":{\"type\":\"NotFound\",\"message\":\"No path nothing/here\"}}",
                        dict.get("Missing"));
        assertEquals("400 InvalidRequest", dict.get("Bad"));
        // An unparseable URI is expected as an OMSystemException text rather than an HTTP status.
        assertEquals("OMSystemException: URISyntaxException thrown", dict.get("SystemError"));
    }

    @Test
    void customersSyncGetSearchAdviceAndFault()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/customers.js", "First=T-C1", "Second=T-C2");
        assertEquals("T-C1:true,T-C2:true", dict.get("Synced"));
        // The e-mails come back in the reverse of the sync order: T-C2 before T-C1.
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
        // Bound shows the external ID bound to T-I1, and the same read after unbinding gives null.
        assertEquals(null, dict.get("Unbound"));
    }

    @Test
    void inventoryHoldsWithinTheStockLeftAndAdviceOnTheItem()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/inventory.js", "Item=T-I3");
        assertEquals("false:held,InsufficientInventory", dict.get("Added"));
        assertEquals(true, dict.get("Updated"));
        // Each entry reads site=stock-held=left: at S1, 8 of 10 are held, leaving 2, and at S2
        // nothing is held, leaving all 4.
        assertEquals("S1=10-8=2,S2=4-0=4", dict.get("ItemStock"));
        assertEquals("false:ObjectNotFound", dict.get("RemovedAgain"));
        // Removing the hold a second time fails with ObjectNotFound, and S1 then shows 0 held of
        // 10.
        assertEquals("S1=10-0=10", dict.get("Sites"));
        assertEquals("true:T-I3,404", dict.get("Advised"));
    }

    @Test
    void invoicesGetSearchSortedAndAdvice()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/invoices.js", "Order=T-O2");
        // Found lists the invoices in the opposite order of Totals, T-O2-2 first.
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
        // Each log entry is an operation and its amount in call order; the one refused step is
        // logged as 400 InvalidAmount instead.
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

    @Test
    void purchaseOrdersCreateSearchAndCloseByAdvice()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/purchaseorders.js", "Vendor=T-V9");
        assertEquals("1,2", dict.get("Created"));
        assertEquals("2,1", dict.get("Found"));
        // After Approve and Close run, order 1 is CLOSED and 2 stays OPEN, and a later change to 1
        // is refused with its state in the message.
        assertEquals("true:Approve=EXECUTED,Close=EXECUTED", dict.get("Advice"));
        assertEquals("1=CLOSED,2=OPEN", dict.get("Statuses"));
        assertEquals("false:purchase_orders 1 is CLOSED", dict.get("Refused"));
        assertEquals("404 ObjectNotFound", dict.get("Fault"));
    }

    @Test
    void returnOrdersSortedByDateAndCanceledOnce()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/returnorders.js", "Order=T-O7");
        // The count comes first, then the IDs sorted by date, which puts R2 before R1.
        assertEquals("2:T-O7-R2,T-O7-R1", dict.get("Found"));
        assertEquals("true:Cancel=EXECUTED", dict.get("Advice"));
        assertEquals("T-O7-R1=CANCELED,T-O7-R2=OPEN", dict.get("Statuses"));
        // Cancelling R1 again is refused as InvalidState, since it is already CANCELED.
        assertEquals("false:InvalidState", dict.get("Refused"));
        assertEquals("404 ObjectNotFound", dict.get("Fault"));
    }

    @Test
    void returnsCreatedWithTheirItemsAndClosed()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/returns.js", "Order=T-O8");
        assertEquals("1,2", dict.get("Created"));
        assertEquals("1:T-O8-1x2,2:T-O8-2x1", dict.get("Items"));
        assertEquals("true:Close=EXECUTED", dict.get("Advice"));
        assertEquals("1:2", dict.get("Open"));
        assertEquals("404 ObjectNotFound", dict.get("Fault"));
    }

    @Test
    void shippingOrdersDocumentsAndRejection()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/shippingorders.js", "First=T-S1", "Second=T-S2");
        assertEquals("1=Out of stock,2=Damaged", dict.get("Reasons"));
        assertEquals("T-S2,T-S1", dict.get("Found"));
        // Matched as a regular expression: the bars are escaped, and .* skips the fields between
        // the key and the ship-to name, whose values are not fixed here.
        assertTrue(dict.get("Packsheet").toString().matches("packsheets of shipping_orders T-S1\\|key.id: T-S1\\|.*"
                        + "\\|ship_to.name: Ada\\|ship_to.city: London\\|items.0.item: SKU-1\\|items.0.quantity: 2"));
        assertTrue(dict.get("Label").toString().startsWith("shipping_labels of shipping_orders T-S1|"));
        assertEquals("No packsheet available for shipping order 'nobody'", dict.get("NoPacksheet"));
        assertEquals("true:Reject=EXECUTED", dict.get("Advice"));
        assertEquals("REJECTED,OPEN", dict.get("Statuses"));
    }

    @Test
    void templatesBySiteAndMergedWithAnOrder()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/templates.js", "Order=T-O9", "Site=T-Site");
        assertEquals("Shipped: Order ${key.id} shipped", dict.get("Got"));
        assertEquals("Shipped", dict.get("BySite"));
        // A template asked for with another site GUID is not found, and the message names the
        // filter it used.
        assertEquals("404 No templates shipped with {site_guid=elsewhere}", dict.get("OtherSite"));
        // Placeholders such as ${key.id} are filled from the order, here T-O9, in both the subject
        // and the body.
        assertEquals("Order T-O9 shipped | Dear Ada, your order T-O9 is SHIPPED.", dict.get("Merged"));
        assertEquals("<p>Total: 42.5</p>", dict.get("Receipt"));
        assertEquals("404 No templates nothing", dict.get("Unknown"));
    }

    @Test
    void vendorsSyncSearchAndAlert()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/vendors.js", "First=T-V1", "Second=T-V2");
        assertEquals("T-V1,T-V2", dict.get("Synced"));
        assertEquals("Acme<sales@acme.example>,Globex<info@globex.example>", dict.get("Names"));
        assertEquals("Acme", dict.get("Approved"));
        assertEquals("true:Alert=EXECUTED", dict.get("Advice"));
        assertEquals("404 ObjectNotFound", dict.get("Fault"));
    }

    @Test
    void linkPaymentRequestsAndResponsesReadBack()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("om/link.js", "Order=L-1", "Card=4111111111111111", "Amount=59.90");
        assertEquals("L-1 59.90 59.90 4111111111111111 PLAIN_TEXT 2030 Lovelace London", dict.get("Authorize"));
        assertEquals("APPROVED 00 tok-1111 L-1-I1 L-1-1x2=59.90", dict.get("Capture"));
        // Voiding a settled payment gives a declined status with a reason, not an error.
        assertEquals("DECLINED: already settled", dict.get("Void"));
    }
}
