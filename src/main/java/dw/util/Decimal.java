/*
 * Keeps a BigDecimal and gives back a new Decimal from each operation, so a value never changes
 * once made. Operands go through toBigDecimal. Equality and hashing ignore scale, so 2.0 and 2.00
 * count as the same value.
 */
package dw.util;

import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * A decimal number for exact arithmetic. Operands are numbers, decimals or number texts;
 * division keeps 34 digits (DECIMAL128), round rounds half up.
 */
public class Decimal extends Adapter<BigDecimal>
{
    public static class Factory extends SimpleAdapterFactory<Decimal, BigDecimal>
    {
        @Override
        public Decimal ctor(BigDecimal source)
        {
            return new Decimal(source);
        }
    }

    private Decimal(BigDecimal impl)
    {
        super(impl);
    }

    /** Zero. */
    public Decimal()
    {
        this(BigDecimal.ZERO);
    }

    public Decimal(Object value)
    {
        this(toBigDecimal(value));
    }

    /**
     * A Number goes through its toString, so the double 0.1 becomes exactly 0.1 rather than its
     * long binary expansion. null, and any other type, reaches the throw. A text that is not a
     * number fails inside the BigDecimal constructor.
     */
    private static BigDecimal toBigDecimal(Object value)
    {
        if (value instanceof Decimal)
        {
            return ((Decimal) value).impl;
        }
        if (value instanceof BigDecimal)
        {
            return (BigDecimal) value;
        }
        if (value instanceof Number || value instanceof CharSequence)
        {
            return new BigDecimal(value.toString());
        }
        throw new IllegalArgumentException("Not a number: " + value);
    }

    public Decimal add(Object value)
    {
        return new Decimal(impl.add(toBigDecimal(value)));
    }

    public Decimal subtract(Object value)
    {
        return new Decimal(impl.subtract(toBigDecimal(value)));
    }

    public Decimal multiply(Object value)
    {
        return new Decimal(impl.multiply(toBigDecimal(value)));
    }

    public Decimal divide(Object value)
    {
        // DECIMAL128 keeps 34 significant digits with half-even rounding, so 1 / 3 gives 0.333…
        // with 34 threes. A zero divisor throws ArithmeticException.
        return new Decimal(impl.divide(toBigDecimal(value), MathContext.DECIMAL128));
    }

    /** Rounded to the given number of digits after the point, half up. */
    public Decimal round(int decimals)
    {
        // Half up at the given scale: 2.345 rounded to 2 gives 2.35. A negative count rounds left
        // of the point: 1250 rounded to -2 gives 1.3E+3, which toString prints as 1300.
        return new Decimal(impl.setScale(decimals, RoundingMode.HALF_UP));
    }

    /** The value as a script number. */
    public double get()
    {
        // A double can lose digits that the BigDecimal keeps.
        return impl.doubleValue();
    }

    @Override
    public boolean equals(Object other)
    {
        // compareTo ignores scale, so 2.0 equals 2.00, unlike BigDecimal.equals.
        return other instanceof Decimal && impl.compareTo(((Decimal) other).impl) == 0;
    }

    @Override
    public int hashCode()
    {
        // Trailing zeros are stripped so that values equal under equals hash alike: 2.0 and 2.00
        // both become 2.
        return impl.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString()
    {
        // The plain form avoids exponent notation: 1E+3 prints as 1000.
        return impl.toPlainString();
    }
}
