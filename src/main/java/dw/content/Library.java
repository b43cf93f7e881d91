package dw.content;

import dw.object.ExtensibleObject;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A content library: the folders and content assets of a site, or shared by sites.
 */
public class Library extends ExtensibleObject<com.dralelor.beehive.xcs.capi.library.Library, Library.Factory>
{
    public static class Factory extends ExtensibleObject.AbstractFactory<Library, com.dralelor.beehive.xcs.capi.library.Library>
    {
        /**
         * Injected by Spring; only getRoot uses it.
         */
        @Autowired
        private Folder.Factory folderFactory;

        @Override
        public Library ctor(com.dralelor.beehive.xcs.capi.library.Library iobj)
        {
            return new Library(this, iobj);
        }
    }

    protected Library(Factory factory, com.dralelor.beehive.xcs.capi.library.Library iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the ID of the library
     */
    public String getID()
    {
        return impl.getID();
    }

    /**
     * @return the display name of the library
     */
    public String getDisplayName()
    {
        return impl.getDisplayName();
    }

    /**
     * @return the root folder of the library
     */
    public Folder getRoot()
    {
        // The root is wrapped as a Folder, so its parent, subfolders and content come from
        // Folder's methods.
        return factory.folderFactory.wrap(impl.getRoot());
    }
}
