/*
 * Stand-in for the platform's impex unit factory: the import unit of each kind, logging to the
 * node's impex log.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.component.impex.capi.ImportUnit;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;

public class ImpexUnitFactory
{
    public ImportUnit createABTestImportUnit(ImpexFileLogger logger)
    {
        return new ABTestImportUnit(logger);
    }

    public ActiveDataImpexUnit createActiveDataImportUnit(ImpexFileLogger logger)
    {
        return new ActiveDataImpexUnit(logger);
    }

    public ImportUnit createContentImportUnit(ImpexFileLogger logger)
    {
        return new ContentImportUnit(logger);
    }

    public ImportUnit createCouponImportUnit(ImpexFileLogger logger)
    {
        return new CouponImportUnit(logger);
    }

    public ImportUnit createCustomerGroupImportUnit(ImpexFileLogger logger)
    {
        return new CustomerGroupImportUnit(logger);
    }

    public ImportUnit createGlobalCustomerListImportUnit(ImpexFileLogger logger)
    {
        return new CustomerImportUnit(logger);
    }

    public ImportUnit createSingleCustomerImportUnit(ImpexFileLogger logger)
    {
        return new CustomerImportUnit(logger);
    }

    public ImportUnit createInventoryImportUnit(ImpexFileLogger logger)
    {
        return new InventoryImportUnit(logger);
    }
}
