/*
 * Exposes an engine job execution to scripts as an adapter object. The nested factory builds each
 * wrapper around the engine instance, and both getters read the execution ID and job ID from that
 * wrapped instance on every call instead of storing copies.
 */
package dw.job;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

public class JobExecution extends Adapter2<com.dralelor.beehive.core.capi.job.execution.JobExecution, JobExecution.Factory>
{
    public static class Factory extends SimpleAdapterFactory<JobExecution, com.dralelor.beehive.core.capi.job.execution.JobExecution>
    {
        @Override
        public JobExecution ctor(final com.dralelor.beehive.core.capi.job.execution.JobExecution execution)
        {
            // The factory passes itself in, so the wrapper keeps a link to the factory that built
            // it.
            return new JobExecution(this, execution);
        }
    }

    protected JobExecution(final Factory factory, final com.dralelor.beehive.core.capi.job.execution.JobExecution iobj)
    {
        super(factory, iobj);
    }

    public String getID()
    {
        return __impl().getID();
    }

    public String getJobID()
    {
        return __impl().getJobID();
    }
}
