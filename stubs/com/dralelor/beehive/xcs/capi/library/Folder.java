/*
 * Stand-in for the platform's library folder: an object of the store (type "Folder") in the
 * domain of its library, with its parent and subfolders.
 */
package com.dralelor.beehive.xcs.capi.library;

import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

import java.util.ArrayList;
import java.util.List;

public class Folder extends ExtensibleObject
{
    private final String id;
    private final String displayName;
    private final Folder parent;
    private final List<Folder> subFolders = new ArrayList<>();

    public Folder(Library library, Folder parent, String id, String displayName)
    {
        super(library.getDomain(), "Folder");
        this.id = id;
        this.displayName = displayName;
        this.parent = parent;
        if (parent != null)
        {
            parent.subFolders.add(this);
        }
    }

    public String getID()
    {
        return id;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public Folder getParent()
    {
        return parent;
    }

    public List<Folder> getSubFolders()
    {
        return subFolders;
    }
}
