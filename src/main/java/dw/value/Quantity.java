/*
 * Adapts a platform quantity for scripts. The public constructor builds a new one from any Number
 * and unit. The Factory wraps quantities that already exist. A quantity that is not available
 * reports 0 as its value.
 */
package dw.value;

import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import java.math.BigDecimal;

/**
 * An amount of a unit, or "not available" (N/A).
 */
public class Quantity extends Adapter<com.dralelor.beehive.foundation.quantity.Quantity>
{
    public static class Factory extends SimpleAdapterFactory<Quantity, com.dralelor.beehive.foundation.quantity.Quantity>
    {
        @Override
        public Quantity ctor(com.dralelor.beehive.foundation.quantity.Quantity source)
        {
            return new Quantity(source);
        }
    }

    private Quantity(com.dralelor.beehive.foundation.quantity.Quantity impl)
    {
        super(impl);
    }

    public Quantity(Number value, String unit)
    {
        // Going through toString keeps the number's decimal text: the double 0.1 becomes
        // BigDecimal 0.1, not the long binary expansion new BigDecimal(0.1) would give.
        this(new com.dralelor.beehive.foundation.quantity.Quantity(new BigDecimal(value.toString()), unit));
    }

    /** The platform quantity of a script quantity, N/A for null. */
    public static com.dralelor.beehive.foundation.quantity.Quantity __implNullToNA(Quantity quantity)
    {
        return quantity == null ? com.dralelor.beehive.foundation.quantity.Quantity.NOT_AVAILABLE : quantity.impl;
    }

    /** The amount; 0 when not available. */
    public double getValue()
    {
        return isAvailable() ? impl.getValue().doubleValue() : 0;
    }

    public String getUnit()
    {
        return impl.getUnit();
    }

    public boolean isAvailable()
    {
        return impl.isAvailable();
    }
}
