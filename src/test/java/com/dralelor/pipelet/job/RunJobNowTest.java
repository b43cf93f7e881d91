/*
 * Runs jobs by name through the RunJobNow node and checks the files their steps write under the
 * jobs folder of the import root. Unknown, disabled and failing jobs each give ERROR.
 */
package com.dralelor.pipelet.job;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.kernel.Kernel;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class RunJobNowTest
{
    private static List<String> run(String... jobs)
    {
        // Each job becomes a node followed by its input, so ("a", "b") becomes RunJobNow,
        // JobName=a, RunJobNow, JobName=b.
        String[] args = new String[jobs.length * 2];
        for (int i = 0; i < jobs.length; i++)
        {
            args[2 * i] = "RunJobNow";
            args[2 * i + 1] = "JobName=" + jobs[i];
        }
        return new PipelineProcessor().run(PipelineProcessor.parse(args));
    }

    private static String written(String name) throws Exception
    {
        // The jobs' scripts write their files into the "jobs" folder under the import root.
        return Files.readString(Path.of(Kernel.getInstance().getProperty("dralelor.impex.root"), "jobs", name));
    }

    @Test
    void stepsAndLegacyPipelinesOfAJobRunInAJobContext() throws Exception
    {
        assertEquals(List.of("RunJobNow: NEXT", "RunJobNow: NEXT"), run("write-report", "legacy-report"));
        // the step's script read its job and step execution, and copied its file in the job's context
        assertEquals("write-report|true|report|ExecuteScriptModule|true", written("copy-of-report.txt"));
        // the legacy pipeline ran as a job, which may copy files
        assertEquals("legacy", written("copy-of-legacy.txt"));
    }

    @Test
    void unknownDisabledAndFailingJobsAreErrors()
    {
        // Each of the three jobs ends in ERROR without stopping the ones after it.
        assertEquals(List.of("RunJobNow: ERROR", "RunJobNow: ERROR", "RunJobNow: ERROR"), run("nothing", "paused-report", "failing-report"));
    }
}
