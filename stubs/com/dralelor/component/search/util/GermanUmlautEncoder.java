/*
 * Stand-in for the platform's umlaut encoder of search keys: each German umlaut and sharp s
 * written as its two-letter form (ä: ae, ß: ss).
 */
package com.dralelor.component.search.util;

public class GermanUmlautEncoder
{
    public static final String UMLAUTS = "äöüÄÖÜß";

    private static final String[] FORMS = { "ae", "oe", "ue", "Ae", "Oe", "Ue", "ss" };

    public String encode(String text)
    {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray())
        {
            int umlaut = UMLAUTS.indexOf(c);
            out.append(umlaut < 0 ? String.valueOf(c) : FORMS[umlaut]);
        }
        return out.toString();
    }
}
