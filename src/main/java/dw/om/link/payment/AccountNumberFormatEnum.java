/*
 * Defines a closed set of named constants as instances of an API subclass instead of a Java enum,
 * and registers each one in a shared static map under its name while the class initializes.
 * __valueOf resolves a name back to that single registered instance, and toString returns the
 * name, so a constant can round-trip through its string form.
 */
package dw.om.link.payment;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "AccountNumberFormatEnum")
public class AccountNumberFormatEnum extends API
{
    /**
     * Declared above the constants on purpose: static fields initialize in source order, so the
     * map must exist before __add runs for them.
     */
    private static final Map<String, AccountNumberFormatEnum> map = new HashMap();

    private static AccountNumberFormatEnum __add(String key)
    {
        AccountNumberFormatEnum v = new AccountNumberFormatEnum(key);
        map.put(key, v);
        return v;
    }

    public static AccountNumberFormatEnum __valueOf(String key)
    {
        AccountNumberFormatEnum v = map.get(key);
        if (v == null)
        {
            throw new IllegalStateException("No instance of dw.om.link.payment.AccountNumberFormatEnum available for:" + key);
        }
        return v;
    }

    public static final AccountNumberFormatEnum PLAIN_TEXT = __add("PLAIN_TEXT");
    public static final AccountNumberFormatEnum TOKENIZED = __add("TOKENIZED");

    private final String value;

    private AccountNumberFormatEnum(String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return this.value;
    }

}
