/*
 * Stand-in for the platform's exception of a pipelet whose configuration is unusable.
 */
package com.dralelor.beehive.core.capi.pipeline;

public class PipelineInitializationException extends Exception
{
    public PipelineInitializationException(String message)
    {
        super(message);
    }
}
