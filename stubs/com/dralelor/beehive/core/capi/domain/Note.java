/*
 * Stand-in for the platform's note: a subject and text that a user or customer wrote on an
 * object, such as a basket or order.
 */
package com.dralelor.beehive.core.capi.domain;

public class Note extends PersistentObject
{
    private final String subject;
    private final String text;
    private final String createdBy;

    public Note(Domain domain, String subject, String text, String createdBy)
    {
        super(domain);
        this.subject = subject;
        this.text = text;
        this.createdBy = createdBy;
    }

    public String getSubject()
    {
        return subject;
    }

    public String getText()
    {
        return text;
    }

    public String getCreatedBy()
    {
        return createdBy;
    }
}
