/*
 * Sends mail through the SendMail node to a local SMTP server and inspects what arrives. A
 * rendered template can set the subject and a copy address, and its other headers stay on the
 * mail. A template that cannot be rendered leaves the node at NEXT but with a not-sent result. A
 * missing MailFrom throws.
 */
package com.dralelor.pipelet.mail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.icegreen.greenmail.util.GreenMailUtil;

import dw.net.LocalServers;

import jakarta.mail.Message.RecipientType;
import jakarta.mail.internet.MimeMessage;

import java.util.List;

import org.junit.jupiter.api.Test;

class SendMailTest
{
    private static List<String> run(String... inputs)
    {
        return new PipelineProcessor().run(PipelineProcessor.parse(inputs));
    }

    @Test
    void rendersTheTemplateAndSendsTheMail() throws Exception
    {
        // The local server is shared, so its mailboxes are emptied first; that way only this
        // test's mail is counted.
        LocalServers.start();
        LocalServers.smtp.purgeEmailFromAllMailboxes();
        PipelineProcessor processor = new PipelineProcessor();
        // Inputs beyond the mail fields, such as OrderNo, Name and Copy, are there for the
        // template to use.
        assertEquals(List.of("SendMail: NEXT"), processor.run(PipelineProcessor.parse("SendMail", "MailTemplate=mail/order",
                        "MailFrom=shop@example.com", "MailTo=ada@example.com", "MailSubject=Thanks", "OrderNo=1001", "Name=Ada", "Copy=cc@example.com")));
        assertEquals(SendMail.MAIL_SENT, processor.getDictionary().get(SendMail.DN_MAIL_RESULT));
        MimeMessage[] received = LocalServers.smtp.getReceivedMessages();
        // Two messages arrive, one for the To recipient and one for the Cc recipient.
        assertEquals(2, received.length);
        MimeMessage mail = received[0];
        // the template's subject and DW_CC header win over the inputs; other headers stay on the mail
        assertEquals("Order 1001 confirmed", mail.getSubject());
        assertEquals("ada@example.com", GreenMailUtil.getAddressList(mail.getRecipients(RecipientType.TO)));
        assertEquals("cc@example.com", GreenMailUtil.getAddressList(mail.getRecipients(RecipientType.CC)));
        assertEquals("1001", mail.getHeader("X-Order", null));
        // The DW_CC header only sets the copy address and is removed before sending.
        assertEquals(null, mail.getHeader("DW_CC"));
        assertTrue(mail.getContentType().startsWith("text/html; charset=UTF-8"));
        assertEquals("<p>Dear Ada, thank you for your order 1001.</p>", GreenMailUtil.getBody(mail));
    }

    @Test
    void aMailWhoseTemplateCannotBeRenderedIsNotSent()
    {
        PipelineProcessor processor = new PipelineProcessor();
        // A template that cannot be rendered still ends the node with NEXT; only the dictionary
        // result tells that nothing was sent.
        assertEquals(List.of("SendMail: NEXT"), processor.run(PipelineProcessor.parse("SendMail", "MailTemplate=mail/none",
                        "MailFrom=shop@example.com", "MailTo=ada@example.com")));
        assertEquals(SendMail.MAIL_NOT_SENT, processor.getDictionary().get(SendMail.DN_MAIL_RESULT));
    }

    @Test
    void withoutMailFromTheNodeFails()
    {
        // Missing MailFrom throws, and the message names both required inputs with the values
        // received.
        List<String> results = run("SendMail", "MailTemplate=mail/order", "MailTo=ada@example.com");
        assertEquals(List.of("SendMail: com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException: Pipelet SendMail needs "
                        + "MailFrom and MailTemplate parameter, (got MailFrom='null', MailTemplate='mail/order')."), results);
    }
}
