package dw.order;

import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemAttribute;
import com.dralelor.core.script.annotations.SystemObject;

/**
 * Object representing appeasement items.
 */
@SystemObject(wrapperClass = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.AppeasementItem.class,
              displayName = @Localized(text = "Appeasement item"),
              description = @Localized(text = "Object representing appeasement items"))
public class AppeasementItem extends AbstractItem<com.dralelor.beehive.bts.capi.orderprocess.fulfillment.AppeasementItem, AppeasementItem.Factory>
{
    /**
     * The factory implementation.
     */
    public static class Factory extends AbstractItem.AbstractFactory<AppeasementItem, com.dralelor.beehive.bts.capi.orderprocess.fulfillment.AppeasementItem>
    {
        /**
         * Creates the wrapper for the given implementation object.
         *
         * @param impl Implementation object.
         */
        @Override
        public AppeasementItem ctor(com.dralelor.beehive.bts.capi.orderprocess.fulfillment.AppeasementItem impl)
        {
            return new AppeasementItem(this, impl);
        }
    }

    /**
     * Private; instances come only from the Factory.
     */
    private AppeasementItem(Factory factory, com.dralelor.beehive.bts.capi.orderprocess.fulfillment.AppeasementItem impl)
    {
        super(factory, impl);
    }

    @SystemAttribute(displayName = @Localized(text = "Appeasement Number"), mandatory = true)
    public String getAppeasementNumber()
    {
        // Read from the item itself, not from its containing appeasement.
        return __impl().getAppeasementNumber();
    }

    /**
     * Sets the parent item of this item.
     *
     * @param parentItem
     *            the AppeasementItem to be set as parent of the item
     *
     */
    public void setParentItem(AppeasementItem parentItem)
    {
        // Typed to AppeasementItem, so a parent set here has the type that getParentItem casts to.
        _setParentItem(parentItem);
    }

    /**
     * Returns the corresponding parent item.
     *
     * @return the parent item
     *
     */
    @Override
    public AppeasementItem getParentItem()
    {
        // The parent is wrapped through this item's factory and cast, so it is expected to be an
        // appeasement item as well.
        return (AppeasementItem) __factory().wrap(__impl().getParentItem());
    }
}
