/*
 * Stand-in for the platform's helper of the suggest index. A phrase is found by its key
 * phrase: its letters and digits in lower case, umlauts in their two-letter form. The suggest
 * index holds each prefix of the key of a phrase, and of the key from each of its words on, in
 * the field of the prefix's length, so a term query finds the phrases that a typed key begins.
 */
package com.dralelor.component.search.internal.indexer;

import com.dralelor.component.search.util.GermanUmlautEncoder;
import com.dralelor.component.search.util.LowerCaseLetterDigitOnlyEncoder;

public final class SuggestIndexingHelper
{
    private SuggestIndexingHelper()
    {
    }

    public static String getKeyPhrase(String phrase)
    {
        return new LowerCaseLetterDigitOnlyEncoder().encode(new GermanUmlautEncoder().encode(phrase));
    }

    public static String getKeyPhraseFieldName(String keyPhrase)
    {
        return "keyphrase" + keyPhrase.length();
    }
}
