/*
 * Drives the basket and checkout nodes through PipelineProcessor, checking each node's result line
 * and the dictionary left behind. Checkout.run seeds the inputs first, so the node lists here
 * start after that. The verify helper instead puts a card's data straight into the dictionary and
 * runs VerifyPaymentCard alone.
 */
package com.dralelor.pipelet.basket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dralelor.beehive.bpc.capi.payment.PaymentInstrumentInfo;
import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.core.capi.common.Status;
import com.dralelor.beehive.core.capi.common.StatusItem;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.component.transaction.payment.PaymentCard;
import com.dralelor.component.transaction.payment.spec.PaymentCardNumberSpecification;

import java.time.Year;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class BasketNodesTest
{
    /**
     * One processor per test instance, and JUnit makes a new instance for each test method.
     * Repeated verify calls within a test therefore share one dictionary, and later nodes read
     * what earlier ones wrote.
     */
    private final PipelineProcessor processor = new PipelineProcessor();

    @Test
    void aBasketIsFilledCheckedOutAndOrderedWithItsInventoryReserved()
    {
        // The first VerifyPaymentCard gets a number with a wrong check digit and an alias sending
        // its status to CardStatus, hence ERROR. The second, with a valid number, goes NEXT and
        // checkout continues.
        assertEquals(List.of("AddProductToBasket: NEXT", "CreateShippingAddress: NEXT", "CreateBillingAddress: NEXT", "SetShippingMethod: NEXT",
                        "CreateBasketPaymentInstrument: NEXT", "AddPaymentInstrumentToBasket: NEXT", "GetPaymentProcessor: NEXT",
                        "VerifyPaymentCard: ERROR", "VerifyPaymentCard: NEXT", "StartCheckout: NEXT", "CreatePaymentTransaction: NEXT",
                        "ReserveInventoryForOrder: NEXT", "CreateOrder: NEXT", "UpdateStockLevel: NEXT", "Script: NEXT"),
                        Checkout.run(processor, "wool-scarf", 2, "AddProductToBasket", "CreateShippingAddress", "CreateBillingAddress",
                                        "SetShippingMethod", "CreateBasketPaymentInstrument", "PaymentMethod=CREDIT_CARD", "AddPaymentInstrumentToBasket",
                                        "PaymentMethod=GIFT_CERTIFICATE", "GetPaymentProcessor", "ID=BASIC_CREDIT", "VerifyPaymentCard",
                                        "alias:Status=CardStatus", "CardNumber=4111111111111112", "VerifyPaymentCard", "CardNumber=4111111111111111",
                                        "StartCheckout", "CreatePaymentTransaction", "ReserveInventoryForOrder", "CreateOrder", "UpdateStockLevel",
                                        "Script", "cfg:ScriptFile=app_test:order/state.js"));
        assertEquals("CREDITCARD_INVALID_CARD_NUMBER", String.valueOf(processor.getDictionary().get("CardStatus")));
        // the basket's reservation of 2 passes to the order; UpdateStockLevel reserves 2 more
        String state = (String) processor.getDictionary().get("State");
        // Only the text after the first '|' is compared. The last field, 4, is the basket's 2
        // reserved units plus the 2 that UpdateStockLevel reserves.
        assertEquals("3|wool-scarf x2|standard|true|CREDIT_CARD N/A,GIFT_CERTIFICATE USD 49.9|BASIC_CREDIT|none|4",
                        state.substring(state.indexOf('|') + 1));
    }

    @Test
    void aNewPaymentInstrumentReplacesEveryOneOfTheBasket()
    {
        // Two AddPaymentInstrumentToBasket runs, then one CreateBasketPaymentInstrument. Only the
        // last method remains, so each new instrument replaces those before it.
        assertEquals(List.of("AddPaymentInstrumentToBasket: NEXT", "AddPaymentInstrumentToBasket: NEXT", "CreateBasketPaymentInstrument: NEXT"),
                        Checkout.run(processor, "wool-scarf", 1, "AddPaymentInstrumentToBasket", "PaymentMethod=BANK_TRANSFER",
                                        "AddPaymentInstrumentToBasket", "PaymentMethod=GIFT_CERTIFICATE", "CreateBasketPaymentInstrument", "PaymentMethod=CREDIT_CARD"));
        assertEquals(List.of("CREDIT_CARD"), ((Basket) processor.getDictionary().get("Basket")).getPaymentInstruments().stream()
                        .map(PaymentInstrumentInfo::getPaymentMethod).collect(Collectors.toList()));
    }

    /** The result of VerifyPaymentCard for a Visa card's data, and the codes of its status. */
    private String verify(String number, int month, int year, String securityCode, boolean verifySecurityCode)
    {
        // Map.of rejects null values, so all six inputs must be non-null here.
        Map.of("PaymentCard", new PaymentCard("Visa", new PaymentCardNumberSpecification("4[0-9]{15}", true), 3),
                        "CardNumber", number, "ExpirationMonth", month, "ExpirationYear", year, "CardSecurityCode", securityCode).forEach(processor.getDictionary()::put);
        List<String> results = processor.run(PipelineProcessor.parse("VerifyPaymentCard", "cfg:VerifySecurityCode=" + verifySecurityCode));
        // A passing card gives "VerifyPaymentCard: NEXT " with a trailing space, as its Status has
        // no item codes to join.
        return results.get(results.size() - 1) + " " + ((Status) processor.getDictionary().get("Status")).getItems().stream().map(StatusItem::getCode)
                        .collect(Collectors.joining(","));
    }

    @Test
    void aPaymentCardNeedsANumberOfItsSpecificationWithItsChecksumAnExpiryToComeAndItsSecurityCode()
    {
        // Month 12 of the current year has not passed yet. year - 1 and month 13 then exercise the
        // two ways an expiry fails.
        int year = Year.now().getValue();
        assertEquals("VerifyPaymentCard: NEXT ", verify("4012888888881881", 12, year, "123", true));
        assertEquals("VerifyPaymentCard: ERROR CREDITCARD_INVALID_CARD_NUMBER", verify("4012888888881882", 12, year, "123", true));
        // Starts with 5, so it cannot match the specification's pattern 4[0-9]{15}.
        assertEquals("VerifyPaymentCard: ERROR CREDITCARD_INVALID_CARD_NUMBER", verify("5555555555554444", 12, year, "123", true));
        assertEquals("VerifyPaymentCard: ERROR CREDITCARD_INVALID_EXPIRATION_DATE", verify("4012888888881881", 12, year - 1, "123", true));
        assertEquals("VerifyPaymentCard: ERROR CREDITCARD_INVALID_EXPIRATION_DATE", verify("4012888888881881", 13, year, "123", true));
        // A two-digit code fails only while VerifySecurityCode is true. The next line passes the
        // same code with the check off.
        assertEquals("VerifyPaymentCard: ERROR CREDITCARD_INVALID_SECURITY_CODE", verify("4012888888881881", 12, year, "12", true));
        assertEquals("VerifyPaymentCard: NEXT ", verify("4012888888881881", 12, year, "12", false));
    }

    @Test
    void aMissingInputAnUnknownProcessorOrABasketWithoutItemsEndsTheCheckout()
    {
        // The PAYPAL ID finds no processor, giving ERROR, yet the run goes on. No
        // AddProductToBasket runs here, so StartCheckout finds a basket without items and throws;
        // the exception text becomes its result line.
        List<String> results = Checkout.run(processor, "wool-scarf", 1, "GetPaymentProcessor", "ID=PAYPAL", "StartCheckout");
        assertEquals("GetPaymentProcessor: ERROR", results.get(0));
        assertTrue(results.get(1).matches("StartCheckout: java.lang.IllegalStateException: Basket \\S+ cannot check out: it is not open, holds no items, "
                        + "or an item lacks a quantity or price."), results.get(1));
        // A fresh processor lacks the Checkout inputs, so the node stops on a missing mandatory
        // input.
        assertEquals(List.of("VerifyPaymentCard: com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException: Mandatory input parameter "
                        + "'ExpirationYear' not available in pipeline dictionary."), new PipelineProcessor().run(PipelineProcessor.parse("VerifyPaymentCard")));
    }
}
