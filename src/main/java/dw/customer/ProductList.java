/*
 * Exposes a stored product list, such as a wish list or gift registry, to scripts as an extensible
 * object that hands each call to the internal list held in impl. The nested Factory carries
 * injected factories for collections, addresses, customers, items and registrants. Each method
 * that returns a related object passes the internal result through one of those factories to wrap
 * it. String getters unwrap present values with LegacyUtils.safeGet and return null for absent
 * ones, and the removal methods consult LoggingHelper before deleting anything.
 */
package dw.customer;

import com.dralelor.api.util.LoggingHelper;
import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.domain.LegacyUtils;
import com.dralelor.beehive.core.capi.domain.PersistentObject;
import com.dralelor.beehive.list.capi.product.ProductListExportStatus;
import com.dralelor.beehive.list.capi.product.ProductListTypeEnum;
import com.dralelor.beehive.list.internal.product.ProductListPO;
import com.dralelor.component.foundation.customer.Address;
import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemAttribute;
import com.dralelor.core.script.annotations.SystemAttributeValue;
import com.dralelor.core.script.annotations.SystemObject;

import dw.catalog.Product;
import dw.object.ExtensibleObject;
import dw.util.Collection;
import dw.value.EnumValue;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

@SystemObject( ormClass = ProductListPO.class, queryable = true, searchDef = "productList", displayName = @Localized( text = "ProductList" ),
		description = @Localized( text = "Object type representing a product list (e.g. a wish list or gift registry)." ) )
@SuppressWarnings( "deprecation" )
public class ProductList extends ExtensibleObject<com.dralelor.beehive.list.capi.product.ProductList, ProductList.Factory>
{

	/**
	 * Type codes are taken from ProductListTypeEnum, so scripts can compare them with the value
	 * getType() reads from the internal list.
	 */
	public static final int	TYPE_WISH_LIST			= ProductListTypeEnum.WISH_LIST.getTypeCode();
	public static final int	TYPE_GIFT_REGISTRY		= ProductListTypeEnum.GIFT_REGISTRY.getTypeCode();
	public static final int	TYPE_SHOPPING_LIST		= ProductListTypeEnum.SHOPPING_LIST.getTypeCode();
	public static final int	TYPE_CUSTOM_1			= ProductListTypeEnum.CUSTOM_1.getTypeCode();
	public static final int	TYPE_CUSTOM_2			= ProductListTypeEnum.CUSTOM_2.getTypeCode();
	public static final int	TYPE_CUSTOM_3			= ProductListTypeEnum.CUSTOM_3.getTypeCode();
	/**
	 * Export codes come from ProductListExportStatus; getExportStatus returns the stored code
	 * paired with its display text.
	 */
	public static final int	EXPORT_STATUS_NOTEXPORTED	= ProductListExportStatus.NOT_EXPORTED.getStatus();
	public static final int	EXPORT_STATUS_EXPORTED		= ProductListExportStatus.EXPORTED.getStatus();

	/**
	 * Holds the Spring-injected factories that the wrapper methods reach through __factory().
	 * Because the ProductList constructor is private, ctor is how this factory creates instances.
	 */
	public static class Factory extends AbstractFactory<ProductList, com.dralelor.beehive.list.capi.product.ProductList>
	{

		@Autowired
		private Collection.Factory	collectionFactory;

		@Autowired
		private CustomerAddress.Factory	customerAddressFactory;

		@Autowired
		private Customer.Factory	customerFactory;

		@Autowired
		private ProductListItem.Factory	productListItemFactory;

		@Autowired
		private ProductListRegistrant.Factory productListRegistrantFactory;

		public Collection.Factory getCollectionFactory()
		{
			return collectionFactory;
		}

		public CustomerAddress.Factory getCustomerAddressFactory()
		{
			return customerAddressFactory;
		}

		public Customer.Factory getCustomerFactory()
		{
			return customerFactory;
		}

		public ProductListItem.Factory getProductListItemFactory()
		{
			return productListItemFactory;
		}

		public ProductListRegistrant.Factory getProductListRegistrantFactory()
		{
			return productListRegistrantFactory;
		}

		public ProductList ctor( com.dralelor.beehive.list.capi.product.ProductList iobj )
		{
			return new ProductList( this, iobj );
		}
	}

	private ProductList( Factory factory, com.dralelor.beehive.list.capi.product.ProductList iobj )
	{
		super( factory, iobj );
	}

	@SystemAttribute( capiName = "UUID", displayName = @Localized( text = "ID" ),
			readOnly = true )
	public String getID()
	{
		return impl.getUUID();
	}

	@SystemAttribute( capiName = "typeCode", displayName = @Localized( text = "Type" ), readOnly = true,
			queryable = true )
	public int getType()
	{
		return impl.getTypeCode();
	}

