/*
 * Stand-in for the platform's export unit: writes the stored records to the file of its parameters.
 */
package com.dralelor.component.impex.capi;

import com.dralelor.component.impex.internal.common.ImpexStatus;

public interface ExportUnit
{
    ImpexStatus doExport(ExportParameters parameters);
}
