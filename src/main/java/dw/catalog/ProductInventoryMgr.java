package dw.catalog;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.xcs.capi.inventory.ProductInventoryListMgr;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

public class ProductInventoryMgr extends API {

    /**
     * Only static access is intended, so there is no instance.
     */
    private ProductInventoryMgr() {
    }

    /**
     * All collaborators are reached through get() on these static references rather than being
     * injected fields.
     */
    private static final BeanRef<ProductInventoryListMgr> invListMgr = new BeanRef<>(ProductInventoryListMgr.class);
    private static final BeanRef<ProductInventoryList.Factory> productInventoryListFactory = new BeanRef<>(ProductInventoryList.Factory.class);
    private static final BeanRef<DomainProvider> domainProvider = new BeanRef<>(DomainProvider.class);

    /**
     * Gets the default inventory list for the current domain
     */
    public static ProductInventoryList getInventoryList() {
        // The default list is the one resolved for the current site domain.
        return productInventoryListFactory.get().wrap(invListMgr.get().getInventoryList(domainProvider.get().getSiteDomain()));
    }


    /**
     * Gets the inventory list by the specified ID
     *
     * @param listID ID of the inventory list
     */
    public static ProductInventoryList getInventoryList(String listID) {
        // Looks the list up by ID instead of by the site domain.
        return productInventoryListFactory.get().wrap(invListMgr.get().getInventoryListByID(listID));
    }


}
