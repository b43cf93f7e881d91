package dw.catalog;

import dw.object.ExtensibleObject;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A catalog: a tree of categories under its root category.
 */
public class Catalog extends ExtensibleObject<com.dralelor.component.mvc.capi.catalog.Catalog, Catalog.Factory>
{
    public static class Factory extends ExtensibleObject.AbstractFactory<Catalog, com.dralelor.component.mvc.capi.catalog.Catalog>
    {
        /**
         * The catalog's own class reads this field through the factory to wrap its root.
         */
        @Autowired
        private Category.Factory categoryFactory;

        @Override
        public Catalog ctor(com.dralelor.component.mvc.capi.catalog.Catalog iobj)
        {
            return new Catalog(this, iobj);
        }
    }

    /**
     * Protected, so a subclass can wrap catalogs with its own factory.
     */
    protected Catalog(Factory factory, com.dralelor.component.mvc.capi.catalog.Catalog iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the ID of the catalog
     */
    public String getID()
    {
        return impl.getID();
    }

    /**
     * @return the display name of the catalog
     */
    public String getDisplayName()
    {
        return impl.getDisplayName();
    }

    /**
     * @return the root category of the catalog
     */
    public Category getRoot()
    {
        // The root is wrapped by the category factory, so it behaves like any other Category.
        return factory.categoryFactory.wrap(impl.getRoot());
    }
}
