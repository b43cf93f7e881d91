/*
 * Stand-in for the platform's mail provider: sends a mail over SMTP (Jakarta Mail) at once, to
 * the server of the settings dralelor.SMTPServer and dralelor.SMTPPort, in place of the
 * platform's mail queue.
 */
package com.dralelor.beehive.core.capi.mail;

import com.dralelor.kernel.Kernel;

import jakarta.mail.Message.RecipientType;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import java.util.Properties;

public class MailProvider
{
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
