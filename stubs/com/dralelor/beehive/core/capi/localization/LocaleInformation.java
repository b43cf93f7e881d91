/*
 * Stand-in for the platform's locale: its ID, Java locale and the number, money and date
 * formats of the locale (from the JDK; money not available formats as "N/A"). Date format styles: 0 short date, 1 long date, 2 time,
 * 3 input date, 4 input time, 5 input date and time (input dates with a four-digit year).
 */
package com.dralelor.beehive.core.capi.localization;

import com.dralelor.beehive.foundation.quantity.Money;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.TimeZone;

public class LocaleInformation
{
    private final String id;
    private final Locale locale;

    public LocaleInformation(String id, Locale locale)
    {
        this.id = id;
        this.locale = locale;
    }

    public String getLocaleID()
    {
        return id;
    }

    public Locale getJavaLocale()
    {
        return locale;
    }

    public NumberFormat getIntegerFormat()
    {
        return NumberFormat.getIntegerInstance(locale);
    }

    public NumberFormat getDecimalFormat()
    {
        return NumberFormat.getNumberInstance(locale);
    }

    public MoneyFormat getMoneyFormat()
    {
        return new MoneyFormat(locale);
    }

    /** The locale's short date format. */
    public DateFormat getDateFormat(TimeZone timeZone)
    {
        return getDateFormatForStyle(0, timeZone);
    }

    public DateFormat getDateFormatForStyle(int style, TimeZone timeZone)
    {
        String date = pattern(DateFormat.getDateInstance(DateFormat.SHORT, locale));
        String time = pattern(DateFormat.getTimeInstance(DateFormat.SHORT, locale));
        String input = date.replaceAll("y+", "yyyy");
        String[] patterns = { date, pattern(DateFormat.getDateInstance(DateFormat.LONG, locale)), time, input, time,
            input + " " + time };
        return getDateFormatForPattern(patterns[style], timeZone);
    }

    public DateFormat getDateFormatForPattern(String pattern, TimeZone timeZone)
    {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(timeZone);
        return format;
    }

    private static String pattern(DateFormat format)
    {
        return ((SimpleDateFormat) format).toPattern();
    }

    @Override
    public String toString()
    {
        return id;
    }

    /** Formats money in its currency by the locale's currency format. */
    public static class MoneyFormat
    {
        private final Locale locale;

        MoneyFormat(Locale locale)
        {
            this.locale = locale;
        }

        public String format(Money money)
        {
            if (!money.isAvailable())
            {
                return "N/A";
            }
            NumberFormat format = NumberFormat.getCurrencyInstance(locale);
            format.setCurrency(Currency.getInstance(money.getCurrencyCode()));
            return format.format(money.getValue());
        }
    }
}
