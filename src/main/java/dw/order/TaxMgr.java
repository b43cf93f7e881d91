package dw.order;

import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

/**
 * The taxation policy of the site and the rates of its tax table.
 */
public class TaxMgr extends API
{
    /**
     * getTaxationPolicy returns one of these two values.
     */
    public static final int TAX_POLICY_GROSS = 0;
    public static final int TAX_POLICY_NET = 1;

    private static final BeanRef<OrderProcessMgr> orderProcessMgr = new BeanRef<>(OrderProcessMgr.class);

    private TaxMgr()
    {
    }

    /**
     * @return the taxation policy: TAX_POLICY_NET (prices are net prices) or TAX_POLICY_GROSS
     */
    public static int getTaxationPolicy()
    {
        // Read from the order process manager on every call.
        return orderProcessMgr.get().getTaxationPolicy();
    }

    /**
     * @param taxClassID the tax class
     * @param taxJurisdictionID the tax jurisdiction: a country code
     * @return the tax rate of the class in the jurisdiction, else null
     */
    public static Double getTaxRate(String taxClassID, String taxJurisdictionID)
    {
        java.math.BigDecimal rate = orderProcessMgr.get().getTaxRate(taxClassID, taxJurisdictionID);
        // Converts the BigDecimal rate to Double. A class and jurisdiction with no rate give null.
        return rate == null ? null : rate.doubleValue();
    }
}
