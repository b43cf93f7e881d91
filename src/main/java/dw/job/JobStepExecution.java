/*
 * Exposes an engine job step execution to scripts as an adapter object. Its factory carries an
 * injected JobExecution factory, which getJobExecution reaches through the wrapper's own factory
 * link to wrap the step's parent execution, so scripts get an adapter rather than the engine
 * object. The ID getters read straight from the wrapped step.
 */
package dw.job;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import org.springframework.beans.factory.annotation.Autowired;

public class JobStepExecution extends Adapter2<com.dralelor.beehive.core.capi.job.execution.JobStepExecution, JobStepExecution.Factory>
{
    public static class Factory extends SimpleAdapterFactory<JobStepExecution, com.dralelor.beehive.core.capi.job.execution.JobStepExecution>
    {
        /**
         * This must be injected before any wrapper built by this factory calls getJobExecution,
         * because that method reads the field through __factory().
         */
        @Autowired
        private JobExecution.Factory jobExecutionFactory;

        @Override
        public JobStepExecution ctor(final com.dralelor.beehive.core.capi.job.execution.JobStepExecution execution)
        {
            return new JobStepExecution(this, execution);
        }
    }

    protected JobStepExecution(
            final Factory factory, final com.dralelor.beehive.core.capi.job.execution.JobStepExecution iobj)
    {
        super(factory, iobj);
    }

    public JobExecution getJobExecution()
    {
        // The parent execution is fetched from the wrapped step and then wrapped on each call, not
        // cached in this object.
        return __factory().jobExecutionFactory.wrap(__impl().getJobExecution());
    }

    public String getID()
    {
        return __impl().getID();
    }

    public String getStepID()
    {
        return __impl().getStepID();
    }

    public String getStepTypeID()
    {
        return __impl().getStepTypeID();
    }
}
