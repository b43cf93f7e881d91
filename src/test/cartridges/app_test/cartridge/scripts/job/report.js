/**
 * Steps of jobs: execute writes the job's and the step's IDs to IMPEX/jobs/<FileName>; fail
 * fails its step.
 */
var File = require('dw/io/File');
var FileWriter = require('dw/io/FileWriter');

function execute(parameters, stepExecution) {
    var folder = new File(File.IMPEX + '/jobs');
    folder.mkdirs();
    var writer = new FileWriter(new File(folder, parameters.FileName));
    var job = stepExecution.jobExecution;
    writer.write([job.jobID, job.ID.length > 0, stepExecution.stepID, stepExecution.stepTypeID, stepExecution.ID != job.ID].join('|'));
    writer.close();
}

function fail() {
    throw new Error('asked to fail');
}
