/*
 * Stand-in for the platform's mail that a script composes (dw.net.Mail), sent through the mail
 * provider. Sending needs a from address, a subject, a content and a recipient; the status is an
 * error when the provider can't send it.
 */
package com.dralelor.beehive.core.capi.mail;

import com.dralelor.beehive.core.capi.common.Status;
import com.dralelor.beehive.core.capi.domain.MimeEncodedText;

import java.util.ArrayList;
import java.util.List;

import jakarta.mail.MessagingException;

public class SendEMail
{
    private final MailProvider mailProvider;
    private String from;
    private List<String> to = new ArrayList<>();
    private List<String> cc = new ArrayList<>();
    private List<String> bcc = new ArrayList<>();
    private String subject;
    private MimeEncodedText content;

    public SendEMail(MailProvider mailProvider)
    {
        this.mailProvider = mailProvider;
    }

    public String getFrom()
    {
        return from;
    }

    public void setFrom(String from)
    {
        this.from = from;
    }

    public List<String> getTo()
    {
        return to;
    }

    public void setTo(List<String> to)
    {
        this.to = new ArrayList<>(to);
    }

    public void addTo(String address)
    {
        to.add(address);
    }

    public List<String> getCc()
    {
        return cc;
    }

    public void setCc(List<String> cc)
    {
        this.cc = new ArrayList<>(cc);
    }

    public void addCc(String address)
    {
        cc.add(address);
    }

    public List<String> getBcc()
    {
        return bcc;
    }

    public void setBcc(List<String> bcc)
    {
        this.bcc = new ArrayList<>(bcc);
    }

    public void addBcc(String address)
    {
        bcc.add(address);
    }

    public String getSubject()
    {
        return subject;
    }

    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    public void setContent(String content)
    {
        setContent(content, "text/plain", "UTF-8");
    }

    public void setContent(String content, String mimeType, String encoding)
    {
        setContent(new MimeEncodedText(content, mimeType, encoding));
    }

    public void setContent(MimeEncodedText content)
    {
        this.content = content;
    }

    public Status send()
    {
        if (from == null || subject == null || content == null)
        {
            throw new IllegalArgumentException("A mail needs from, subject and content");
        }
        if (to.isEmpty() && cc.isEmpty() && bcc.isEmpty())
        {
            throw new IllegalArgumentException("A mail needs a to, cc or bcc address");
        }
        String type = content.getMimeType().contains("charset") ? content.getMimeType()
                        : content.getMimeType() + "; charset=" + content.getEncoding();
        try
        {
            mailProvider.sendMail(new Mail(subject, content.getText(), type), subject, String.join(",", to),
                            String.join(",", cc), String.join(",", bcc), from);
            return new Status(Status.OK);
        }
        catch (MessagingException e)
        {
            return new Status(Status.ERROR, "ERROR", e.getMessage());
        }
    }
}
