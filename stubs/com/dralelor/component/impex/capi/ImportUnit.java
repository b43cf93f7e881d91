/*
 * Stand-in for the platform's import unit: imports the files of its parameters into the store.
 */
package com.dralelor.component.impex.capi;

import com.dralelor.component.impex.internal.common.ImpexStatus;

public interface ImportUnit
{
    ImpexStatus doImport(ImportParameters parameters);
}
