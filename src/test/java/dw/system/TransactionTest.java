/*
 * Checks that rollback undoes custom site preference changes and commit keeps them, including in
 * nested transactions, and that a transactional pipeline node rolls back when its script fails.
 * The first test changes preferences on the shared current Site and resets countryCode and
 * maxBasketItems at its end, because the other test reads them.
 */
package dw.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;

import java.util.List;

import org.junit.jupiter.api.Test;

class TransactionTest
{
    /**
     * The current site is shared, so preference changes made here outlive the test unless they are
     * reset.
     */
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
        // The outer rollback restores the value from before the first begin.
        Transaction.rollback();
        assertEquals("US", site.getCustomPreferenceValue("countryCode"));

        Transaction.begin();
        site.setCustomPreferenceValue("countryCode", "MX");
        Transaction.begin();
        site.setCustomPreferenceValue("maxBasketItems", 9);
        // Each begin is closed by one commit before the values are checked.
        Transaction.commit();
        Transaction.commit();
        assertEquals("MX", site.getCustomPreferenceValue("countryCode"));
        assertEquals(9, site.getCustomPreferenceValue("maxBasketItems"));
        // Once every transaction is closed, rollback has none to undo and throws.
        assertThrows(IllegalStateException.class, Transaction::rollback);

        // an undeclared preference is refused and stays undeclared
        site.setCustomPreferenceValue("undeclared", 1);
        assertNull(site.getCustomPreferenceValue("undeclared"));
        assertFalse(site.getPreferences().getCustom().__has("undeclared"));
        // Resets the preferences to the values the other test expects, US and 50.
        site.setCustomPreferenceValue("countryCode", "US");
        site.setCustomPreferenceValue("maxBasketItems", 50);
    }

    @Test
    void scriptCommitsAndRollsBackAndTransactionalNodeRollsBackOnError()
    {
        PipelineProcessor processor = new PipelineProcessor();
        // The second node runs with Transactional=true and ends in ERROR, so its changes are
        // rolled back.
        assertEquals(List.of("Script: NEXT", "Script: ERROR"), processor.run(PipelineProcessor.parse(
                        "Script", "cfg:ScriptFile=transaction.js",
                        "Script", "cfg:ScriptFile=transaction.js", "cfg:Transactional=true", "Country=CA")));
        assertEquals("US|MX|wrapped|GB|GB", processor.getDictionary().get("Seen"));
        // countryCode is US again after the failed transactional node.
        assertEquals("US", site.getCustomPreferenceValue("countryCode"));
    }
}
