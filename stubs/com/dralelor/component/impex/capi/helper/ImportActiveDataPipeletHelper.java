/*
 * Stand-in for the platform's helper of the active data import: the import helper's inputs and
 * outputs.
 */
package com.dralelor.component.impex.capi.helper;

import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;

public class ImportActiveDataPipeletHelper extends ImportPipeletHelper
{
    public ImportActiveDataPipeletHelper(PipelineDictionary dict, ImpexContext context)
    {
        super(dict, context);
    }
}
