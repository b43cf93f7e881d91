package dw.content;

import com.dralelor.beehive.xcs.capi.library.LibraryMgr;

import dw.object.ExtensibleObject;
import dw.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A folder of a content library.
 */
public class Folder extends ExtensibleObject<com.dralelor.beehive.xcs.capi.library.Folder, Folder.Factory>
{
    public static class Factory extends ExtensibleObject.AbstractFactory<Folder, com.dralelor.beehive.xcs.capi.library.Folder>
    {
        @Autowired
        private Collection.Factory collectionFactory;

        @Autowired
        private LibraryMgr libraryMgr;

        @Override
        public Folder ctor(com.dralelor.beehive.xcs.capi.library.Folder iobj)
        {
            return new Folder(this, iobj);
        }
    }

    protected Folder(Factory factory, com.dralelor.beehive.xcs.capi.library.Folder iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the ID of the folder
     */
    public String getID()
    {
        return impl.getID();
    }

    /**
     * @return the display name of the folder
     */
    public String getDisplayName()
    {
        return impl.getDisplayName();
    }

    /**
     * @return the parent folder, null for the root folder
     */
    public Folder getParent()
    {
        // The parent is a folder too, so it is wrapped through this same factory.
        return factory.wrap(impl.getParent());
    }

    /**
     * @return the subfolders of this folder
     */
    public Collection getSubFolders()
    {
        // The subfolders go to the collection factory as the implementation returns them, with no
        // per-folder wrapping here.
        return factory.collectionFactory.wrap(impl.getSubFolders());
    }

    /**
     * @return the content assets assigned to this folder
     */
    public Collection getContent()
    {
        // The folder does not list its own assets. The library manager looks them up for the
        // folder's implementation.
        return factory.collectionFactory.wrap(factory.libraryMgr.getContent(impl));
    }
}
