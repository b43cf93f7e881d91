/*
 * Script wrapper for a credit document. It adds a credit id and a list of credit items to what
 * Document supplies, all backed by a CreditLP record. The items cross between script arrays and
 * Java lists of CreditItemLP records through JSCollectionHelper on each get and set. The Factory
 * wraps existing records and carries an injected Decimal factory.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.CreditLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import org.springframework.beans.factory.annotation.Autowired;

@com.dralelor.component.transaction.ocintegration.om.OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "Credit")
public class Credit extends Document<CreditLP, Credit.Factory>
{

    public static class Factory extends Document.AbstractFactory<Credit, CreditLP>
    {
        @Autowired
        private Decimal.Factory decimalFactory;
        
        Decimal.Factory __DecimalFactory()
        {
            return this.decimalFactory;
        }
        
        @Override
        public Credit ctor(CreditLP iobj)
        {
            return new Credit(this, iobj);
        }
    }
    
    /**
     * Static handle through which the no-argument constructor finds the Factory bean.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
    
    private Credit(Factory factory, CreditLP iobj)
    {
        super(factory, iobj);
    }
    
    /**
     * Script-side constructor over a new, empty CreditLP record.
     */
    public Credit()
    {
        super(factoryRef.get(), Records.newRecord(CreditLP.class));
    }

    public java.lang.String getCreditId()
    {
        return this.__impl().getCreditId();
    }

    public void setCreditId(java.lang.String credit_id)
    {
        this.__impl().setCreditId(credit_id);
    }

    public com.dralelor.core.script.capi.adapter.scriptobject.JSArray getItems()
    {
        // Builds a new script array over the record's CreditItemLP list on each call.
        return com.dralelor.core.script.util.JSCollectionHelper.createArray(this.__impl().getItems(), com.dralelor.api.om.link.payment.CreditItemLP.class);
    }

    public void setItems(com.dralelor.core.script.capi.adapter.scriptobject.JSIterable items)
    {
        // Unpacks any script iterable into a CreditItemLP list that replaces the whole stored
        // list; items are not merged with the old ones.
        this.__impl().setItems(com.dralelor.core.script.util.JSCollectionHelper.unpackAsList(items, com.dralelor.api.om.link.payment.CreditItemLP.class));
    }

}
