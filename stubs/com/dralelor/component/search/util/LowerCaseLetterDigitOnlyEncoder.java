/*
 * Stand-in for the platform's key encoder: the letters and digits of a text, in lower case.
 */
package com.dralelor.component.search.util;

import java.util.Locale;

public class LowerCaseLetterDigitOnlyEncoder
{
    public String encode(String text)
    {
        return text.codePoints().filter(Character::isLetterOrDigit)
                        .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString().toLowerCase(Locale.ROOT);
    }
}
