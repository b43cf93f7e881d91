/*
 * Checks that Decimal arithmetic avoids binary floating-point error and that round rounds half
 * away from zero.
 */
package dw.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DecimalTest
{
    @Test
    void arithmeticIsExact()
    {
        // With plain doubles this sum would be 0.30000000000000004.
        assertEquals("0.3", new Decimal(0.1).add(0.2).toString());
        assertEquals("0.7", new Decimal("1").subtract(new Decimal(0.3)).toString());
        assertEquals("0.0241", new Decimal(0.155).multiply("0.1555").round(4).toString());
        // Division keeps 34 significant digits.
        assertEquals("0.3333333333333333333333333333333333", new Decimal(1).divide(3).toString());
    }

    @Test
    void roundsHalfUp()
    {
        assertEquals("2.35", new Decimal(2.345).round(2).toString());
        // A negative value rounds away from zero, to -2.35.
        assertEquals("-2.35", new Decimal(-2.345).round(2).toString());
        assertEquals("2.34", new Decimal(2.344).round(2).toString());
    }
}
