package dw.om.link.payment;

import com.dralelor.api.om.link.payment.BillingInformationLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Provides information about the billing.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "BillingInformation")
public class BillingInformation extends Adapter2<BillingInformationLP, BillingInformation.Factory>
{

    /**
     * Address and ContactInfo factories are injected so getAddress and getContact can wrap the
     * nested records.
     */
    public static class Factory extends SimpleAdapterFactory<BillingInformation, BillingInformationLP>
    {
        @Autowired
        private Address.Factory addressFactory;

        @Autowired
        private ContactInfo.Factory contactInfoFactory;

        Address.Factory __AddressFactory()
        {
            return this.addressFactory;
        }

        ContactInfo.Factory __ContactInfoFactory()
        {
            return this.contactInfoFactory;
        }

        @Override
        public BillingInformation ctor(BillingInformationLP iobj)
        {
            return new BillingInformation(this, iobj);
        }
    }

    /**
     * Placed before the constructors here; static initialization runs before any instance either
     * way.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    /**
     * Only Factory.ctor calls this, wrapping an existing record instead of creating one.
     */
    private BillingInformation(Factory factory, BillingInformationLP iobj)
    {
        super(factory, iobj);
    }

    public BillingInformation()
    {
        // Builds a billing block on a new record, for scripts that assemble requests themselves.
        super(factoryRef.get(), Records.newRecord(BillingInformationLP.class));
    }

    /**
     * Gets billing address.
     */
    public Address getAddress()
    {
        // Each call wraps whatever address the record holds at that moment, using the factory
        // reached through factoryRef.
        return (Address) factoryRef.get().__AddressFactory().wrap(this.__impl().getAddress());
    }

    /**
     * Sets billing address.
     * 
     * @param addressToSet
     *            The billing address to set.
     */
    public void setAddress(Address addressToSet)
    {
        // Null clears the address; otherwise the argument's underlying record is passed, not the
        // wrapper.
        this.__impl().setAddress(addressToSet == null ? null : addressToSet.__impl());
    }

    public ContactInfo getContact()
    {
        return (ContactInfo) factoryRef.get().__ContactInfoFactory().wrap(this.__impl().getContact());
    }

    public void setContact(ContactInfo contact)
    {
        // Same null handling as setAddress.
        this.__impl().setContact(contact == null ? null : contact.__impl());
    }

    /**
     * Gets the date of birth of the person who is making the purchase.
     */
    public String getDateOfBirth()
    {
        // A plain string; this class neither parses nor checks its format.
        return this.__impl().getDateOfBirth();
    }

    /**
     * Sets the date of birth of the person who is making the purchase.
     * 
     * @param dateOfBirthToSet
     *            The date of birth to set.
     */
    public void setDateOfBirth(String dateOfBirthToSet)
    {
        this.__impl().setDateOfBirth(dateOfBirthToSet);
    }

    /**
     * Gets the first name of the customer.
     */
    public String getFirstName()
    {
        return this.__impl().getFirstName();
    }

    /**
     * Sets the first name of the buyer.
     * 
     * @param firstNameToSet
     *            The first name to set.
     */
    public void setFirstName(String firstNameToSet)
    {
        this.__impl().setFirstName(firstNameToSet);
    }

    /**
     * Gets the last name of the person who is making the purchase.
     */
    public String getLastName()
    {
        return this.__impl().getLastName();
    }

    /**
     * Sets the last name of the buyer.
     * 
     * @param lastNameToSet
     *            The last name to set.
     */
    public void setLastName(String lastNameToSet)
    {
        this.__impl().setLastName(lastNameToSet);
    }

    /**
     * Gets the national identification number the person who is making the
     * purchase.
     */
    public String getNationalIdentificationNumber()
    {
        // Passed through as given; no masking or validation happens here.
        return this.__impl().getNationalIdentificationNumber();
    }

    /**
     * Sets the national identification number of the person who is making the
     * purchase.
     * 
     * @param nationalIdentificationNumberToSet
     *            The national identification number to set.
     */
    public void setNationalIdentificationNumber(String nationalIdentificationNumberToSet)
    {
        this.__impl().setNationalIdentificationNumber(nationalIdentificationNumberToSet);
    }

}
