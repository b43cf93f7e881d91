/*
 * Stand-in for the platform's mail provider. A mail template is rendered by the TemplateMgr;
 * its <subject>...</subject> is the mail's subject, each <mailheader name="..." value="..."/>
 * a header (DW_TO, DW_FROM, DW_CC, DW_BCC name the addresses), its <iscontent type="..."
 * charset="..."/> the content type (else text/html in UTF-8), and the rest the content. A mail
 * is sent over SMTP (Jakarta Mail) at once, to the server of the settings dralelor.SMTPServer
 * and dralelor.SMTPPort, in place of the platform's mail queue.
 */
package com.dralelor.beehive.core.capi.mail;

import com.dralelor.beehive.core.capi.template.TemplateIdentifier;
import com.dralelor.beehive.core.capi.template.TemplateMgr;
import com.dralelor.kernel.Kernel;

import jakarta.mail.Message.RecipientType;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import java.io.IOException;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;

public class MailProvider
{
    private static final Pattern SUBJECT = Pattern.compile("<subject>(.*?)</subject>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern HEADER = Pattern.compile("<mailheader\\s+name=\"([^\"]*)\"\\s+value=\"([^\"]*)\"[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern CONTENT = Pattern.compile("<iscontent[^>]*?type=\"([^\"]*)\"(?:[^>]*?charset=\"([^\"]*)\")?[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ELEMENTS = Pattern.compile(SUBJECT + "|" + HEADER + "|" + CONTENT, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    @Autowired
    private TemplateMgr templateMgr;

    public Mail processTemplate(TemplateIdentifier template) throws IOException
    {
        String text = templateMgr.render(template);
        Matcher subject = SUBJECT.matcher(text);
        Matcher content = CONTENT.matcher(text);
        String type = !content.find() ? "text/html; charset=UTF-8"
                        : content.group(1) + "; charset=" + (content.group(2) == null ? "UTF-8" : content.group(2));
        Mail mail = new Mail(subject.find() ? subject.group(1).trim() : null, ELEMENTS.matcher(text).replaceAll("").trim(), type);
        for (Matcher header = HEADER.matcher(text); header.find();)
        {
            mail.getHeaders().put(header.group(1), header.group(2));
        }
        return mail;
    }

    /** Sends the mail with its headers; the addresses are comma-separated lists, null for none. */
    public boolean sendMail(Mail mail, String subject, String to, String cc, String bcc, String from) throws MessagingException
    {
        Properties properties = new Properties();
        properties.put("mail.smtp.host", Kernel.getInstance().getProperty("dralelor.SMTPServer"));
        properties.put("mail.smtp.port", Kernel.getInstance().getProperty("dralelor.SMTPPort"));
        MimeMessage message = new MimeMessage(Session.getInstance(properties));
        message.setFrom(new InternetAddress(from));
        message.setRecipients(RecipientType.TO, InternetAddress.parse(to == null ? "" : to));
        message.setRecipients(RecipientType.CC, InternetAddress.parse(cc == null ? "" : cc));
        message.setRecipients(RecipientType.BCC, InternetAddress.parse(bcc == null ? "" : bcc));
        message.setSubject(subject, "UTF-8");
        message.setContent(mail.getContent(), mail.getContentType());
        for (java.util.Map.Entry<String, String> header : mail.getHeaders().entrySet())
        {
            message.setHeader(header.getKey(), header.getValue());
        }
        Transport.send(message);
        return true;
    }
}
