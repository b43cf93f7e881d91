/*
 * Stand-in for the platform's impex unit factory: the import and export units of each kind,
 * logging to the node's impex log.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.component.impex.capi.ExportUnit;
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

    public ImportUnit createGiftCertificatesImportUnit(ImpexFileLogger logger)
    {
        return new GiftCertificateImportUnit(logger);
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

    public ImportUnit createPriceAdjustmentLimitsImportUnit(ImpexFileLogger logger)
    {
        return new PriceAdjustmentLimitImportUnit(logger);
    }

    public ExportUnit createPriceAdjustmentLimitsExportUnit(ImpexFileLogger logger)
    {
        return new PriceAdjustmentLimitExportUnit(logger);
    }

    public ImportUnit createProductListsImportUnit(ImpexFileLogger logger)
    {
        return new ProductListImportUnit(logger);
    }

    public ImportUnit createPromotionImportUnit(ImpexFileLogger logger)
    {
        return new PromotionImportUnit(logger);
    }

    /** The unit of the former campaign feed, whose schema is now the promotion schema. */
    public ImportUnit createDeprecatedPromotionImportUnit(ImpexFileLogger logger)
    {
        return new PromotionImportUnit(logger);
    }

    public ImportUnit createSourceCodeImportUnit(ImpexFileLogger logger)
    {
        return new SourceCodeImportUnit(logger);
    }

    public ImportUnit createShippingImportUnit(ImpexFileLogger logger)
    {
        return new ShippingImportUnit(logger);
    }

    public ImportUnit createTaxImportUnit(ImpexFileLogger logger)
    {
        return new TaxImportUnit(logger);
    }

    public ImportUnit createSlotImportUnit(ImpexFileLogger logger)
    {
        return new SlotImportUnit(logger);
    }

    public ImportUnit createInventoryImportUnit(ImpexFileLogger logger)
    {
        return new InventoryImportUnit(logger);
    }
}
