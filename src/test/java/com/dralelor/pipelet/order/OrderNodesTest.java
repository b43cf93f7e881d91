/*
 * Runs order, inventory and gift certificate nodes in sequence through one processor. Checkout.run
 * runs each scenario for a product and quantity. A script, order/state.js, records state strings
 * in the dictionary, and the tests compare those strings. Results show which steps are refused:
 * cancelling an order that was never placed or already failed, editing a cancelled order,
 * reserving more than the stock, or redeeming more than a balance. The processor field is
 * reassigned where one test needs a fresh dictionary.
 */
package com.dralelor.pipelet.order;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.beehive.giftcert.capi.GiftCertificate;
import com.dralelor.pipelet.basket.Checkout;

import java.util.List;

import org.junit.jupiter.api.Test;

class OrderNodesTest
{
    /**
     * Script inputs that run order/state.js, which writes its state string under State unless an
     * alias renames that key.
     */
    private static final String STATE = "cfg:ScriptFile=app_test:order/state.js";

    private PipelineProcessor processor = new PipelineProcessor();

    private String text(String key)
    {
        return String.valueOf(processor.getDictionary().get(key));
    }

    /** What order/state.js put under the key, without the order number. */
    private String state(String key)
    {
        // Drops everything up to and including the first '|', so a value of the form "number|rest"
        // gives "rest".
        return text(key).substring(text(key).indexOf('|') + 1);
    }

    @Test
    void aCreatedOrderIsFailedAndThenCannotBeCancelled()
    {
        // The alias: inputs put a node's output under another key. The state after creation is
        // therefore kept under Created, and the first cancel status under NotPlaced, before later
        // runs write State and CancelOrderStatus.
        assertEquals(List.of("AddProductToBasket: NEXT", "CreateOrder2: NEXT", "Script: NEXT", "CancelOrder: ERROR", "FailOrder: NEXT", "Script: NEXT",
                        "CancelOrder: ERROR"), Checkout.run(processor, "wool-scarf", 3, "AddProductToBasket", "CreateOrder2", "Script", STATE,
                                        "alias:State=Created", "CancelOrder", "alias:CancelOrderStatus=NotPlaced", "FailOrder", "Script", STATE,
                                        "CancelOrder"));
        // created with 3 scarves reserved, failed with them released
        assertEquals("0|wool-scarf x3||false||none|none|3", state("Created"));
        // The last field falls from 3 to 0 once the order is failed.
        assertEquals("8|wool-scarf x3||false||none|none|0", state("State"));
        assertEquals("ORDER_NOT_PLACED: Could not cancel order because it has not been placed.", text("NotPlaced"));
        assertEquals("ORDER_FAILED: Could not cancel order because it has already been failed.", text("CancelOrderStatus"));
    }

    @Test
    void aPlacedOrderIsEditedInABasketAndCancelledOnce()
    {
        // The first cancel succeeds; a second cancel and an edit basket for the cancelled order
        // are then refused.
        assertEquals(List.of("AddProductToBasket: NEXT", "CreateOrder: NEXT", "CreateBasketForOrderEdit: NEXT", "CancelOrder: NEXT", "Script: NEXT",
                        "CancelOrder: ERROR", "CreateBasketForOrderEdit: ERROR"), Checkout.run(processor, "wool-scarf", 3, "AddProductToBasket",
                                        "CreateOrder", "CreateBasketForOrderEdit", "CancelOrder", "CancelCode=LATE", "Script", STATE, "CancelOrder",
                                        "CreateBasketForOrderEdit", "alias:CreateBasketStatus=EditStatus"));
        // cancelled with the scarves released; the basket to edit it holds its item
        assertEquals("6|wool-scarf x3||false||none|1|0", state("State"));
        Order order = (Order) processor.getDictionary().get("Order");
        // The CancelCode input is stored on the order.
        assertEquals("LATE", order.get("cancelCode"));
        assertEquals("ORDER_CANCELLED: Could not cancel order because it has been cancelled.", text("CancelOrderStatus"));
        assertEquals("OrderNotEditable: Order " + order.getDocumentNo() + " is not placed or open.", text("EditStatus"));
    }

