/*
 * Sends mail through a mail script to the local SMTP server and inspects what the server received.
 * It then runs the same script with the SMTP port pointed at a port with no listener. Received
 * mail is purged first because one server is shared by all tests in the JVM.
 */
package dw.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;
import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.Message.RecipientType;
import jakarta.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;

class MailTest
{
    @Test
    void scriptSendsMailThatTheServerReceives() throws Exception
    {
        LocalServers.start();
        LocalServers.smtp.purgeEmailFromAllMailboxes();
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:net/mail.js", "From=shop@example.com", "To=ada@example.com");
        // The first field is 0 with a null second field here, and 1 followed by the error text
        // when the server cannot be reached.
        assertEquals("0|null|ada@example.com|Your order", dict.get("Sent"));
        assertTrue(((String) dict.get("Unaddressed")).contains("needs a to, cc or bcc address"));
        MimeMessage[] received = LocalServers.smtp.getReceivedMessages();
        // one delivery for each of to, cc and bcc; the bcc is not in the headers
        assertEquals(3, received.length);
        MimeMessage mail = received[0];
        assertEquals("Your order", mail.getSubject());
        assertEquals("shop@example.com", GreenMailUtil.getAddressList(mail.getFrom()));
        assertEquals("ada@example.com", GreenMailUtil.getAddressList(mail.getRecipients(RecipientType.TO)));
        assertEquals("cc@example.com", GreenMailUtil.getAddressList(mail.getRecipients(RecipientType.CC)));
        assertEquals(null, mail.getRecipients(RecipientType.BCC));
        assertTrue(mail.getContentType().startsWith("text/html; charset=UTF-8"));
        assertEquals("<b>Thank you</b>", GreenMailUtil.getBody(mail));
    }

    @Test
    void mailToAServerThatIsDownHasErrorStatus() throws Exception
    {
        LocalServers.start();
        // The old port is saved and restored in finally because LocalServers.start sets it only
        // once and later tests read it.
        String port = System.getProperty("dralelor.SMTPPort");
        // A port just found free has no listener, so the connection fails.
        System.setProperty("dralelor.SMTPPort", String.valueOf(LocalServers.freePort()));
        try
        {
            PipelineDictionaryImpl dict = ScriptNode.run("app_test:net/mail.js", "From=shop@example.com", "To=ada@example.com");
            assertTrue(((String) dict.get("Sent")).startsWith("1|Couldn't connect to host"), (String) dict.get("Sent"));
        }
        finally
        {
            System.setProperty("dralelor.SMTPPort", port);
        }
    }
}