	@SystemAttribute( displayName = @Localized( text = "Name" ), queryable = true )
	public String getName()
	{
		// safeGet is called only when the internal name is present; a null name yields null
		// directly.
		return ( impl ).getName() == null ? null : LegacyUtils.safeGet( impl.getName() );
	}

	/**
	 * Trims the input and stores null for null, empty or whitespace-only text, so " Gifts " is
	 * saved as "Gifts" and "   " clears the name.
	 */
	public void setName( String name )
	{
		( impl ).setName( StringUtils.trimToNull( name ) );
	}

	@SystemAttribute( displayName = @Localized( text = "Description" ) )
	public String getDescription()
	{
		return ( impl ).getDescription() == null ? null : LegacyUtils.safeGet( impl.getDescription() );
	}

	/**
	 * Uses the same trimming as setName, so blank text clears the description.
	 */
	public void setDescription( String description )
	{
		( impl ).setDescription( StringUtils.trimToNull( description ) );
	}

	@SystemAttribute( displayName = @Localized( text = "Public" ), queryable = true )
	public boolean isPublic()
	{
		return ( impl ).isPublic();
	}

	public void setPublic( boolean flag )
	{
		( impl ).setPublic( flag );
	}

	@SystemAttribute( displayName = @Localized( text = "EventType" ), queryable = true )
	public String getEventType()
	{
		return ( impl ).getEventType() == null ? null : LegacyUtils.safeGet( impl.getEventType() );
	}

	/**
	 * Uses the same trimming as setName, so blank text clears the event type.
	 */
	public void setEventType( String eventType )
	{
		( impl ).setEventType( StringUtils.trimToNull( eventType ) );
	}

	@SystemAttribute( displayName = @Localized( text = "EventDate" ), queryable = true )
	public Date getEventDate()
	{
		return ( impl ).getEventDate();
	}

	public void setEventDate( Date eventDate )
	{
		( impl ).setEventDate( eventDate );
	}

	@SystemAttribute( displayName = @Localized( text = "EventCity" ), queryable = true )
	public String getEventCity()
	{
		return ( impl ).getEventCity() == null ? null : LegacyUtils.safeGet( impl.getEventCity() );
	}

	/**
	 * Stores the city as given, without the trimming that setEventType applies; setEventState and
	 * setEventCountry below do the same.
	 */
	public void setEventCity( String eventCity )
	{
		( impl ).setEventCity( eventCity );
	}

	@SystemAttribute( displayName = @Localized( text = "EventState" ), queryable = true )
	public String getEventState()
	{
		return ( impl ).getEventState() == null ? null : LegacyUtils.safeGet( impl.getEventState() );
	}

	public void setEventState( String eventState )
	{
		( impl ).setEventState( eventState );
	}

	@SystemAttribute( displayName = @Localized( text = "EventCountry" ), queryable = true )
	public String getEventCountry()
	{
		return ( impl ).getEventCountry() == null ? null : LegacyUtils.safeGet( impl.getEventCountry() );
	}

	public void setEventCountry( String eventCountry )
	{
		( impl ).setEventCountry( eventCountry );
	}

	@SystemAttribute( displayName = @Localized( text = "Export Status" ), queryable = true,
			mandatory = true, type = "enum-of-int", immutableValueList = true, values =
	{ @SystemAttributeValue( value = "0", displayName = @Localized( text = "NOTEXPORTED" ) ),
			@SystemAttributeValue( value = "1", displayName =
			@Localized( text = "EXPORTED" ) ) } )
	public EnumValue getExportStatus()
	{
		// Reads the numeric code, then asks the object type definition's exportStatus attribute
		// for the display text of that code. Both the code and the text go into one EnumValue, so
		// the label comes from the attribute definition, not from this class.
		int value = ( impl ).getExportStatusCode();
		String displayValue = ( impl ).getObjectTypeDefinition().getInternalAttributeDefinition( "exportStatus" )
				.getDisplayValue( new Integer( value ) );

		return EnumValue.Factory.instance.ctor( new Integer( value ), displayValue );
	}

	@SystemAttribute( displayName = @Localized( text = "Last Export Time" ), queryable = true,
			type = "datetime" )
	public Date getLastExportTime()
	{
		return ( impl ).getLastExportTime();
	}

	@SystemAttribute( displayName = @Localized( text = "Anonymous" ), readOnly = true,
			queryable = true, type = "boolean" )
	public boolean isAnonymous()
	{
		return ( impl ).isAnonymous();
	}

	public ProductListItem getItem( String ID )
	{
		// A null ID is rejected through NullArgumentException before any lookup, with this
		// method's label in the error.
		NullArgumentException.assertArgs( "ProductList.getItem()", new Object[] { ID } );

		// The internal item found by ID is wrapped by the item factory.
		return (ProductListItem) __factory().getProductListItemFactory().wrap( impl.getItem( ID ) );
	}

