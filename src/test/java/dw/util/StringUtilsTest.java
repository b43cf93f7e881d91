package dw.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.capi.request.RequestMgr;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.kernel.Kernel;

import dw.value.Money;

import java.util.Date;

import org.junit.jupiter.api.Test;

class StringUtilsTest
{
    @Test
    void truncatePadGarbleTrim()
    {
        String text = "The quick brown fox. It jumps over the dog.";
        assertEquals("The quick brown fox. It j...", StringUtils.truncate(text, 28, StringUtils.TRUNCATE_CHAR, "..."));
        assertEquals("The quick brown fox. It...", StringUtils.truncate(text, 28, StringUtils.TRUNCATE_WORD, "..."));
        assertEquals("The quick brown fox....", StringUtils.truncate(text, 28, StringUtils.TRUNCATE_SENTENCE, "..."));
        // no sentence end within the length: by words
        assertEquals("The quick...", StringUtils.truncate(text, 15, StringUtils.TRUNCATE_SENTENCE, "..."));
        assertEquals(text, StringUtils.truncate(text, 100, StringUtils.TRUNCATE_CHAR, "..."));
        assertEquals("[ab   ][   ab]", "[" + StringUtils.pad("ab", 5) + "][" + StringUtils.pad("ab", -5) + "]");
        assertEquals("************1111", StringUtils.garble("4111111111111111", "*", 4));
        assertEquals("a b", StringUtils.trim("\t a b \n"));
        assertEquals("a b \n", StringUtils.ltrim("\t a b \n"));
    }

    @Test
    void encodesAndDecodes()
    {
        assertEquals("&lt;&eacute; &amp; &quot;$&quot;&gt;", StringUtils.encodeString("<é & \"$\">", StringUtils.ENCODE_TYPE_HTML));
        assertEquals("&lt;é &amp; &quot;$$&quot;&gt;", StringUtils.encodeString("<é & \"$\">", StringUtils.ENCODE_TYPE_WML));
        assertEquals("<é>", StringUtils.decodeString("&lt;&eacute;&gt;", StringUtils.ENCODE_TYPE_HTML));
        assertEquals("&lt;é&gt;", StringUtils.stringToHtml("<é>"));
        assertEquals("&apos;x&apos;", StringUtils.stringToXml("'x'"));
        assertEquals("w7xiZXI=", StringUtils.encodeBase64("über"));
        assertEquals("über", StringUtils.decodeBase64("/GJlcg==", "ISO-8859-1"));
        assertThrows(IllegalArgumentException.class, () -> StringUtils.decodeBase64("%%"));
    }

    @Test
    void formatsInTheRequestLocale()
    {
        Kernel.getInstance().getBean(RequestMgr.class).setRequest(
                        new Request(new Session(DomainProvider.getInstance().getSiteDomain()), new PipelineDictionaryImpl()));
        assertEquals("1,234.5", StringUtils.formatNumber(1234.5));
        assertEquals("1,235", StringUtils.formatInteger(1235.9));
        assertEquals("1.234,50", StringUtils.formatNumber(1234.5, "#,##0.00", "de_DE"));
        assertEquals("$1,234.50", StringUtils.formatMoney(new Money(1234.5, "USD")));
        assertEquals("Hello Ada, 1,234", StringUtils.format("Hello {0}, {1}", "Ada", 1234));
        Calendar calendar = new Calendar(new Date(0));
        calendar.setTimeZone("Europe/Berlin");
        assertEquals("1/1/1970 1:00 AM", StringUtils.formatCalendar(calendar));
        assertEquals("1970-01-01 01:00", StringUtils.formatCalendar(calendar, "yyyy-MM-dd HH:mm"));
        assertEquals("1 janvier 1970", StringUtils.formatCalendar(calendar, "fr_FR", 1));
    }
}
