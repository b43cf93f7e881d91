/*
 * Checks that Money arithmetic keeps the currency, that NOT_AVAILABLE spreads through add,
 * subtract and multiply, and that adding different currencies is refused.
 */
package dw.value;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class MoneyTest
{
    @Test
    void arithmeticKeepsCurrency()
    {
        // 10.10 + 0.2 - 0.1 gives exactly 10.2, with no binary rounding left over.
        Money sum = new Money(10.10, "USD").add(new Money(0.2, "USD")).subtract(new Money(0.1, "USD"));
        assertEquals(10.2, sum.getValue());
        assertEquals("USD", sum.getCurrencyCode());
        assertEquals(31.5, new Money(10.5, "EUR").multiply(new Quantity(3, "")).getValue());
    }

    @Test
    void notAvailableSpreadsAndCurrenciesMustMatch()
    {
        // Wraps the foundation Quantity's NOT_AVAILABLE in the scripting Quantity so it can be
        // passed to multiply.
        Quantity notAvailable = new Quantity.Factory().wrap(com.dralelor.beehive.foundation.quantity.Quantity.NOT_AVAILABLE);
        assertFalse(new Money(1, "USD").add(Money.NOT_AVAILABLE).isAvailable());
        assertFalse(Money.NOT_AVAILABLE.subtract(new Money(1, "USD")).isAvailable());
        assertFalse(new Money(1, "USD").multiply(notAvailable).isAvailable());
        // Adding EUR to USD throws IllegalArgumentException instead of mixing currencies.
        assertThrows(IllegalArgumentException.class, () -> new Money(1, "USD").add(new Money(1, "EUR")));
    }
}
