/*
 * Stand-in for the platform's pipelet base class: a node that the pipeline processor
 * configures, initializes and executes.
 */
package com.dralelor.beehive.core.capi.pipeline;

import java.util.HashMap;
import java.util.Map;

public abstract class Pipelet
{
    public static final int PIPELET_NEXT = 1;
    public static final int PIPELET_ERROR = 2;

    private Map<String, Object> configuration = new HashMap<>();
    private String pipelineName;
    private String pipelineSetName;

    public void init() throws PipelineInitializationException
    {
    }

    public abstract int execute(PipelineDictionary dict) throws PipeletExecutionException;

    public Map<String, Object> getConfiguration()
    {
        return configuration;
    }

    public void setConfiguration(Map<String, Object> configuration)
    {
        this.configuration = configuration;
    }

    public String getPipelineName()
    {
        return pipelineName;
    }

    public String getPipelineSetName()
    {
        return pipelineSetName;
    }

    public void setPipeline(String pipelineSetName, String pipelineName)
    {
        this.pipelineSetName = pipelineSetName;
        this.pipelineName = pipelineName;
    }

    /** 0: the node runs in a transaction; 1: it runs without one. */
    public int getTransactionMode()
    {
        return 1;
    }
}
