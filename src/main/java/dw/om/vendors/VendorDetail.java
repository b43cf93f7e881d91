package dw.om.vendors;

import com.dralelor.api.om.v1.common.AddressDetailOM;
import com.dralelor.api.om.v1.common.AttributeOM;
import com.dralelor.api.om.v1.common.ObjectActivityDetailOM;
import com.dralelor.api.om.v1.common.ObjectEmailDetailOM;
import com.dralelor.api.om.v1.common.ObjectEventDetailOM;
import com.dralelor.api.om.v1.vendors.VendorDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.AddressDetail;
import dw.util.Decimal;

import java.math.BigDecimal;
import java.util.Date;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Adapter that exposes a VendorDetailOM record under the name VendorDetail and is tied to
 * OMFeatures.OM_SCRIPTAPI_V1. It keeps no state of its own. Every accessor reads or writes the
 * wrapped record through __impl().
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "VendorDetail")
public class VendorDetail
	extends Adapter2<VendorDetailOM, VendorDetail.Factory>
{

	/**
	 * The Factory
	 * <br/><strong>NOTE:</strong> This class is only required by internal API framework code.
	 */
	public static class Factory
		extends SimpleAdapterFactory<VendorDetail, VendorDetailOM>
	{

		/**
		 * Package access lets the instance accessors reach the injected AddressDetail factory
		 * through factoryRef. The field is filled by Spring autowiring, so it stays null on a
		 * Factory that was not created as a bean.
		 */
		AddressDetail.Factory __AddressDetailFactory()
		{
			return addressDetailFactory;
		}

		/**
		 * Same pattern for the Decimal factory, which the creditLimit accessors use.
		 */
		Decimal.Factory __DecimalFactory()
		{
			return decimalFactory;
		}

		@Override
		public VendorDetail ctor(VendorDetailOM iobj)
		{
			// Wraps the given record as it is. The public no-argument constructor is the path that
			// creates a new, empty record.
			return new VendorDetail(this, iobj);
		}

		/**
		 * Filled by Spring field injection after construction. Used by getAddress and
		 * getShipAddress.
		 */
		@Autowired
		private AddressDetail.Factory addressDetailFactory;

		/**
		 * Used only by getCreditLimit.
		 */
		@Autowired
		private Decimal.Factory decimalFactory;

	}

	/**
	 * Private constructor, used by {@link VendorDetail.Factory Factory}.
	 */
	private VendorDetail(Factory factory, VendorDetailOM iobj)
	{
		// Private, so wrapping an existing record has to go through the factory.
		super(factory, iobj);
	}

	/**
	 * Creates a new wrapped {@code VendorDetailOM} record.
	 */
	public VendorDetail()
	{
		// Looks up the Factory bean on every call, so this constructor only works where that bean
		// can be resolved. The wrapped record is created fresh by Records.newRecord.
		super(factoryRef.get(), Records.<VendorDetailOM>newRecord(VendorDetailOM.class));
	}

	// accountNumber (String)

	/**
	 * Returns the <strong>accountNumber</strong> attribute value.
	 * @return the <strong>accountNumber</strong> attribute value.
	 */
	public  String getAccountNumber()
	{
		return __impl().getAccountNumber();
	}

	/**
	 * Sets the <strong>accountNumber</strong> attribute value.
	 * @param account_number the <strong>accountNumber</strong> attribute value.
	 */
	public  void setAccountNumber( String account_number )
	{
		__impl().setAccountNumber(account_number);
	}

	// address (AddressDetail)

	/**
	 * Returns the <strong>address</strong> attribute value.
	 * @return the <strong>address</strong> attribute value.
	 */
	public  AddressDetail getAddress()
	{
		// The nested AddressDetailOM is passed to the AddressDetail factory on every call rather
		// than cached here. What comes back for a null address depends on that factory's wrap.
		return factoryRef.get().__AddressDetailFactory().wrap(__impl().getAddress());
	}

	/**
	 * Sets the <strong>address</strong> attribute value.
	 * @param address the <strong>address</strong> attribute value.
	 */
	public  void setAddress(AddressDetail address)
	{
		// Stores the record behind the wrapper, not the wrapper itself, and null clears the
		// address. A wrapper whose __impl() is not an AddressDetailOM fails here with
		// ClassCastException.
		final AddressDetailOM _item_ = (address == null) ? null :  (AddressDetailOM) address.__impl();
		__impl().setAddress(_item_);
	}

	// alert (Boolean)

	/**
	 * Returns the <strong>alert</strong> attribute value.
	 * @return the <strong>alert</strong> attribute value.
	 */
	public  Boolean getAlert()
	{
		// Boxed Boolean, so null means the record carries no value. Unboxing it at a call site can
		// throw NullPointerException.
		return __impl().getAlert();
	}

	/**
	 * Sets the <strong>alert</strong> attribute value.
	 * @param alert the <strong>alert</strong> attribute value.
	 */
	public  void setAlert( Boolean alert )
	{
		__impl().setAlert(alert);
	}

	// altContact (String)

	/**
	 * Returns the <strong>altContact</strong> attribute value.
	 * @return the <strong>altContact</strong> attribute value.
	 */
	public  String getAltContact()
	{
		return __impl().getAltContact();
	}

	/**
	 * Sets the <strong>altContact</strong> attribute value.
	 * @param alt_contact the <strong>altContact</strong> attribute value.
	 */
	public  void setAltContact( String alt_contact )
	{
		__impl().setAltContact(alt_contact);
	}

	// altEmail (String)

	/**
	 * Returns the <strong>altEmail</strong> attribute value.
	 * @return the <strong>altEmail</strong> attribute value.
	 */
	public  String getAltEmail()
	{
		return __impl().getAltEmail();
	}

	/**
	 * Sets the <strong>altEmail</strong> attribute value.
	 * @param alt_email the <strong>altEmail</strong> attribute value.
	 */
	public  void setAltEmail( String alt_email )
	{
		__impl().setAltEmail(alt_email);
	}

	// altPhone (String)

	/**
	 * Returns the <strong>altPhone</strong> attribute value.
	 * @return the <strong>altPhone</strong> attribute value.
	 */
	public  String getAltPhone()
	{
		return __impl().getAltPhone();
	}

	/**
	 * Sets the <strong>altPhone</strong> attribute value.
	 * @param alt_phone the <strong>altPhone</strong> attribute value.
	 */
	public  void setAltPhone( String alt_phone )
	{
		__impl().setAltPhone(alt_phone);
	}

	// approved (Boolean)

	/**
	 * Returns the <strong>approved</strong> attribute value.
	 * @return the <strong>approved</strong> attribute value.
	 */
	public  Boolean getApproved()
	{
		return __impl().getApproved();
	}

	/**
	 * Sets the <strong>approved</strong> attribute value.
	 * @param approved the <strong>approved</strong> attribute value.
	 */
	public  void setApproved( Boolean approved )
	{
		__impl().setApproved(approved);
	}

	// attributes (JavaTypeAdapter.java_util_List_of__com_dralelor_api_om_v1_common_AttributeOM)

	/**
	 * Collection getter <strong>getAttributes</strong>.
	 * @return JSArray collection
	 */
	public  JSArray getAttributes()
	{
		// Exposes the record's AttributeOM list as a script array. The element class tells the
		// helper how to adapt each entry.
		return JSCollectionHelper.createArray(__impl().getAttributes(), AttributeOM.class);
	}

	/**
	 * Collection setter <strong>setAttributes</strong>.
	 * @param attributes jsIterable
	 */
	public  void setAttributes(JSIterable attributes)
	{
		// Replaces the whole list with the unpacked script values rather than merging. Entries
		// must unpack as AttributeOM.
		__impl().setAttributes(JSCollectionHelper.unpackAsList(attributes, AttributeOM.class));
	}

	// cd (String)

	/**
	 * Returns the <strong>cd</strong> attribute value.
	 * @return the <strong>cd</strong> attribute value.
	 */
	public  String getCd()
	{
		return __impl().getCd();
	}

	/**
	 * Sets the <strong>cd</strong> attribute value.
	 * @param cd the <strong>cd</strong> attribute value.
	 */
	public  void setCd( String cd )
	{
		__impl().setCd(cd);
	}

	// cell (String)

	/**
	 * Returns the <strong>cell</strong> attribute value.
	 * @return the <strong>cell</strong> attribute value.
	 */
	public  String getCell()
	{
		return __impl().getCell();
	}

	/**
	 * Sets the <strong>cell</strong> attribute value.
	 * @param cell the <strong>cell</strong> attribute value.
	 */
	public  void setCell( String cell )
	{
		__impl().setCell(cell);
	}

	// closed (Boolean)

	/**
	 * Returns the <strong>closed</strong> attribute value.
	 * @return the <strong>closed</strong> attribute value.
	 */
	public  Boolean getClosed()
	{
		return __impl().getClosed();
	}

	/**
	 * Sets the <strong>closed</strong> attribute value.
	 * @param closed the <strong>closed</strong> attribute value.
	 */
	public  void setClosed( Boolean closed )
	{
		__impl().setClosed(closed);
	}

	// codeCd (String)

	/**
	 * Returns the <strong>codeCd</strong> attribute value.
	 * @return the <strong>codeCd</strong> attribute value.
	 */
	public  String getCodeCd()
	{
		return __impl().getCodeCd();
	}

	/**
	 * Sets the <strong>codeCd</strong> attribute value.
	 * @param code_cd the <strong>codeCd</strong> attribute value.
	 */
	public  void setCodeCd( String code_cd )
	{
		__impl().setCodeCd(code_cd);
	}

	// codeDescription (String)

	/**
	 * Returns the <strong>codeDescription</strong> attribute value.
	 * @return the <strong>codeDescription</strong> attribute value.
	 */
	public  String getCodeDescription()
	{
		return __impl().getCodeDescription();
	}

	/**
	 * Sets the <strong>codeDescription</strong> attribute value.
	 * @param code_description the <strong>codeDescription</strong> attribute value.
	 */
	public  void setCodeDescription( String code_description )
	{
		__impl().setCodeDescription(code_description);
	}

	// codeGuid (String)

	/**
	 * Returns the <strong>codeGuid</strong> attribute value.
	 * @return the <strong>codeGuid</strong> attribute value.
	 */
	public  String getCodeGuid()
	{
		return __impl().getCodeGuid();
	}

	/**
	 * Sets the <strong>codeGuid</strong> attribute value.
	 * @param code_guid the <strong>codeGuid</strong> attribute value.
	 */
	public  void setCodeGuid( String code_guid )
	{
		__impl().setCodeGuid(code_guid);
	}

	// codeLabel (String)

	/**
	 * Returns the <strong>codeLabel</strong> attribute value.
	 * @return the <strong>codeLabel</strong> attribute value.
	 */
	public  String getCodeLabel()
	{
		return __impl().getCodeLabel();
	}

	/**
	 * Sets the <strong>codeLabel</strong> attribute value.
	 * @param code_label the <strong>codeLabel</strong> attribute value.
	 */
	public  void setCodeLabel( String code_label )
	{
		__impl().setCodeLabel(code_label);
	}

	// codeLabelShort (String)

	/**
	 * Returns the <strong>codeLabelShort</strong> attribute value.
	 * @return the <strong>codeLabelShort</strong> attribute value.
	 */
	public  String getCodeLabelShort()
	{
		return __impl().getCodeLabelShort();
	}

	/**
	 * Sets the <strong>codeLabelShort</strong> attribute value.
	 * @param code_label_short the <strong>codeLabelShort</strong> attribute value.
	 */
	public  void setCodeLabelShort( String code_label_short )
	{
		__impl().setCodeLabelShort(code_label_short);
	}

	// contact (String)

	/**
	 * Returns the <strong>contact</strong> attribute value.
	 * @return the <strong>contact</strong> attribute value.
	 */
	public  String getContact()
	{
		return __impl().getContact();
	}

	/**
	 * Sets the <strong>contact</strong> attribute value.
	 * @param contact the <strong>contact</strong> attribute value.
	 */
	public  void setContact( String contact )
	{
		__impl().setContact(contact);
	}

	// crDt (java.util.Date)

	/**
	 * Returns the <strong>crDt</strong> attribute value.
	 * @return the <strong>crDt</strong> attribute value.
	 */
	public  Date getCrDt()
	{
		// The record keeps a Joda DateTime, and scripts get a java.util.Date for the same instant.
		// Null passes through as null.
		return (__impl().getCrDt() == null) ? null : __impl().getCrDt().toDate();
	}

	/**
	 * Sets the <strong>crDt</strong> attribute value.
	 * @param cr_dt the <strong>crDt</strong> attribute value.
	 */
	public  void setCrDt( Date cr_dt )
	{
		// new DateTime(Date) keeps the instant and attaches the JVM default time zone. Null clears
		// the value.
		__impl().setCrDt(cr_dt == null ? null : new DateTime(cr_dt));
	}

	// crGuid (String)

	/**
	 * Returns the <strong>crGuid</strong> attribute value.
	 * @return the <strong>crGuid</strong> attribute value.
	 */
	public  String getCrGuid()
	{
		return __impl().getCrGuid();
	}

	/**
	 * Sets the <strong>crGuid</strong> attribute value.
	 * @param cr_guid the <strong>crGuid</strong> attribute value.
	 */
	public  void setCrGuid( String cr_guid )
	{
		__impl().setCrGuid(cr_guid);
	}

	// creditLimit (BigDecimal)

	/**
	 * Returns the <strong>creditLimit</strong> attribute value.
	 * @return the <strong>creditLimit</strong> attribute value.
	 */
	public  Decimal getCreditLimit()
	{
		// creditLimit is stored as BigDecimal and handed out wrapped in the script Decimal type by
		// the injected Decimal factory.
		return factoryRef.get().__DecimalFactory().wrap(__impl().getCreditLimit());
	}

	/**
	 * Sets the <strong>creditLimit</strong> attribute value.
	 * @param credit_limit the <strong>creditLimit</strong> attribute value.
	 */
	public  void setCreditLimit(Decimal credit_limit)
	{
		// Unwraps to the underlying BigDecimal, and null clears the limit. The cast throws
		// ClassCastException if the Decimal does not hold a BigDecimal.
		final BigDecimal _item_ = (credit_limit == null) ? null :  (BigDecimal) credit_limit.__impl();
		__impl().setCreditLimit(_item_);
	}

	// email (String)

	/**
	 * Returns the <strong>email</strong> attribute value.
	 * @return the <strong>email</strong> attribute value.
	 */
	public  String getEmail()
	{
		return __impl().getEmail();
	}

	/**
	 * Sets the <strong>email</strong> attribute value.
	 * @param email the <strong>email</strong> attribute value.
	 */
	public  void setEmail( String email )
	{
		__impl().setEmail(email);
	}

	// fax (String)

	/**
	 * Returns the <strong>fax</strong> attribute value.
	 * @return the <strong>fax</strong> attribute value.
	 */
	public  String getFax()
	{
		return __impl().getFax();
	}

	/**
	 * Sets the <strong>fax</strong> attribute value.
	 * @param fax the <strong>fax</strong> attribute value.
	 */
	public  void setFax( String fax )
	{
		__impl().setFax(fax);
	}

	// filed (Boolean)

	/**
	 * Returns the <strong>filed</strong> attribute value.
	 * @return the <strong>filed</strong> attribute value.
	 */
	public  Boolean getFiled()
	{
		return __impl().getFiled();
	}

	/**
	 * Sets the <strong>filed</strong> attribute value.
	 * @param filed the <strong>filed</strong> attribute value.
	 */
	public  void setFiled( Boolean filed )
	{
		__impl().setFiled(filed);
	}

	// firstName (String)

	/**
	 * Returns the <strong>firstName</strong> attribute value.
	 * @return the <strong>firstName</strong> attribute value.
	 */
	public  String getFirstName()
	{
		return __impl().getFirstName();
	}

	/**
	 * Sets the <strong>firstName</strong> attribute value.
	 * @param first_name the <strong>firstName</strong> attribute value.
	 */
	public  void setFirstName( String first_name )
	{
		__impl().setFirstName(first_name);
	}

	// flag (Integer)

	/**
	 * Returns the <strong>flag</strong> attribute value.
	 * @return the <strong>flag</strong> attribute value.
	 */
	public  Integer getFlag()
	{
		// Boxed Integer, so null means unset, and unboxing it at a call site can throw
		// NullPointerException.
		return __impl().getFlag();
	}

	/**
	 * Sets the <strong>flag</strong> attribute value.
	 * @param flag the <strong>flag</strong> attribute value.
	 */
	public  void setFlag( Integer flag )
	{
		__impl().setFlag(flag);
	}

	// guid (String)

	/**
	 * Returns the <strong>guid</strong> attribute value.
	 * @return the <strong>guid</strong> attribute value.
	 */
	public  String getGuid()
	{
		return __impl().getGuid();
	}

	/**
	 * Sets the <strong>guid</strong> attribute value.
	 * @param guid the <strong>guid</strong> attribute value.
	 */
	public  void setGuid( String guid )
	{
		__impl().setGuid(guid);
	}

	// label (String)

	/**
	 * Returns the <strong>label</strong> attribute value.
	 * @return the <strong>label</strong> attribute value.
	 */
	public  String getLabel()
	{
		return __impl().getLabel();
	}

	/**
	 * Sets the <strong>label</strong> attribute value.
	 * @param label the <strong>label</strong> attribute value.
	 */
	public  void setLabel( String label )
	{
		__impl().setLabel(label);
	}

	// lastName (String)

	/**
	 * Returns the <strong>lastName</strong> attribute value.
	 * @return the <strong>lastName</strong> attribute value.
	 */
	public  String getLastName()
	{
		return __impl().getLastName();
	}

	/**
	 * Sets the <strong>lastName</strong> attribute value.
	 * @param last_name the <strong>lastName</strong> attribute value.
	 */
	public  void setLastName( String last_name )
	{
		__impl().setLastName(last_name);
	}

	// locked (Boolean)

	/**
	 * Returns the <strong>locked</strong> attribute value.
	 * @return the <strong>locked</strong> attribute value.
	 */
	public  Boolean getLocked()
	{
		return __impl().getLocked();
	}

	/**
	 * Sets the <strong>locked</strong> attribute value.
	 * @param locked the <strong>locked</strong> attribute value.
	 */
	public  void setLocked( Boolean locked )
	{
		__impl().setLocked(locked);
	}

	// luDt (java.util.Date)

	/**
	 * Returns the <strong>luDt</strong> attribute value.
	 * @return the <strong>luDt</strong> attribute value.
	 */
	public  Date getLuDt()
	{
		// Same DateTime to Date conversion as getCrDt, with null kept as null.
		return (__impl().getLuDt() == null) ? null : __impl().getLuDt().toDate();
	}

	/**
	 * Sets the <strong>luDt</strong> attribute value.
	 * @param lu_dt the <strong>luDt</strong> attribute value.
	 */
	public  void setLuDt( Date lu_dt )
	{
		// Same conversion as setCrDt, including the JVM default time zone.
		__impl().setLuDt(lu_dt == null ? null : new DateTime(lu_dt));
	}

	// luGuid (String)

	/**
	 * Returns the <strong>luGuid</strong> attribute value.
	 * @return the <strong>luGuid</strong> attribute value.
	 */
	public  String getLuGuid()
	{
		return __impl().getLuGuid();
	}

	/**
	 * Sets the <strong>luGuid</strong> attribute value.
	 * @param lu_guid the <strong>luGuid</strong> attribute value.
	 */
	public  void setLuGuid( String lu_guid )
	{
		__impl().setLuGuid(lu_guid);
	}

	// name (String)

	/**
	 * Returns the <strong>name</strong> attribute value.
	 * @return the <strong>name</strong> attribute value.
	 */
	public  String getName()
	{
		return __impl().getName();
	}

	/**
	 * Sets the <strong>name</strong> attribute value.
	 * @param name the <strong>name</strong> attribute value.
	 */
	public  void setName( String name )
	{
		__impl().setName(name);
	}

	// new (Boolean)

	/**
	 * Returns the <strong>new</strong> attribute value.
	 * @return the <strong>new</strong> attribute value.
	 */
	public  Boolean getNew()
	{
		return __impl().getNew();
	}

	/**
	 * Sets the <strong>new</strong> attribute value.
	 * @param _new the <strong>new</strong> attribute value.
	 */
	public  void setNew( Boolean _new )
	{
		// The parameter is named _new because new is a Java keyword. The attribute itself is still
		// called new.
		__impl().setNew(_new);
	}

	// notes (String)

	/**
	 * Returns the <strong>notes</strong> attribute value.
	 * @return the <strong>notes</strong> attribute value.
	 */
	public  String getNotes()
	{
		return __impl().getNotes();
	}

	/**
	 * Sets the <strong>notes</strong> attribute value.
	 * @param notes the <strong>notes</strong> attribute value.
	 */
	public  void setNotes( String notes )
	{
		__impl().setNotes(notes);
	}

	// objectActivities (JavaTypeAdapter.java_util_List_of__com_dralelor_api_om_v1_common_ObjectActivityDetailOM)

	/**
	 * Collection getter <strong>getObjectActivities</strong>.
	 * @return JSArray collection
	 */
	public  JSArray getObjectActivities()
	{
		// Same array exposure as attributes, with ObjectActivityDetailOM as the element type.
		return JSCollectionHelper.createArray(__impl().getObjectActivities(), ObjectActivityDetailOM.class);
	}

	/**
	 * Collection setter <strong>setObjectActivities</strong>.
	 * @param object_activities jsIterable
	 */
	public  void setObjectActivities(JSIterable object_activities)
	{
		// Replaces the whole activity list. Entries must unpack as ObjectActivityDetailOM.
		__impl().setObjectActivities(JSCollectionHelper.unpackAsList(object_activities, ObjectActivityDetailOM.class));
	}

	// objectEmails (JavaTypeAdapter.java_util_List_of__com_dralelor_api_om_v1_common_ObjectEmailDetailOM)

	/**
	 * Collection getter <strong>getObjectEmails</strong>.
	 * @return JSArray collection
	 */
	public  JSArray getObjectEmails()
	{
		// Same array exposure, with ObjectEmailDetailOM as the element type.
		return JSCollectionHelper.createArray(__impl().getObjectEmails(), ObjectEmailDetailOM.class);
	}

	/**
	 * Collection setter <strong>setObjectEmails</strong>.
	 * @param object_emails jsIterable
	 */
	public  void setObjectEmails(JSIterable object_emails)
	{
		// Replaces the whole email list. Entries must unpack as ObjectEmailDetailOM.
		__impl().setObjectEmails(JSCollectionHelper.unpackAsList(object_emails, ObjectEmailDetailOM.class));
	}

	// objectEvents (JavaTypeAdapter.java_util_List_of__com_dralelor_api_om_v1_common_ObjectEventDetailOM)

	/**
	 * Collection getter <strong>getObjectEvents</strong>.
	 * @return JSArray collection
	 */
	public  JSArray getObjectEvents()
	{
		// Same array exposure, with ObjectEventDetailOM as the element type.
		return JSCollectionHelper.createArray(__impl().getObjectEvents(), ObjectEventDetailOM.class);
	}

	/**
	 * Collection setter <strong>setObjectEvents</strong>.
	 * @param object_events jsIterable
	 */
	public  void setObjectEvents(JSIterable object_events)
	{
		// Replaces the whole event list. Entries must unpack as ObjectEventDetailOM.
		__impl().setObjectEvents(JSCollectionHelper.unpackAsList(object_events, ObjectEventDetailOM.class));
	}

	// phone (String)

	/**
	 * Returns the <strong>phone</strong> attribute value.
	 * @return the <strong>phone</strong> attribute value.
	 */
	public  String getPhone()
	{
		return __impl().getPhone();
	}

	/**
	 * Sets the <strong>phone</strong> attribute value.
	 * @param phone the <strong>phone</strong> attribute value.
	 */
	public  void setPhone( String phone )
	{
		__impl().setPhone(phone);
	}

	// shipAddress (AddressDetail)

	/**
	 * Returns the <strong>shipAddress</strong> attribute value.
	 * @return the <strong>shipAddress</strong> attribute value.
	 */
	public  AddressDetail getShipAddress()
	{
		// Wrapped by the same AddressDetail factory as the main address. shipAddress is a separate
		// nested record from address.
		return factoryRef.get().__AddressDetailFactory().wrap(__impl().getShipAddress());
	}

	/**
	 * Sets the <strong>shipAddress</strong> attribute value.
	 * @param ship_address the <strong>shipAddress</strong> attribute value.
	 */
	public  void setShipAddress(AddressDetail ship_address)
	{
		// Same unwrapping rule as setAddress: null clears the value, and the wrapper's record is
		// stored, not the wrapper.
		final AddressDetailOM _item_ = (ship_address == null) ? null :  (AddressDetailOM) ship_address.__impl();
		__impl().setShipAddress(_item_);
	}

	// suspended (Boolean)

	/**
	 * Returns the <strong>suspended</strong> attribute value.
	 * @return the <strong>suspended</strong> attribute value.
	 */
	public  Boolean getSuspended()
	{
		return __impl().getSuspended();
	}

	/**
	 * Sets the <strong>suspended</strong> attribute value.
	 * @param suspended the <strong>suspended</strong> attribute value.
	 */
	public  void setSuspended( Boolean suspended )
	{
		__impl().setSuspended(suspended);
	}

	// taxId (String)

	/**
	 * Returns the <strong>taxId</strong> attribute value.
	 * @return the <strong>taxId</strong> attribute value.
	 */
	public  String getTaxId()
	{
		return __impl().getTaxId();
	}

	/**
	 * Sets the <strong>taxId</strong> attribute value.
	 * @param tax_id the <strong>taxId</strong> attribute value.
	 */
	public  void setTaxId( String tax_id )
	{
		__impl().setTaxId(tax_id);
	}

	// title (String)

	/**
	 * Returns the <strong>title</strong> attribute value.
	 * @return the <strong>title</strong> attribute value.
	 */
	public  String getTitle()
	{
		return __impl().getTitle();
	}

	/**
	 * Sets the <strong>title</strong> attribute value.
	 * @param title the <strong>title</strong> attribute value.
	 */
	public  void setTitle( String title )
	{
		__impl().setTitle(title);
	}

	// visible (Boolean)

	/**
	 * Returns the <strong>visible</strong> attribute value.
	 * @return the <strong>visible</strong> attribute value.
	 */
	public  Boolean getVisible()
	{
		return __impl().getVisible();
	}

	/**
	 * Sets the <strong>visible</strong> attribute value.
	 * @param visible the <strong>visible</strong> attribute value.
	 */
	public  void setVisible( Boolean visible )
	{
		__impl().setVisible(visible);
	}
	
	
	/**
	 * injects the factory per service wrapper
	 */
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
	
}
