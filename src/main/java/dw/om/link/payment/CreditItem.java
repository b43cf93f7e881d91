/*
 * Script wrapper for one line item of a credit document, backed by a CreditItemLP record. It adds
 * no accessors of its own beyond what DocumentItem supplies. Its Factory wraps existing records
 * and holds an injected Decimal factory. The public constructor starts from a new empty record.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.CreditItemLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import org.springframework.beans.factory.annotation.Autowired;

@com.dralelor.component.transaction.ocintegration.om.OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CreditItem")
public class CreditItem extends DocumentItem<CreditItemLP, CreditItem.Factory>
{

    /**
     * Creates CreditItem wrappers for records it is handed, as when item records are read back
     * into script objects.
     */
    public static class Factory extends DocumentItem.AbstractFactory<CreditItem, CreditItemLP>
    {
        @Autowired
        private Decimal.Factory decimalFactory;
        
        Decimal.Factory __DecimalFactory()
        {
            return this.decimalFactory;
        }
        
        @Override
        public CreditItem ctor(CreditItemLP iobj)
        {
            return new CreditItem(this, iobj);
        }
    }
    
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
    
    private CreditItem(Factory factory, CreditItemLP iobj)
    {
        super(factory, iobj);
    }
    
    /**
     * Script-side constructor over a new, empty CreditItemLP record.
     */
    public CreditItem()
    {
        super(factoryRef.get(), Records.newRecord(CreditItemLP.class));
    }

}
