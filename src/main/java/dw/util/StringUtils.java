/*
 * Gives script code string helpers: trimming, truncating, padding, masking and HTML, XML and
 * Base64 encoding and decoding, which are handed to the foundation StringUtils. It also formats
 * messages, numbers, money, dates and calendars by locale. Methods without an explicit locale take
 * the locale of the current request, so they need an active Request. Methods taking a locale
 * string parse it with getLocale. Calendar formatting by locale ID uses a LocaleMgr that is looked
 * up once and cached in a static field.
 */
package dw.util;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.localization.LocaleInformation;
import com.dralelor.beehive.core.capi.localization.LocaleMgr;
import com.dralelor.beehive.core.capi.naming.NamingMgr;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.core.script.capi.adapter.API;

import dw.value.Money;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class StringUtils extends API {
	/**
	 * Mode strings for truncate, which passes its mode through unchanged.
	 */
	public static final String TRUNCATE_CHAR = "char";
	public static final String TRUNCATE_WORD = "word";
	public static final String TRUNCATE_SENTENCE = "sentence";
	/**
	 * Type codes for encodeString and decodeString, which also pass the type through unchanged.
	 */
	public static final int ENCODE_TYPE_HTML = 0;
	public static final int ENCODE_TYPE_XML = 1;
	@Deprecated
	public static final int ENCODE_TYPE_WML = 2;
	private static final String DEFAULT_ENCODING = "UTF-8";
	/**
	 * Set on the first formatCalendar call with a locale ID and reused by later calls.
	 */
	private static LocaleMgr localeMgr;

	private StringUtils() {
	}

	public static String trim(String str) {
		return com.dralelor.beehive.foundation.util.StringUtils.trim(str);
	}

	public static String ltrim(String str) {
		return com.dralelor.beehive.foundation.util.StringUtils.ltrim(str);
	}

	public static String rtrim(String str) {
		return com.dralelor.beehive.foundation.util.StringUtils.rtrim(str);
	}

	public static String format(String format, Object... args) {
		// A single Collection argument is expanded into its elements, so format("{0}-{1}", a
		// collection of a and b) yields "a-b" instead of treating the collection as one value.
		if (args != null && args.length == 1 && args[0] != null && args[0] instanceof Collection) {
			args = ((java.util.Collection) ((Collection) args[0]).__impl()).toArray();
		}

		java.util.Locale locale = Request.getCurrent().getLocale().getJavaLocale();
		// The locale is used only when both language and country are non-blank. A language-only
		// locale such as "en" falls back to the static MessageFormat.format, which uses the JVM
		// default locale.
		if (locale != null && locale.getLanguage() != null && locale.getLanguage().trim().length() != 0 && locale.getCountry() != null && locale.getCountry().trim().length() != 0) {
			MessageFormat messageFormat = new MessageFormat(format, locale);
			return messageFormat.format(args);
		} else {
			return MessageFormat.format(format, args);
		}
	}

	public static String formatInteger(double number) {
		// intValue truncates toward zero, so 3.7 formats as 3 and -3.7 as -3. NaN becomes 0, and
		// values beyond the int range clamp to the int limits.
		int intValue = Double.valueOf(number).intValue();
		return Request.getCurrent().getLocale().getIntegerFormat().format(intValue);
	}

	public static String formatNumber(double number) {
		return Request.getCurrent().getLocale().getDecimalFormat().format(number);
	}

	public static String formatNumber(double number, String format) {
		java.util.Locale locale = Request.getCurrent().getLocale().getJavaLocale();
		// The request locale is turned into its string form, e.g. "en_US", and getLocale parses it
		// back.
		return formatNumber(number, format, locale.toString());
	}

	public static String formatNumber(double number, String format, String locale) {
		DecimalFormat nformat = (DecimalFormat) DecimalFormat.getNumberInstance(getLocale(locale));
		// applyPattern throws IllegalArgumentException for an invalid pattern.
		nformat.applyPattern(format);
		return nformat.format(number);
	}

	public static String formatMoney(Money money) {
		// Throws for a null money before the request locale is read.
		NullArgumentException.assertArgs("StringUtils.formatMoney(Money)", new Object[]{money});
		return Request.getCurrent().getLocale().getMoneyFormat().format((com.dralelor.beehive.foundation.quantity.Money) money.__impl());
	}

	@Deprecated
	public static String formatDate(Date date) {
		SessionMgr sessionMgr = (SessionMgr) NamingMgr.getInstance().lookupManager("SessionMgr");
		Session session = sessionMgr.getCurrentSession();
		// Takes the site time zone from the session manager's current session.
		return Request.getCurrent().getLocale().getDateFormat(session.getSiteTimeZone()).format(date);
	}

	public static String formatCalendar(Calendar calendar) {
		NullArgumentException.assertArgs("StringUtils.formatCalendar()", new Object[]{calendar});
		TimeZone calendarTimezone = TimeZone.getTimeZone(calendar.getTimeZone());
		// Style 5 is passed as it is to the request locale's formatter. The calendar's own time
		// zone, not the session's, sets the displayed time.
		return Request.getCurrent().getLocale().getDateFormatForStyle(5, calendarTimezone).format(calendar.getTime());
	}

	@Deprecated
	public static String formatDate(Date date, String format) {
		java.util.Locale locale = Request.getCurrent().getLocale().getJavaLocale();
		return formatDate(date, format, locale.toString());
	}

	public static String formatCalendar(Calendar calendar, String format) {
		NullArgumentException.assertArgs("StringUtils.formatCalendar()", new Object[]{calendar, format});
		TimeZone calendarTimezone = TimeZone.getTimeZone(calendar.getTimeZone());
		return Request.getCurrent().getLocale().getDateFormatForPattern(format, calendarTimezone).format(calendar.getTime());
	}

	@Deprecated
	public static String formatDate(Date date, String format, String locale) {
		// SimpleDateFormat uses the JVM default time zone here, unlike formatCalendar, which
		// applies the calendar's zone.
		SimpleDateFormat dformat = new SimpleDateFormat(format, getLocale(locale));
		return dformat.format(date);
	}

	public static String formatCalendar(Calendar calendar, String localeId, int patternType) {
		NullArgumentException.assertArgs("StringUtils.formatCalendar()", new Object[]{calendar, localeId});
		// Pattern types 0 through 5 inclusive are accepted; any other value throws
		// IllegalArgumentException before any lookup.
		if (patternType >= 0 && patternType <= 5) {
			TimeZone calendarTimezone = TimeZone.getTimeZone(calendar.getTimeZone());
			if (localeMgr == null) {
				localeMgr = (LocaleMgr) NamingMgr.getInstance().lookupManager("LocaleMgr");
			}

			LocaleInformation sysLocale = localeMgr.getLocaleByID(localeId);
			return sysLocale.getDateFormatForStyle(patternType, calendarTimezone).format(calendar.getTime());
		} else {
			throw new IllegalArgumentException("Illegal pattern value");
		}
	}

	/**
	 * Splits on underscores into language, country and variant: "de_DE" gives language de and
	 * country DE, missing parts become empty, and null gives the empty locale. StringTokenizer
	 * skips empty tokens, so "_DE" yields language DE rather than country DE.
	 */
	private static java.util.Locale getLocale(String str) {
		if (str == null) {
			return new java.util.Locale("");
		} else {
			StringTokenizer tokens = new StringTokenizer(str, "_");
			String lang = "";
			String country = "";
			String variant = "";
			if (tokens.hasMoreTokens()) {
				lang = tokens.nextToken();
			}

			if (tokens.hasMoreTokens()) {
				country = tokens.nextToken();
			}

			if (tokens.hasMoreTokens()) {
				variant = tokens.nextToken();
			}

			return new java.util.Locale(lang, country, variant);
		}
	}

	public static String garble(String str, String replaceChar, int suffixLength) {
		return com.dralelor.beehive.foundation.util.StringUtils.garble(str, replaceChar, suffixLength);
	}

	public static String truncate(String str, int maxLength, String mode, String suffix) {
		return com.dralelor.beehive.foundation.util.StringUtils.truncate(str, maxLength, mode, suffix);
	}

	public static String pad(String str, int width) {
		return com.dralelor.beehive.foundation.util.StringUtils.pad(str, width);
	}

	public static String encodeString(String str, int type) {
		return com.dralelor.beehive.foundation.util.StringUtils.encodeString(str, type);
	}

	public static String decodeString(String str, int type) {
		return com.dralelor.beehive.foundation.util.StringUtils.decodeString(str, type);
	}

	public static String stringToHtml(String str) {
		return com.dralelor.beehive.foundation.util.StringUtils.stringToHtml(str);
	}

	public static String stringToXml(String str) {
		return com.dralelor.beehive.foundation.util.StringUtils.stringToXml(str);
	}

	@Deprecated
	public static String stringToWml(String str) {
		return com.dralelor.beehive.foundation.util.StringUtils.stringToWml(str);
	}

	public static String encodeBase64(String str) {
		// The one-argument Base64 variants fix UTF-8 as the character encoding.
		return com.dralelor.beehive.foundation.util.StringUtils.encodeBase64(str, "UTF-8");
	}

	public static String encodeBase64(String str, String characterEncoding) {
		return com.dralelor.beehive.foundation.util.StringUtils.encodeBase64(str, characterEncoding);
	}

	public static String decodeBase64(String base64) {
		return com.dralelor.beehive.foundation.util.StringUtils.decodeBase64(base64, "UTF-8");
	}

	public static String decodeBase64(String base64, String characterEncoding) throws IllegalArgumentException {
		return com.dralelor.beehive.foundation.util.StringUtils.decodeBase64(base64, characterEncoding);
	}
}