    @Test
    void anOrderOfMoreThanTheStockIsNotCreated()
    {
        // 25 scarves are more than the stock, so CreateOrder ends in ERROR while the script after
        // it still runs.
        assertEquals(List.of("AddProductToBasket: NEXT", "CreateOrder: ERROR", "Script: NEXT"),
                        Checkout.run(processor, "wool-scarf", 25, "AddProductToBasket", "CreateOrder", "Script", STATE));
        // no order, nothing reserved, the basket open
        assertEquals("1|0", text("State"));
        // The basket stays at status 0, since no order was made from it.
        assertEquals(0, ((Basket) processor.getDictionary().get("Basket")).getStatus());
    }

    @Test
    void inventoryIsReservedForABasketOrABundleOnlyWhereItCanBeGiven()
    {
        assertEquals(List.of("AddProductToBasket: NEXT", "ReserveInventoryForOrder: ERROR", "Script: NEXT"),
                        Checkout.run(processor, "wool-scarf", 25, "AddProductToBasket", "ReserveInventoryForOrder", "Script", STATE));
        // A failed reservation leaves the basket without a reservation expiry.
        assertNull(((Basket) processor.getDictionary().get("Basket")).getInventoryReservationExpiry());
        assertEquals("1|0", text("State"));
        // the duo bundles 2 scarves, which are reserved with it; 30 scarves are more than the stock of 20
        processor = new PipelineProcessor();
        // A new processor gives this scenario its own dictionary; one duo reserves its 2 scarves.
        assertEquals(List.of("UpdateStockLevel: NEXT", "Script: NEXT"), Checkout.run(processor, "scarf-duo", 1, "UpdateStockLevel", "Script", STATE));
        assertEquals("0|2", text("State"));
        processor = new PipelineProcessor();
        assertEquals(List.of("UpdateStockLevel: ERROR", "Script: NEXT"), Checkout.run(processor, "wool-scarf", 30, "UpdateStockLevel", "Script", STATE));
        assertEquals("0|0", text("State"));
    }

    @Test
    void aGiftCertificateIsCreatedUnderAFreeIDGotByItAndRedeemedWithinItsBalance()
    {
        String giftCertificate = "Script cfg:ScriptFile=app_test:order/giftcertificate.js RedeemAmount=";
        // The whole string is split on single spaces, so no input value may contain a space. A
        // second create with the same ID ends in ERROR, a redemption beyond the balance ends in
        // ERROR, the unknown NONE ends in ERROR, and the final empty ID= still creates a
        // certificate.
        assertEquals(List.of("Script: NEXT", "CreateGiftCertificate: NEXT", "CreateGiftCertificate: ERROR", "GetGiftCertificate: NEXT", "Script: NEXT",
                        "RedeemGiftCertificate: NEXT", "GetGiftCertificate: NEXT", "Script: NEXT", "RedeemGiftCertificate: ERROR",
                        "GetGiftCertificate: ERROR", "CreateGiftCertificate: NEXT"), processor.run(PipelineProcessor.parse((
                                        "Script cfg:ScriptFile=app_test:order/numbers.js Amount=25 Numbers=Amount "
                                        + "CreateGiftCertificate RecipientEmail=ada@example.com OrderNo=1 ID=GC-ADA "
                                        + "CreateGiftCertificate RecipientEmail=bob@example.com OrderNo=2 ID=GC-ADA GetGiftCertificate GiftCertificateID=GC-ADA "
                                        + giftCertificate + "10 RedeemGiftCertificate GetGiftCertificate " + giftCertificate + "20 RedeemGiftCertificate "
                                        + "GetGiftCertificate GiftCertificateID=NONE CreateGiftCertificate ID=").split(" "))));
        // 10 of 25 redeemed: partially redeemed; 20 more are beyond the balance
        assertEquals("USD 15.0|2", text("Balance"));
        // The 20 requested exceed the 15 left after redeeming 10 of 25.
        assertEquals("GIFTCERTIFICATE_INSUFFICIENT_BALANCE: Gift certificate GC-ADA cannot be redeemed.", text("Status"));
        // The final create, given an empty ID, overwrote GiftCertificate with one whose ID is 16
        // characters from A-Z and 2-9.
        assertTrue(((GiftCertificate) processor.getDictionary().get("GiftCertificate")).getId().matches("[A-Z2-9]{16}"));
    }
}
