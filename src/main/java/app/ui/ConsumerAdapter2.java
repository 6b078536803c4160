/*
 * Consumer that passes its stored ExportTask to FileActions.export on whatever object it receives.
 * accept casts its argument, so a value that is not a FileActions throws ClassCastException.
 */
package app.ui;

import java.util.function.Consumer;

public final class ConsumerAdapter2 implements Consumer {
    
    public final ExportTask task;
    @Override
    public final void accept(Object actions) {
        ((FileActions) actions).export(task);
    }
    
    public ConsumerAdapter2(ExportTask task) {
        this.task = task;
    }
}