	public Collection getItems()
	{
		return (Collection) __factory().getCollectionFactory().wrap( impl.getItems() );
	}

	public Collection getPublicItems()
	{
		// Returns only the items the internal list reports as public, wrapped as a script
		// collection.
		return (Collection) __factory().getCollectionFactory().wrap( impl.getPublicItems() );
	}

	public ProductListItem createProductItem( Product product )
	{
		// A null product is rejected first. Otherwise the script Product is unwrapped to the
		// internal product type that the internal list requires.
		NullArgumentException.assertArgs( "ProductListItem.createProductItem()", new Object[] { product } );

		return __factory().getProductListItemFactory().wrap(
					 impl.createProductItem( (com.dralelor.beehive.xcs.capi.product.Product) product.__impl() ) );
	}

	public Collection getProductItems()
	{
		return (Collection) __factory().getCollectionFactory().wrap( impl.getProductItems() );
	}

	public ProductListItem createGiftCertificateItem()
	{
		// The internal list creates the gift certificate entry, and the item factory wraps it.
		return (ProductListItem) __factory().getProductListItemFactory().wrap( impl.createGiftCertificateItem() );
	}

	public ProductListItem getGiftCertificateItem()
	{
		return (ProductListItem) __factory().getProductListItemFactory().wrap( impl.getGiftCertificateItem() );
	}

	public void removeItem( ProductListItem item )
	{
		NullArgumentException.assertArgs( "ProductList.removeItem()", new Object[] { item } );
		// Removal runs only when LoggingHelper.isRemoved returns false for the item's persistent
		// object and this list; otherwise the call does nothing.
		if ( !LoggingHelper.isRemoved( (PersistentObject) item.__impl(), this ) )
		{
			impl.removeItem( (com.dralelor.beehive.list.capi.product.ProductListItem) item.__impl() );
		}
	}

	public ProductListRegistrant createRegistrant()
	{
		// The internal list creates the registrant, and the registrant factory wraps it.
		return __factory().getProductListRegistrantFactory().wrap( impl.createRegistrant() );
	}

	public ProductListRegistrant getRegistrant()
	{
		return __factory().getProductListRegistrantFactory().wrap( this.impl.getRegistrant() );
	}

	public void removeRegistrant()
	{
		// Uses the same guard as removeItem, applied to the current registrant before it is
		// removed.
		if ( !LoggingHelper.isRemoved( impl.getRegistrant(), this ) )
		{
			impl.removeRegistrant();
		}
	}

	public ProductListRegistrant createCoRegistrant()
	{
		// Works like createRegistrant, but creates the co-registrant.
		return __factory().getProductListRegistrantFactory().wrap( impl.createCoRegistrant() );
	}

	public ProductListRegistrant getCoRegistrant()
	{
		return __factory().getProductListRegistrantFactory().wrap( this.impl.getCoRegistrant() );
	}

	public void removeCoRegistrant()
	{
		// Uses the same guard as removeRegistrant, applied to the co-registrant.
		if ( !LoggingHelper.isRemoved( impl.getCoRegistrant(), this ) )
		{
			impl.removeCoRegistrant();
		}
	}

	public void setShippingAddress( CustomerAddress address )
	{
		// A null address is passed through as null and clears the field; otherwise the wrapper is
		// unwrapped to its internal Address.
		impl.setShippingAddress( address == null ? null : (Address) address.__impl() );
	}

	public CustomerAddress getShippingAddress()
	{
		return this.__factory().getCustomerAddressFactory().wrap( this.impl.getShippingAddress() );
	}

	public void setPostEventShippingAddress( CustomerAddress address )
	{
		// Follows the same null rule as setShippingAddress, for the address used after the event.
		impl.setPostEventShippingAddress( address == null ? null : (Address) address.__impl() );
	}

	public CustomerAddress getPostEventShippingAddress()
	{
		return __factory().getCustomerAddressFactory().wrap( impl.getPostEventShippingAddress() );
	}

	public CustomerAddress getCurrentShippingAddress()
	{
		// The internal list decides which of the two shipping addresses is current; this method
		// only wraps the result.
		return __factory().getCustomerAddressFactory().wrap( impl.getCurrentShippingAddress() );
	}

	public Collection getPurchases()
	{
		// Purchases recorded against the list are wrapped as a script collection.
		return (Collection) __factory().getCollectionFactory().wrap( impl.getPurchases() );
	}

	public Customer getOwner()
	{
		// The owner is the internal list's owning customer, wrapped as a script Customer.
		return (Customer) __factory().getCustomerFactory().wrap( this.impl.getOwningCustomer() );
	}

}
