/*
 * Stand-in for the platform's product list (wish list, gift registry, ...) of a customer: its
 * name, description, visibility, event, registrants and shipping addresses; its items are kept
 * in the PersistentObjectStore ("ProductListItem"). Product lists are not exported by this
 * program, and purchases of items are recorded by placed orders.
 */
package com.dralelor.beehive.list.capi.product;

import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.xcs.capi.product.Product;
import com.dralelor.component.foundation.customer.Address;
import com.dralelor.component.foundation.customer.Customer;
import com.dralelor.kernel.Kernel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class ProductList extends ExtensibleObject
{
    private final Customer owner;
    private final ProductListTypeEnum type;
    private String name;
    private String description;
    private boolean isPublic;
    private String eventType;
    private Date eventDate;
    private String eventCity;
    private String eventState;
    private String eventCountry;
    private ProductListRegistrant registrant;
    private ProductListRegistrant coRegistrant;
    private Address shippingAddress;
    private Address postEventShippingAddress;
    private final List<Object> purchases = new ArrayList<>();

    public ProductList(Customer owner, ProductListTypeEnum type)
    {
        super(owner.getDomain(), "ProductList");
        this.owner = owner;
        this.type = type;
    }

    private static PersistentObjectStore store()
    {
        return Kernel.getInstance().getBean(PersistentObjectStore.class);
    }

    public int getTypeCode()
    {
        return type.getTypeCode();
    }

    public Customer getOwningCustomer()
    {
        return owner;
    }

    public boolean isAnonymous()
    {
        return owner.isAnonymous();
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
        touch();
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
        touch();
    }

    public boolean isPublic()
    {
        return isPublic;
    }

    public void setPublic(boolean isPublic)
    {
        this.isPublic = isPublic;
        touch();
    }

    public String getEventType()
    {
        return eventType;
    }

    public void setEventType(String eventType)
    {
        this.eventType = eventType;
        touch();
    }

    public Date getEventDate()
    {
        return eventDate;
    }

    public void setEventDate(Date eventDate)
    {
        this.eventDate = eventDate;
        touch();
    }

    public String getEventCity()
    {
        return eventCity;
    }

    public void setEventCity(String eventCity)
    {
        this.eventCity = eventCity;
        touch();
    }

    public String getEventState()
    {
        return eventState;
    }

    public void setEventState(String eventState)
    {
        this.eventState = eventState;
        touch();
    }

    public String getEventCountry()
    {
        return eventCountry;
    }

    public void setEventCountry(String eventCountry)
    {
        this.eventCountry = eventCountry;
        touch();
    }

    public int getExportStatusCode()
    {
        return ProductListExportStatus.NOT_EXPORTED.getStatus();
    }

    public Date getLastExportTime()
    {
        return null;
    }

    public List<ProductListItem> getItems()
    {
        return store().<ProductListItem>getAll("ProductListItem", getDomain().getDomainID()).stream()
                        .filter(item -> item.getProductList() == this).collect(Collectors.toList());
    }

    public ProductListItem getItem(String id)
    {
        return getItems().stream().filter(item -> item.getUUID().equals(id)).findFirst().orElse(null);
    }

    public List<ProductListItem> getPublicItems()
    {
        return getItems().stream().filter(ProductListItem::isPublic).collect(Collectors.toList());
    }

    public List<ProductListItem> getProductItems()
    {
        return getItems().stream().filter(item -> item.getType() == ProductListItemTypeEnum.PRODUCT).collect(Collectors.toList());
    }

    public ProductListItem createProductItem(Product product)
    {
        return store().add("ProductListItem", new ProductListItem(this, ProductListItemTypeEnum.PRODUCT, product));
    }

    /** The list's one gift certificate item, else null. */
    public ProductListItem getGiftCertificateItem()
    {
        return getItems().stream().filter(item -> item.getType() == ProductListItemTypeEnum.GIFT_CERTIFICATE).findFirst().orElse(null);
    }

    /** Creates the list's gift certificate item; a list has one at most. */
    public ProductListItem createGiftCertificateItem()
    {
        if (getGiftCertificateItem() != null)
        {
            throw new IllegalStateException("The product list has a gift certificate item already.");
        }
        return store().add("ProductListItem", new ProductListItem(this, ProductListItemTypeEnum.GIFT_CERTIFICATE, null));
    }

    public void removeItem(ProductListItem item)
    {
        store().remove(item);
    }

    public ProductListRegistrant createRegistrant()
    {
        registrant = new ProductListRegistrant(getDomain());
        return registrant;
    }

    public ProductListRegistrant getRegistrant()
    {
        return registrant;
    }

    public void removeRegistrant()
    {
        registrant = null;
    }

    public ProductListRegistrant createCoRegistrant()
    {
        coRegistrant = new ProductListRegistrant(getDomain());
        return coRegistrant;
    }

    public ProductListRegistrant getCoRegistrant()
    {
        return coRegistrant;
    }

    public void removeCoRegistrant()
    {
        coRegistrant = null;
    }

    public Address getShippingAddress()
    {
        return shippingAddress;
    }

    public void setShippingAddress(Address shippingAddress)
    {
        this.shippingAddress = shippingAddress;
    }

    public Address getPostEventShippingAddress()
    {
        return postEventShippingAddress;
    }

    public void setPostEventShippingAddress(Address postEventShippingAddress)
    {
        this.postEventShippingAddress = postEventShippingAddress;
    }

    /** The post-event address once the event is past, where there is one; else the shipping address. */
    public Address getCurrentShippingAddress()
    {
        return postEventShippingAddress != null && eventDate != null && eventDate.before(new Date()) ? postEventShippingAddress : shippingAddress;
    }

    public List<Object> getPurchases()
    {
        return purchases;
    }
}
