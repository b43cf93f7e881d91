/*
 * Enum-like set of card-number formats for script code. A string-keyed registry lets a format name
 * read from a record be mapped back to the matching constant. Each constant registers itself
 * through __add as the static fields are initialized.
 */
package dw.om.link.payment;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;

import java.util.HashMap;

@com.dralelor.component.transaction.ocintegration.om.OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CardNumberFormatEnum")
public class CardNumberFormatEnum extends com.dralelor.core.script.capi.adapter.API
{
    private final String value;

    private CardNumberFormatEnum(String value) { this.value = value; }
    @Override
    public String toString() { return this.value; }

    /**
     * Must stay declared above PLAIN_TEXT and TOKENIZED, because static initializers run in
     * textual order and __add would otherwise find the map still null.
     */
    private static final java.util.Map<String, CardNumberFormatEnum> map = new HashMap<String, CardNumberFormatEnum>();
    private static CardNumberFormatEnum __add(String value)
    {
        CardNumberFormatEnum v = new CardNumberFormatEnum(value);
        // A repeated value would replace the earlier entry, so __valueOf returns the constant
        // registered last under that string.
        map.put(value, v);

        return v;
    }

    /**
     * Exact, case-sensitive lookup: __valueOf("TOKENIZED") returns TOKENIZED, while "tokenized",
     * null or any unregistered name throws IllegalStateException.
     */
    public static CardNumberFormatEnum __valueOf(String name)
    {
        CardNumberFormatEnum v = map.get(name);
        if (v == null)
        {
            throw new IllegalStateException("No instance of dw.om.link.payment.CardNumberFormatEnum available for:" + name);
        }

        return v;
    }

    public final static CardNumberFormatEnum PLAIN_TEXT = __add("PLAIN_TEXT");
    public final static CardNumberFormatEnum TOKENIZED = __add("TOKENIZED");

}
