/*
 * Stand-in for the platform's feature toggles, each a setting dralelor.feature.<name>.
 */
package com.dralelor.kernel.config;

import org.springframework.beans.factory.annotation.Value;

public class FeatureToggles
{
    @Value("${dralelor.feature.enableCSVFileWriterFileSeparator:false}")
    private boolean enableCSVFileWriterFileSeparator;

    @Value("${dralelor.feature.basketStaticAddressCleanupEnabled:false}")
    private boolean basketStaticAddressCleanupEnabled;

    @Value("${dralelor.feature.failOrderReturnErrorOnException:false}")
    private boolean failOrderReturnErrorOnException;

    @Value("${dralelor.feature.createOrderMarkTransactionRollbackOnly:false}")
    private boolean createOrderMarkTransactionRollbackOnly;

    @Value("${dralelor.feature.inventoryReservationCountCacheEnabled:false}")
    private boolean inventoryReservationCountCacheEnabled;

    @Value("${dralelor.feature.newTaxBasisCalculation:false}")
    private boolean newTaxBasisCalculationEnabled;

    /** Line items are taxed on their prices after all discounts (else on their own prices). */
    public boolean isNewTaxBasisCalculationEnabled()
    {
        return newTaxBasisCalculationEnabled;
    }

    /** CSV rows end with the line separator of the file writer rather than '\n'. */
    public boolean isEnableCSVFileWriterFileSeparator()
    {
        return enableCSVFileWriterFileSeparator;
    }

    public boolean isBasketStaticAddressCleanupEnabled()
    {
        return basketStaticAddressCleanupEnabled;
    }

    public boolean isFailOrderReturnErrorOnException()
    {
        return failOrderReturnErrorOnException;
    }

    public boolean isCreateOrderMarkTransactionRollbackOnly()
    {
        return createOrderMarkTransactionRollbackOnly;
    }

    public boolean isInventoryReservationCountCacheEnabled()
    {
        return inventoryReservationCountCacheEnabled;
    }
}
