/*
 * Consumer that casts each value to ExportTask and adds the non-null ones to the items collection
 * of the ObserverLoop given at construction.
 */
package app.ui;

import java.util.function.Consumer;

public final class CollectingConsumer implements Consumer {
    public final ObserverLoop loop;

    public CollectingConsumer(ObserverLoop observerLoop) {
        this.loop = observerLoop;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        ObserverLoop observerLoop = this.loop;
        // A value of any other type throws ClassCastException; null passes the cast and is
        // skipped.
        ExportTask exportTask = (ExportTask) value;
        if (exportTask != null) {
            observerLoop.items.add(exportTask);
        }
    }
}
