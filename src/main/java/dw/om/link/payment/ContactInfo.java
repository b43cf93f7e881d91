/*
 * Script wrapper over a ContactInfoLP record holding an email address and two phone strings. Each
 * getter and setter forwards to the record from __impl() without validation. It builds directly on
 * Adapter2 with a SimpleAdapterFactory. The factory's ctor wraps an existing record, and the
 * public constructor starts from a new empty one.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.ContactInfoLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@com.dralelor.component.transaction.ocintegration.om.OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ContactInfo")
public class ContactInfo extends Adapter2<ContactInfoLP, ContactInfo.Factory>
{

    /**
     * Has no injected collaborators, since none of the accessors wraps a nested object.
     */
    public static class Factory extends SimpleAdapterFactory<ContactInfo, ContactInfoLP>
    {
        
        @Override
        public ContactInfo ctor(ContactInfoLP iobj)
        {
            return new ContactInfo(this, iobj);
        }
    }
    
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
    
    private ContactInfo(Factory factory, ContactInfoLP iobj)
    {
        super(factory, iobj);
    }
    
    /**
     * Fresh contact info: a new empty ContactInfoLP record, so all three strings start unset.
     */
    public ContactInfo()
    {
        super(factoryRef.get(), Records.newRecord(ContactInfoLP.class));
    }

    /**
     * Email and both phone numbers are stored exactly as given; empty strings and null are passed
     * through unchanged.
     */
    public java.lang.String getEmail()
    {
        return this.__impl().getEmail();
    }

    public void setEmail(java.lang.String email)
    {
        this.__impl().setEmail(email);
    }

    public java.lang.String getPhone()
    {
        return this.__impl().getPhone();
    }

    public void setPhone(java.lang.String phone)
    {
        this.__impl().setPhone(phone);
    }

    public java.lang.String getPhone2()
    {
        return this.__impl().getPhone2();
    }

    public void setPhone2(java.lang.String phone2)
    {
        this.__impl().setPhone2(phone2);
    }

}
