/*
 * Script wrapper for a check payment instrument. It exposes account, bank, check and routing
 * fields of a CheckLP record as plain strings that pass straight through. The account-number
 * format is the single field converted between the record's nested enum and the script-side
 * AccountNumberFormatEnum, with constant names as the shared key.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.CheckLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@com.dralelor.component.transaction.ocintegration.om.OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "Check")
public class Check extends PaymentInstrument<CheckLP, Check.Factory>
{

    public static class Factory extends PaymentInstrument.AbstractFactory<Check, CheckLP>
    {

        @Override
        public Check ctor(CheckLP iobj)
        {
            return new Check(this, iobj);
        }
    }
    
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
    
    private Check(Factory factory, CheckLP iobj)
    {
        super(factory, iobj);
    }
    
    /**
     * Script-side constructor over a fresh, empty CheckLP record.
     */
    public Check()
    {
        super(factoryRef.get(), Records.newRecord(CheckLP.class));
    }

    /**
     * The string accessors from here down to the routing number forward to the record unchanged,
     * with no format or length checks.
     */
    public java.lang.String getAccountNumber()
    {
        return this.__impl().getAccountNumber();
    }

    public void setAccountNumber(java.lang.String account_number)
    {
        this.__impl().setAccountNumber(account_number);
    }

    public java.lang.String getAccountType()
    {
        return this.__impl().getAccountType();
    }

    public void setAccountType(java.lang.String account_type)
    {
        this.__impl().setAccountType(account_type);
    }

    public java.lang.String getBankName()
    {
        return this.__impl().getBankName();
    }

    public void setBankName(java.lang.String bank_name)
    {
        this.__impl().setBankName(bank_name);
    }

    public java.lang.String getCheckNumber()
    {
        return this.__impl().getCheckNumber();
    }

    public void setCheckNumber(java.lang.String check_number)
    {
        this.__impl().setCheckNumber(check_number);
    }

    public java.lang.String getRoutingNumber()
    {
        return this.__impl().getRoutingNumber();
    }

    public void setRoutingNumber(java.lang.String routing_number)
    {
        this.__impl().setRoutingNumber(routing_number);
    }

    public AccountNumberFormatEnum getAccountNumberFormat()
    {
        // Maps the record's enum constant to the script constant by its name(), so both enums must
        // use the same names; an unset field reads as null.
        return this.__impl().getAccountNumberFormat() == null ? null : AccountNumberFormatEnum.__valueOf(this.__impl().getAccountNumberFormat().name());
    }

    public void setAccountNumberFormat(AccountNumberFormatEnum account_number_format)
    {
        // Reverse mapping via toString() and the nested enum's valueOf; a string with no matching
        // constant makes valueOf throw IllegalArgumentException, and null stays null.
        this.__impl().setAccountNumberFormat(account_number_format == null ? null : com.dralelor.api.om.link.payment.CheckLP.AccountNumberFormatEnum.valueOf(account_number_format.toString()));
    }

}
