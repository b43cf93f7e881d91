package dw.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dralelor.core.script.capi.adapter.scriptobject.JSFunction;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirror;

import org.junit.jupiter.api.Test;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

class TransactionTest
{
    private final Site site = Site.getCurrent();

    @Test
    void rollbackRestoresPreferencesCommitKeepsThem()
    {
        Transaction.begin();
        site.setCustomPreferenceValue("countryCode", "CA");
        Transaction.begin();
        site.setCustomPreferenceValue("maxBasketItems", 7);
        site.setCustomPreferenceValue("bannerText", "Sale");
        Transaction.rollback();
        // the inner rollback undoes only the inner changes
        assertEquals("CA", site.getCustomPreferenceValue("countryCode"));
        assertEquals(50, site.getCustomPreferenceValue("maxBasketItems"));
        assertNull(site.getCustomPreferenceValue("bannerText"));
        Transaction.rollback();
        assertEquals("US", site.getCustomPreferenceValue("countryCode"));

        Transaction.begin();
        site.setCustomPreferenceValue("countryCode", "MX");
        Transaction.begin();
        site.setCustomPreferenceValue("maxBasketItems", 9);
        Transaction.commit();
        Transaction.commit();
        assertEquals("MX", site.getCustomPreferenceValue("countryCode"));
        assertEquals(9, site.getCustomPreferenceValue("maxBasketItems"));
        assertThrows(IllegalStateException.class, Transaction::rollback);

        // an undeclared preference is refused and stays undeclared
        site.setCustomPreferenceValue("undeclared", 1);
        assertNull(site.getCustomPreferenceValue("undeclared"));
        assertFalse(site.getPreferences().getCustom().__has("undeclared"));
        site.setCustomPreferenceValue("countryCode", "US");
        site.setCustomPreferenceValue("maxBasketItems", 50);
    }

    @Test
    void wrapCommitsOnReturnAndRollsBackOnError()
    {
        Context cx = Context.enter();
        try
        {
            Scriptable scope = cx.initStandardObjects();
            scope.put("site", scope, site);
            JSFunction commits = (JSFunction) JSMirror.of(cx.evaluateString(scope,
                            "(function () { site.setCustomPreferenceValue('countryCode', 'GB'); return 42; })", "t", 1, null));
            JSFunction fails = (JSFunction) JSMirror.of(cx.evaluateString(scope,
                            "(function () { site.setCustomPreferenceValue('countryCode', 'FR'); throw new Error('x'); })", "t", 1, null));

            assertEquals(42, ((Number) Transaction.wrap(commits).toJava()).intValue());
            assertThrows(RuntimeException.class, () -> Transaction.wrap(fails));
            assertEquals("GB", site.getCustomPreferenceValue("countryCode"));
            site.setCustomPreferenceValue("countryCode", "US");
        }
        finally
        {
            Context.exit();
        }
    }
}
