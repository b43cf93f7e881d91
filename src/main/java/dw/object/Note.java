package dw.object;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A note on an object, such as a basket or order: its subject and text, and who wrote it.
 */
public class Note extends PersistentObject<com.dralelor.beehive.core.capi.domain.Note, Note.Factory>
{
    /**
     * Notes are wrapped through this factory, which also holds the session manager that add()
     * reads the author from.
     */
    public static class Factory extends SimpleAdapterFactory<Note, com.dralelor.beehive.core.capi.domain.Note>
    {
        @Autowired
        private SessionMgr sessionMgr;

        @Override
        public Note ctor(com.dralelor.beehive.core.capi.domain.Note iobj)
        {
            return new Note(this, iobj);
        }
    }

    private Note(Factory factory, com.dralelor.beehive.core.capi.domain.Note iobj)
    {
        super(factory, iobj);
    }

    /** Adds a note to a basket or order, by the session's agent user, else its customer's login (none for an anonymous one). */
    public static Note add(Factory factory, LineItemCtnr ctnr, String subject, String text)
    {
        Session session = factory.sessionMgr.getCurrentSession();
        // Author order: the session's user login first, else the customer's profile login; a
        // customer without a profile gives a null author.
        String author = session.getUser() != null ? session.getUser().getLogin()
                        : session.getCustomer().getProfile() == null ? null : session.getCustomer().getProfile().getLogin();
        // The container creates and stores the note; only the returned domain note is wrapped for
        // the script.
        return factory.wrap(ctnr.addNote(subject, text, author));
    }

    /**
     * @return the subject of the note
     */
    public String getSubject()
    {
        return impl.getSubject();
    }

    /**
     * @return the text of the note
     */
    public String getText()
    {
        return impl.getText();
    }

    /**
     * @return the login of the note's author
     */
    public String getCreatedBy()
    {
        return impl.getCreatedBy();
    }
}
