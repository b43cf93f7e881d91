package com.dralelor.pipelet.mail;

import com.dralelor.beehive.core.capi.localization.LocaleInformation;
import com.dralelor.beehive.core.capi.localization.LocaleMgr;
import com.dralelor.beehive.core.capi.log.LogScope;
import com.dralelor.beehive.core.capi.log.Logger;
import com.dralelor.beehive.core.capi.mail.Mail;
import com.dralelor.beehive.core.capi.mail.MailProvider;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.capi.template.TemplateIdentifier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * Pipelet to send email. Email is formatted via a template.
 * <p>
 * The template system is designed to be used with ISML templates, thus the rendering process is similar to the way a
 * pipeline renders a response by using an ISML template. The rendering result is a String containing the email
 * subject, the body and several headers, e.g. recipient or originator. This information is obtained directly from a
 * Mail API object.
 * <p>
 * The headers in the template, as well as headers in the Mail object will take precedence over parameters that were
 * passed in through the PipelineDictionary.
 * <p>
 * <b><font color="red">Important: Allowed headers in MailHeader element:</font></b><br>
 * The following headers in the template are regarded: <table style="font-family: Arial, Helvetica, sans-serif;
 * font-size: 11px" border="0" cellpadding="4" cellspacing="1">
 * <tr bgcolor="#FFFF99">
 * <td><b>Header</b></td>
 * <td><b>Description</b></td>
 * </tr>
 * <tr bgcolor="#EEEEEE">
 * <td>DW_TO</td>
 * <td>The recipients specified in a list of email addresses.</td>
 * </tr>
 * <tr bgcolor="#EEEEEE">
 * <td>DW_FROM</td>
 * <td>The originator specified in an email address.</td>
 * </tr>
 * <tr bgcolor="#EEEEEE">
 * <td>DW_CC</td>
 * <td>Recipient CC's specified in a list of email addresses.</td>
 * </tr>
 * <tr bgcolor="#EEEEEE">
 * <td>DW_BCC</td>
 * <td>Recipient BCC's specified in a list of email addresses.</td>
 * </tr>
 * </table>
 * <p>
 * <p>
 * To send a email through a pipeline, add a SendMail pipelet node to the pipeline pointing to your markup file. The
 * SendMail pipelet has the following input parameters: <table style="font-family: Arial, Helvetica, sans-serif;
 * font-size: 11px" border="0" cellpadding="4" cellspacing="1">
 * <tr bgcolor="#FFFF99">
 * <td valign="top"><b>Name</b></td>
 * <td valign="top"><b>Type</b></td>
 * <td valign="top"><b>Comment</b></td>
 * </tr>
 * <tr bgcolor="#EEEEEE">
 * <td valign="top">MailTemplate</td>
 * <td valign="top">String</td>
 * <td valign="top">The template to call in order to produce a Mail object. Required.</td>
 * </tr>
 * <tr bgcolor="#EEEEEE">
 * <td valign="top">MailSubject</td>
 * <td valign="top">String</td>
 * <td valign="top">The subject of the email. Optional.</td>
 * </tr>
 * <tr bgcolor="#EEEEEE">
 * <td valign="top">MailFrom</td>
 * <td valign="top">String</td>
 * <td valign="top">The originator specified in an email address. Required.</td>
 * </tr>
 * <tr bgcolor="#EEEEEE">
 * <td valign="top">MailTo</td>
 * <td valign="top">String</td>
 * <td valign="top">The recipients specified in a list of email addresses.</td>
 * </tr>
 * <tr bgcolor="#EEEEEE">
 * <td valign="top">MailCC</td>
 * <td valign="top">String</td>
 * <td valign="top">Recipient CC's specified in a list of email addresses.</td>
 * </tr>
 * <tr bgcolor="#EEEEEE">
 * <td valign="top">MailBCC</td>
 * <td valign="top">String</td>
 * <td valign="top">Recipient BCC's specified in a list of email addresses.</td>
 * </tr>
 * <tr bgcolor="#EEEEEE">
 * <td valign="top">LocaleID</td>
 * <td valign="top">String</td>
 * <td valign="top">This value will set the locale for template processing. If this is not set, the language of the
 * current request URL is used.</td>
 * </tr>
 * </table>
 * <p>
 * <br>
 * <b><font color="red">HTML or UTF-8 format or file attachments</font></b><br>
 * All the relevant information for the mail, including its format and attachments, is provided by the template that
 * renders the mail, not by the pipelet itself.
 */
