/*
 * Wraps a bank account record as a payment instrument for scripts, forwarding account number,
 * type, bank identifier code and bank name straight to the record. The account number format is
 * the one field that is converted: the record keeps its own enum type, while scripts see
 * AccountNumberFormatEnum, and the two are matched by constant name in each direction.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.BankAccountLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "BankAccount")
public class BankAccount extends PaymentInstrument<BankAccountLP, BankAccount.Factory>
{

    public static class Factory extends PaymentInstrument.AbstractFactory<BankAccount, BankAccountLP>
    {
        @Override
        public BankAccount ctor(BankAccountLP iobj)
        {
            return new BankAccount(this, iobj);
        }
    }

    /**
     * Used by BankAccount.Factory.ctor() to wrap an existing impl.
     */
    private BankAccount(Factory factory, BankAccountLP iobj)
    {
        super(factory, iobj);
    }

    public BankAccount()
    {
        // call out to the base class ctor with a new default
        // instance of the underlying impl
        super(factoryRef.get(), Records.newRecord(BankAccountLP.class));
    }

    private static final BeanRef<BankAccount.Factory> factoryRef = new BeanRef<>(BankAccount.Factory.class);

    public String getAccountNumber()
    {
        return ((BankAccountLP) this.__impl()).getAccountNumber();
    }

    public void setAccountNumber(String account_number)
    {
        ((BankAccountLP) this.__impl()).setAccountNumber(account_number);
    }

    public String getAccountType()
    {
        return ((BankAccountLP) this.__impl()).getAccountType();
    }

    public void setAccountType(String account_type)
    {
        ((BankAccountLP) this.__impl()).setAccountType(account_type);
    }

    public String getBankIdentifierCode()
    {
        return ((BankAccountLP) this.__impl()).getBankIdentifierCode();
    }

    public void setBankIdentifierCode(String bank_identifier_code)
    {
        ((BankAccountLP) this.__impl()).setBankIdentifierCode(bank_identifier_code);
    }

    public String getBankName()
    {
        return ((BankAccountLP) this.__impl()).getBankName();
    }

    public void setBankName(String bank_name)
    {
        ((BankAccountLP) this.__impl()).setBankName(bank_name);
    }

    /**
     * Maps the record's enum to the script constant of the same name, so TOKENIZED in the record
     * yields AccountNumberFormatEnum.TOKENIZED; null stays null, and a record name with no script
     * constant makes __valueOf throw IllegalStateException.
     */
    public AccountNumberFormatEnum getAccountNumberFormat()
    {
        return ((BankAccountLP) this.__impl()).getAccountNumberFormat() == null ? null
            : AccountNumberFormatEnum
                .__valueOf(((BankAccountLP) this.__impl()).getAccountNumberFormat().name());
    }

    /**
     * Takes the reverse path through toString, which returns the constant's name, so PLAIN_TEXT
     * becomes the record's PLAIN_TEXT; Enum.valueOf throws IllegalArgumentException if the record
     * enum lacks that name.
     */
    public void setAccountNumberFormat(AccountNumberFormatEnum account_number_format)
    {
        ((BankAccountLP) this.__impl())
            .setAccountNumberFormat(account_number_format == null ? null
                : BankAccountLP.AccountNumberFormatEnum.valueOf(account_number_format.toString()));
    }

}
