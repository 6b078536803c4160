/*
 * Handles an ExportTask by running each listener's before-action, publishing the target's result
 * under the target's key, then running each listener's after-action, so the listeners bracket the
 * publish step.
 */
package app.ui;

import java.io.File;
import java.util.function.Consumer;

/**
 * Publishes the file result of an export task, notifying the task's listeners before and after.
 */
public

final class FileSyncConsumer implements Consumer {
    @Override
    public final void accept(Object o) {
        ExportTask exportTask = (ExportTask) o;
        exportTask.listeners.forEach(new BeforePublishAction(exportTask));
        File file = exportTask.target.file;
        // If the file is absent, ExportResult.MISSING is published only when reportMissing is set;
        // otherwise nothing is published, but both listener passes still run.
        if (file.exists()) {
            ExportTarget target = exportTask.target;
            ExportTask.publish(exportTask, target, target.getKey(),
                    ExportTask.loadResult(exportTask, file));
        } else if (exportTask.target.reportMissing) {
            ExportTarget target = exportTask.target;
            ExportTask.publish(exportTask, target, target.getKey(), ExportResult.MISSING);
        }
        exportTask.listeners.forEach(new AfterPublishAction(exportTask));
    }
}