public class SendMail extends Pipelet {

    // ////////////////////////////////////////////////////////////
    // Result codes for the SendMail pipelet
    // ////////////////////////////////////////////////////////////

    public static final String MAIL_SENT = "ok";
    public static final String MAIL_MISSING_DATA = "missingData";
    public static final String MAIL_PROVIDER_NOT_AVAILABLE = "mailProviderNotAvailable";
    public static final String MAIL_NOT_SENT = "mailNotSent";

    // ////////////////////////////////////////////////////////////
    // Return value Dictionary names for SendMail pipelet
    // ////////////////////////////////////////////////////////////

    public static final String DN_MAIL_RESULT = "MailResult";

    // Dictionary input(!) names for SendMail pipelet
    public static final String DN_MAIL_CC = "MailCC";
    public static final String DN_MAIL_BCC = "MailBCC";
    public static final String DN_MAIL_TEMPLATE = "MailTemplate";
    public static final String DN_MAIL_SUBJECT = "MailSubject";
    public static final String DN_MAIL_FROM = "MailFrom";
    public static final String DN_MAIL_TO = "MailTo";
    public static final String DN_LOCALE_ID = "LocaleID";

    // ////////////////////////////////////////////////////////////
    // SMTP Server used for mail sending: this instance variable gets its
    // value from configuration
    @Value("${dralelor.SMTPServer:}")
    private String mailServer;

    @Autowired
    private LocaleMgr localeMgr;

    @Autowired
    private MailProvider mailProvider;

