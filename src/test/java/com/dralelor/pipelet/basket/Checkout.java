package com.dralelor.pipelet.basket;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;

import java.time.Year;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs nodes from the start after the inputs of order/checkout.js (a new basket, the product in
 * the quantity, a Visa card expiring next December, an amount of 49.9), which must succeed.
 */
public final class Checkout
{
    private Checkout()
    {
    }

    /** The results of the nodes. */
    public static List<String> run(PipelineProcessor processor, String productID, int quantity, String... nodes)
    {
        // The card expires in December of next year, so it is valid whenever the test runs.
        List<String> args = new ArrayList<>(List.of("Script", "cfg:ScriptFile=app_test:order/checkout.js", "ProductID=" + productID,
                        "CardType=Visa", "Quantity=" + quantity, "Amount=49.9", "ExpirationMonth=12", "ExpirationYear=" + (Year.now().getValue() + 1),
                        "Script", "cfg:ScriptFile=app_test:order/numbers.js", "Numbers=Quantity,Amount,ExpirationMonth,ExpirationYear"));
        args.addAll(List.of(nodes));
        List<String> results = processor.run(PipelineProcessor.parse(args.toArray(new String[0])));
        // Both setup scripts must succeed, or the test fails here.
        assertEquals(List.of("Script: NEXT", "Script: NEXT"), results.subList(0, 2));
        // Only the caller's nodes remain, so their results start at index 0.
        return results.subList(2, results.size());
    }
}
