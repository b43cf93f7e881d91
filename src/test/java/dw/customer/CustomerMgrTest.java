/*
 * Runs three customer scripts, on accounts, on profiles and groups, and on external login, and
 * checks the bar-joined summaries each stores in the pipeline dictionary. Empty fields between
 * bars keep the place of values rendered as empty text, so the number of bars is part of each
 * expectation.
 */
package dw.customer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class CustomerMgrTest
{
    @Test
    void scriptCreatesLogsInAuthenticatesFindsAndRemovesCustomers()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:customer/accounts.js", "Login=ada@accounts.example", "Password=Lovelace#1815");
        assertEquals("Ada|true|false|true", dict.get("LoggedInOut"));
        assertEquals("Ada|true", dict.get("LoggedInByDefault"));
        // a wrong password authenticates nobody and logs nobody in
        assertEquals("ERROR_PASSWORD_MISMATCH|false|||ERROR_CUSTOMER_NOT_FOUND", dict.get("WrongPassword"));
        // a password without upper case, or too short, breaks the site's constraints: no customer is created
        assertEquals("false|true|refused|", dict.get("WeakPassword"));
        assertEquals("Ada|Bob|true|2", dict.get("Found"));
        // only a logged-in customer can be removed
        assertEquals("refused||1", dict.get("Removed"));
    }

    @Test
    void scriptQueriesProfilesGroupsListsAndConstraints()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:customer/profiles.js", "Domain=profiles.example");
        // Bars separate the results of several queries, and semicolons separate the entries within
        // one result.
        assertEquals("Cy;Ada|Bob|Young|Ada;Bob;Cy|Bob|Lovelace;Lovelace;Young", dict.get("Profiles"));
        assertEquals("Everyone;VIP|Customers with many orders|null", dict.get("Groups"));
        assertEquals("RefArch|RefArch||Profile", dict.get("Lists"));
        assertEquals("8|1|false|true|true|false", dict.get("Constraints"));
    }

    @Test
    void scriptCreatesAndLogsInAnExternallyAuthenticatedCustomer()
    {
        // Five true flags followed by two empty fields, so both trailing values must render as
        // empty text.
        assertEquals("true|true|true|true|true||", ScriptNode.run("app_test:customer/external.js", "Provider=Google", "ExternalID=g-42").get("External"));
    }
}
