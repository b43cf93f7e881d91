/*
 * Stand-in for the platform's persistent object: an object of the stand-in's in-memory store
 * (PersistentObjectStore), with its UUID, domain, and creation and modification dates.
 */
package com.dralelor.beehive.core.capi.domain;

import java.util.Date;
import java.util.UUID;

public class PersistentObject
{
    private final String uuid = UUID.randomUUID().toString();
    private final Domain domain;
    private final Date creationDate = new Date();
    private Date lastModified = creationDate;
    boolean removed;

    public PersistentObject(Domain domain)
    {
        this.domain = domain;
    }

    public String getUUID()
    {
        return uuid;
    }

    public Domain getDomain()
    {
        return domain;
    }

    public Date getCreationDate()
    {
        return creationDate;
    }

    public Date getLastModified()
    {
        return lastModified;
    }

    /** Marks the object as changed now. */
    protected void touch()
    {
        lastModified = new Date();
    }

    public boolean isRemoved()
    {
        return removed;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + " " + uuid;
    }
}
