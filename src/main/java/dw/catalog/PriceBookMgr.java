package dw.catalog;

import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Gives access to the price books of the organization.
 */
public class PriceBookMgr extends API
{
    /**
     * Static fields cannot be autowired, so beans are reached through BeanRef.
     */
    private static final BeanRef<com.dralelor.beehive.xcs.capi.price.PriceBookMgr> priceBookMgr = new BeanRef<>(
                    com.dralelor.beehive.xcs.capi.price.PriceBookMgr.class);

    private static final BeanRef<PriceBook.Factory> priceBookFactory = new BeanRef<>(PriceBook.Factory.class);

    private PriceBookMgr()
    {
    }

    /**
     * @param priceBookID the ID of the price book
     * @return the price book of the ID, null if there is none
     */
    public static PriceBook getPriceBook(String priceBookID)
    {
        // This scans every price book, and the first ID match wins. A null ID matches nothing,
        // because equals is called on each book's ID.
        return priceBookFactory.get().wrap(priceBookMgr.get().getPriceBooks().stream().filter(b -> b.getID().equals(priceBookID)).findFirst().orElse(null));
    }
}
