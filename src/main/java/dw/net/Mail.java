/*
 * Builds and sends an e-mail from scripts by wrapping a SendEMail object and forwarding each field
 * to it. Setters and add methods return this, so calls chain, as in new
 * Mail().setFrom(a).addTo(b).setSubject(s).setContent(c).send(). Recipient lists cross the
 * boundary as script List adapters. Getters wrap the underlying lists through the factory's List
 * factory, and setters unwrap the given List to its java.util.List. send turns the SendEMail
 * result into a script Status through the Status factory.
 */
package dw.net;

import com.dralelor.beehive.core.capi.mail.MailProvider;
import com.dralelor.beehive.core.capi.mail.SendEMail;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.kernel.spring.BeanRef;

import dw.system.Status;
import dw.util.List;
import dw.value.MimeEncodedText;

import org.springframework.beans.factory.annotation.Autowired;

public class Mail extends Adapter2<SendEMail, Mail.Factory> {
    /**
     * Supplies the mail provider bean that the public constructor hands to each new SendEMail.
     */
    private static final BeanRef<MailProvider> mailProvider = new BeanRef(MailProvider.class);

    /**
     * Wraps existing SendEMail objects through ctor and supplies the List and Status factories
     * used by the recipient getters and by send.
     */
    public static class Factory extends SimpleAdapterFactory<Mail, SendEMail> {
        @Autowired
        private List.Factory listFactory;
        @Autowired
        private Status.Factory statusFactory;

        public Factory() {
        }

        public List.Factory getListFactory() {
            return this.listFactory;
        }

        public Status.Factory getStatusFactory() {
            return this.statusFactory;
        }

        public Mail ctor(SendEMail obj) {
            return new Mail(this, obj);
        }
    }

    protected Mail(Factory factory, SendEMail obj) {
        super(factory, obj);
    }

    public Mail() {
        this((Factory)null, new SendEMail((MailProvider)mailProvider.get()));
    }

    public String getFrom() {
        return ((SendEMail)this.__impl()).getFrom();
    }

    public Mail setFrom(String from) {
        ((SendEMail)this.__impl()).setFrom(from);
        return this;
    }

    public List getTo() {
        // addTo adds a single address, while setTo replaces the whole list with the unwrapped
        // java.util.List.
        return (List)((Factory)this.__factory()).getListFactory().wrap(((SendEMail)this.__impl()).getTo());
    }

    /**
     * A null list throws NullPointerException at __impl() before the message is touched; the same
     * holds for setCc and setBcc.
     */
    public Mail setTo(List to) {
        ((SendEMail)this.__impl()).setTo((java.util.List)to.__impl());
        return this;
    }

    public Mail addTo(String to) {
        ((SendEMail)this.__impl()).addTo(to);
        return this;
    }

    public List getCc() {
        return (List)((Factory)this.__factory()).getListFactory().wrap(((SendEMail)this.__impl()).getCc());
    }

    public Mail setCc(List cc) {
        ((SendEMail)this.__impl()).setCc((java.util.List)cc.__impl());
        return this;
    }

    public Mail addCc(String cc) {
        ((SendEMail)this.__impl()).addCc(cc);
        return this;
    }

    public List getBcc() {
        return (List)((Factory)this.__factory()).getListFactory().wrap(((SendEMail)this.__impl()).getBcc());
    }

    public Mail setBcc(List bcc) {
        ((SendEMail)this.__impl()).setBcc((java.util.List)bcc.__impl());
        return this;
    }

    public Mail addBcc(String bcc) {
        ((SendEMail)this.__impl()).addBcc(bcc);
        return this;
    }

    public String getSubject() {
        return ((SendEMail)this.__impl()).getSubject();
    }

    public Mail setSubject(String subject) {
        ((SendEMail)this.__impl()).setSubject(subject);
        return this;
    }

    public Mail setContent(String content) {
        ((SendEMail)this.__impl()).setContent(content);
        return this;
    }

    /**
     * Sets the content with an explicit MIME type and encoding, whereas the one-argument form
     * passes only the content to SendEMail.
     */
    public Mail setContent(String content, String mimeType, String encoding) {
        ((SendEMail)this.__impl()).setContent(content, mimeType, encoding);
        return this;
    }

    public Mail setContent(MimeEncodedText mimeEncodedText) {
        ((SendEMail)this.__impl()).setContent((com.dralelor.beehive.core.capi.domain.MimeEncodedText)mimeEncodedText.__impl());
        return this;
    }

    public Status send() {
        return ((Factory)this.__factory()).getStatusFactory().ctor(((SendEMail)this.__impl()).send());
    }
}
