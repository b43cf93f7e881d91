package dw.value;

import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import java.math.BigDecimal;

/**
 * An amount of money in a currency, or "not available" (N/A). Arithmetic with N/A gives
 * N/A; adding or subtracting amounts of different currencies is refused.
 */
public class Money extends Adapter<com.dralelor.beehive.foundation.quantity.Money>
{
    /**
     * The shared result of any arithmetic that involves N/A.
     */
    public static final Money NOT_AVAILABLE = new Money(com.dralelor.beehive.foundation.quantity.Money.NOT_AVAILABLE);

    public static class Factory extends SimpleAdapterFactory<Money, com.dralelor.beehive.foundation.quantity.Money>
    {
        @Override
        public Money ctor(com.dralelor.beehive.foundation.quantity.Money source)
        {
            return new Money(source);
        }

        public Money getZeroMoney(String currencyCode)
        {
            return new Money(BigDecimal.ZERO, currencyCode);
        }
    }

    private Money(com.dralelor.beehive.foundation.quantity.Money impl)
    {
        super(impl);
    }

    public Money(Number value, String currencyCode)
    {
        // Goes through the number's text so a double keeps its decimal form: 0.1 becomes exactly
        // 0.1, not the binary expansion that new BigDecimal(0.1) gives.
        this(new BigDecimal(value.toString()), currencyCode);
    }

    private Money(BigDecimal value, String currencyCode)
    {
        this(com.dralelor.beehive.foundation.quantity.Money.createMoney(value, currencyCode));
    }

    /** The amount; 0 when not available. */
    public double getValue()
    {
        // Use isAvailable to tell N/A apart from a real amount of 0.
        return isAvailable() ? impl.getValue().doubleValue() : 0;
    }

    public String getCurrencyCode()
    {
        return impl.getCurrencyCode();
    }

    public boolean isAvailable()
    {
        return impl.isAvailable();
    }

    public Money add(Money money)
    {
        // USD 10 plus USD 2.5 gives USD 12.5. If either is N/A the result is N/A. Different
        // currencies throw.
        return sameCurrency(money) ? new Money(impl.getValue().add(money.impl.getValue()), getCurrencyCode()) : NOT_AVAILABLE;
    }

    public Money subtract(Money money)
    {
        return sameCurrency(money) ? new Money(impl.getValue().subtract(money.impl.getValue()), getCurrencyCode()) : NOT_AVAILABLE;
    }

    public Money multiply(double factor)
    {
        // BigDecimal.valueOf uses the double's shortest text, so a factor of 0.1 counts as exactly
        // 0.1.
        return isAvailable() ? new Money(impl.getValue().multiply(BigDecimal.valueOf(factor)), getCurrencyCode()) : NOT_AVAILABLE;
    }

    /** The amount times the quantity's value; N/A for an N/A quantity. */
    public Money multiply(Quantity quantity)
    {
        // Keeps this money's currency. The quantity's unit is dropped.
        return isAvailable() && quantity.isAvailable()
                        ? new Money(impl.getValue().multiply(quantity.__impl().getValue()), getCurrencyCode()) : NOT_AVAILABLE;
    }

    /** True if both are available and of one currency; false if either is N/A. */
    private boolean sameCurrency(Money money)
    {
        // Availability is checked before currency, so N/A in another currency gives N/A, not an
        // exception.
        if (!isAvailable() || !money.isAvailable())
        {
            return false;
        }
        if (!getCurrencyCode().equals(money.getCurrencyCode()))
        {
            throw new IllegalArgumentException("Currencies differ: " + getCurrencyCode() + ", " + money.getCurrencyCode());
        }
        return true;
    }
}
