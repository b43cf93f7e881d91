/*
 * Generic script wrapper over an item container record. T fixes the container record type and F
 * fixes the factory type. The factory is Spring-wired with collection, filtering-collection and
 * order factories, and instance methods reach it through __factory() to wrap what the record
 * returns. For example, getOrder wraps the record's order and getItems wraps its item list.
 * Subclasses also get shared string tokens and a helper that pairs an enum value with its display
 * value.
 */
package dw.order;

import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ItemCtnr;
import com.dralelor.core.script.capi.adapter.Adapter;

import dw.object.ExtensibleObject;
import dw.util.Collection;
import dw.util.FilteringCollection;
import dw.value.EnumValue;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A container of items of an order: a shipping order or an appeasement.
 */
public class AbstractItemCtnr<T extends ItemCtnr<?>, F extends AbstractItemCtnr.Factory<?, ?>> extends ExtensibleObject<T, F>
{
    /**
     * Protected string tokens for the product-item and service-item qualifiers. They are typed as
     * Object, so subclasses can pass them wherever an Object argument is taken.
     */
    protected static final Object __QualifierProductItems = "PRODUCTITEMS";
    protected static final Object __QualifierServiceItems = "SERVICEITEMS";
    /**
     * Protected string tokens for item ordering: by item ID, by item position, or unsorted.
     */
    protected static final Object __OrderByItemID = "ITEMID";
    protected static final Object __OrderByItemPosition = "ITEMPOSITION";
    protected static final Object __OrderByUnsorted = "UNSORTED";

    public abstract static class Factory<T extends Adapter<? super S>, S> extends ExtensibleObject.AbstractFactory<T, S>
    {
        @Autowired
        private Collection.Factory collectionFactory;

        @Autowired
        private FilteringCollection.Factory filteringCollectionFactory;

        @Autowired
        private Order.Factory orderFactory;

        public Collection.Factory getCollectionFactory()
        {
            return collectionFactory;
        }

        public FilteringCollection.Factory getFilteringCollectionFactory()
        {
            return filteringCollectionFactory;
        }

        public Order.Factory getOrderFactory()
        {
            return orderFactory;
        }
    }

    /**
     * Receives the factory and the record together and hands both to ExtensibleObject, where
     * __factory() and impl later read them.
     */
    protected AbstractItemCtnr(F factory, T impl)
    {
        super(factory, impl);
    }

    /**
     * @return the order of the container
     */
    public Order getOrder()
    {
        // Reads the order from the container record and wraps it through the injected order
        // factory.
        return __factory().getOrderFactory().wrap(impl.getOrder());
    }

    /**
     * @return the items of the container
     */
    public FilteringCollection getItems()
    {
        // Wraps the record's item list through the filtering collection factory, not the plain
        // collection factory.
        return __factory().getFilteringCollectionFactory().wrap(impl.getItems());
    }

    /** The value of an enum attribute, with its display value. */
    protected EnumValue __getEnumValue(String attribute, String value)
    {
        // Looks up the attribute's definition in the record's object type definition and fetches
        // the display value for the given value. It then builds an EnumValue from the value and
        // that display value, using the shared EnumValue.Factory instance.
        return EnumValue.Factory.instance.ctor(value, impl.getObjectTypeDefinition().getInternalAttributeDefinition(attribute).getDisplayValue(value));
    }
}
