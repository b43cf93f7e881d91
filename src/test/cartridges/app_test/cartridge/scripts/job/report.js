/**
 * Steps of jobs: execute writes the job's and the step's IDs to IMPEX/jobs/<FileName> and copies
 * it, which only requests that are not a storefront's may do; fail fails its step.
 */
var File = require('dw/io/File');
var FileWriter = require('dw/io/FileWriter');

function execute(parameters, stepExecution) {
    var folder = new File(File.IMPEX + '/jobs');
    folder.mkdirs();
    var file = new File(folder, parameters.FileName);
    var writer = new FileWriter(file);
    var job = stepExecution.jobExecution;
    writer.write([job.jobID, job.ID.length > 0, stepExecution.stepID, stepExecution.stepTypeID, stepExecution.ID != job.ID].join('|'));
    writer.close();
    var copy = new File(folder, 'copy-of-' + parameters.FileName);
    copy.remove();
    file.copyTo(copy);
}

function fail() {
    throw new Error('asked to fail');
}
