/*
 * Stand-in for the platform's string helpers behind dw.util.StringUtils: trimming, padding,
 * truncating, garbling, entity encoding (commons-lang3) and Base64 (JDK). A null string stays null.
 */
package com.dralelor.beehive.foundation.util;

import java.nio.charset.Charset;
import java.util.Base64;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

@SuppressWarnings("deprecation")
public final class StringUtils
{
    private static final int HTML = 0;
    private static final int XML = 1;
    private static final int WML = 2;

    private StringUtils()
    {
    }

    public static String trim(String str)
    {
        return str == null ? null : str.strip();
    }

    public static String ltrim(String str)
    {
        return str == null ? null : str.stripLeading();
    }

    public static String rtrim(String str)
    {
        return str == null ? null : str.stripTrailing();
    }

    /** Replaces each character but the last suffixLength ones with replaceChar. */
    public static String garble(String str, String replaceChar, int suffixLength)
    {
        if (str == null)
        {
            return null;
        }
        int keep = Math.max(0, Math.min(suffixLength, str.length()));
        return replaceChar.repeat(str.length() - keep) + str.substring(str.length() - keep);
    }

    /**
     * Cuts the string to maxLength including the suffix, which is appended only when the string
     * is cut: mode "char" at any character, "word" after the last whole word that fits,
     * "sentence" after the last whole sentence that fits (each falling back to the next finer mode).
     */
    public static String truncate(String str, int maxLength, String mode, String suffix)
    {
        if (mode != null && !List.of("char", "word", "sentence").contains(mode))
        {
            throw new IllegalArgumentException("Unknown truncate mode: " + mode);
        }
        if (str == null || str.length() <= maxLength)
        {
            return str;
        }
        String end = suffix == null ? "" : suffix;
        int limit = Math.max(0, maxLength - end.length());
        int cut = -1;
        if ("sentence".equals(mode))
        {
            for (int i = limit - 1; i >= 0 && cut < 0; i--)
            {
                cut = ".!?".indexOf(str.charAt(i)) >= 0 ? i + 1 : -1;
            }
        }
        if (cut < 0 && ("word".equals(mode) || "sentence".equals(mode)))
        {
            for (int i = limit; i > 0 && cut < 0; i--)
            {
                cut = Character.isWhitespace(str.charAt(i)) ? i : -1;
            }
        }
        return str.substring(0, cut < 0 ? limit : cut) + end;
    }

    /** Pads with spaces to the width: left-aligned for a positive width, right-aligned for a negative one. */
    public static String pad(String str, int width)
    {
        String text = str == null ? "" : str;
        String fill = " ".repeat(Math.max(0, Math.abs(width) - text.length()));
        return width < 0 ? fill + text : text + fill;
    }

    /** Encodes with the entities of the type: HTML (0, all named entities), XML (1) or WML (2, XML and "$$"). */
    public static String encodeString(String str, int type)
    {
        switch (type)
        {
            case HTML:
                return StringEscapeUtils.escapeHtml4(str);
            case XML:
                return StringEscapeUtils.escapeXml10(str);
            case WML:
                return stringToWml(str);
            default:
                throw new IllegalArgumentException("Unknown encode type: " + type);
        }
    }

    public static String decodeString(String str, int type)
    {
        switch (type)
        {
            case HTML:
                return StringEscapeUtils.unescapeHtml4(str);
            case XML:
                return StringEscapeUtils.unescapeXml(str);
            case WML:
                return str == null ? null : StringEscapeUtils.unescapeXml(str.replace("$$", "$"));
            default:
                throw new IllegalArgumentException("Unknown encode type: " + type);
        }
    }

    /** Replaces only the HTML special characters &amp; &lt; &gt; &quot; with entities. */
    public static String stringToHtml(String str)
    {
        return org.apache.commons.lang3.StringUtils.replaceEach(str, new String[] { "&", "<", ">", "\"" },
                        new String[] { "&amp;", "&lt;", "&gt;", "&quot;" });
    }

    public static String stringToXml(String str)
    {
        return StringEscapeUtils.escapeXml10(str);
    }

    public static String stringToWml(String str)
    {
        return str == null ? null : StringEscapeUtils.escapeXml10(str).replace("$", "$$");
    }

    public static String encodeBase64(String str, String characterEncoding)
    {
        return str == null ? null : Base64.getEncoder().encodeToString(str.getBytes(Charset.forName(characterEncoding)));
    }

    public static String decodeBase64(String base64, String characterEncoding)
    {
        return base64 == null ? null : new String(Base64.getDecoder().decode(base64), Charset.forName(characterEncoding));
    }
}