    /**
     * Renders the mail template and sends the resulting mail.
     */
    @Override
    public int execute(final PipelineDictionary pDictionary) throws PipeletExecutionException {
        // try to fetch all necessary parameters
        String from = (String) pDictionary.get(DN_MAIL_FROM);
        String to = (String) pDictionary.get(DN_MAIL_TO);
        String cc = (String) pDictionary.get(DN_MAIL_CC);
        String bcc = (String) pDictionary.get(DN_MAIL_BCC);
        String template = (String) pDictionary.get(DN_MAIL_TEMPLATE);
        String subject = (String) pDictionary.get(DN_MAIL_SUBJECT);
        String localeID = (String) pDictionary.get(DN_LOCALE_ID);

        // LocaleID falls back to the language of the current request URL. This value is used for
        // the template language even if it resolves to no locale.
        if (localeID == null) {
            // default locale is from request
            localeID = Request.getCurrent().getURLLanguageID();
        }

        // print parameter status
        if (Logger.isLogScopeEnabled(LogScope.DEBUG)) {
            Logger.debug(this, "{}: {}", DN_MAIL_FROM, from);
            Logger.debug(this, "{}: {}", DN_MAIL_TO, to);
            Logger.debug(this, "{}: {}", DN_MAIL_CC, cc);
            Logger.debug(this, "{}: {}", DN_MAIL_BCC, bcc);
            Logger.debug(this, "{}: {}", DN_MAIL_TEMPLATE, template);
            Logger.debug(this, "{}: {}", DN_MAIL_SUBJECT, subject);
            Logger.debug(this, "{}: {}", DN_LOCALE_ID, localeID);
        }

        // check if we have all essential pipelet parameters
        if (from == null || template == null) {
            // exit execution with an exception - see exception message
            throw new PipeletExecutionException(
                    "Pipelet SendMail needs " + DN_MAIL_FROM + " and " + DN_MAIL_TEMPLATE + " parameter, (got " + DN_MAIL_FROM + "='"
                            + from + "', " + DN_MAIL_TEMPLATE + "='" + template + "').");
        }

        // check if we actually can send mails
        if (mailServer == null) {
            // A missing mail server is not a pipeline error. The result code is set and execution
            // continues with PIPELET_NEXT, so callers must check MailResult.
            Logger.warn(this, "Mail provider not available!");
            pDictionary.put(DN_MAIL_RESULT, MAIL_PROVIDER_NOT_AVAILABLE);
            return PIPELET_NEXT;
        }

        // setup locale on request and in dictionary
        final Request currentRequest = Request.getCurrent();
        // The original locales are captured before the try so the finally block can restore them.
        // If the dictionary had no CurrentDataLocale, null is put back.
        final LocaleInformation currentLocale = currentRequest.getLocale();
        final LocaleInformation currentDataLocale = (LocaleInformation) pDictionary.get("CurrentDataLocale");

        // create and load template
        final TemplateIdentifier mailTemplate = new TemplateIdentifier(template);

        // process template and process results
        try {
            // The template language is set from localeID whether or not the locale lookup below
            // succeeds.
            mailTemplate.setLanguage(localeID);

            final LocaleInformation newLocale = localeMgr.getLocaleByID(localeID);
            if (newLocale != null) {
                // The request and the dictionary are switched together so the template renders in
                // the mail's locale. Both are reset in the finally block.
                currentRequest.setLocale(newLocale);
                pDictionary.put("CurrentDataLocale", newLocale);
            } else {
                Logger.error(this, "The localeID '{}' is invalid and therefore is not applied!", localeID);
            }

            // let template render mail itself.
            final Mail mail = mailProvider.processTemplate(mailTemplate);
            // This early return still runs the finally block, so the locale is restored here too.
            if (mail == null) {
                Logger.error(this, "Mail object for mail template '{}' could not be created!", mailTemplate);
                pDictionary.put(DN_MAIL_RESULT, MAIL_NOT_SENT);
                return PIPELET_NEXT;
            }

            // check if template system overrules some values in the dictionary if still given.
            if (mail.getMailSubject() != null) {
                // A subject from the template overrides the dictionary value. A null subject from
                // both sources is sent as an empty string.
                subject = mail.getMailSubject();
            }

            // A header set in the template overrides the matching dictionary parameter. Because
            // MailFrom was checked above, from stays non-null either way.
            to = consumeHeaderOrUseDefault("DW_TO", mail, to);
            from = consumeHeaderOrUseDefault("DW_FROM", mail, from);
            cc = consumeHeaderOrUseDefault("DW_CC", mail, cc);
            bcc = consumeHeaderOrUseDefault("DW_BCC", mail, bcc);

            if (Logger.isLogScopeEnabled(LogScope.DEBUG)) {
                Logger.debug(this, "from: {}", from);
                Logger.debug(this, "to: {}", to);
                Logger.debug(this, "cc: {}", cc);
                Logger.debug(this, "bcc: {}", bcc);
                Logger.debug(this, "subject: {}", subject);
            }
            // A false result means the mail was not queued. As with every other outcome, the
            // pipelet still returns PIPELET_NEXT.
            if (mailProvider.sendMail(mail, subject == null ? "" : subject, to, cc, bcc, from)) {
                Logger.debug(this, "Mail successfully sent.");
                pDictionary.put(DN_MAIL_RESULT, MAIL_SENT);
            } else {
                Logger.error(this, "Mail could not be added to internal queue!");
                pDictionary.put(DN_MAIL_RESULT, MAIL_NOT_SENT);
            }

        } catch (final Exception e) {
            // catch any exception in case of email config issues
            Logger.error(this, "Exception sending mail", e);
            // Any failure during locale switching, rendering or sending ends as MAIL_NOT_SENT
            // instead of propagating to the pipeline.
            pDictionary.put(DN_MAIL_RESULT, MAIL_NOT_SENT);
        } finally {
            // reset locale as originally set
            currentRequest.setLocale(currentLocale);
            // This restores the data locale captured before rendering, even after an exception or
            // an early return.
            pDictionary.put("CurrentDataLocale", currentDataLocale);
        }

        return PIPELET_NEXT;
    }

    /**
     * The template header wins over the default and is removed from the Mail object once read.
     * When the header is absent, the mail is left unchanged. A header value that is not a String
     * fails the cast, and the caller's catch then records MAIL_NOT_SENT.
     */
    private String consumeHeaderOrUseDefault(final String headerKey, final Mail mail, final String defaultValue) {
        String result = (String) mail.getHeaderValue(headerKey);
        if (result == null) {
            result = defaultValue;
        } else {
            mail.removeHeader(headerKey);
        }
        return result;
    }
}
