/*
 * Holds an event sink, a bitmap pool and a resource pool, plus a mutable pending-load slot that
 * starts out null.
 */
package app.ui;

public final class ModelLoaderEntry {
    public PendingLoad pending;
    public final EventSink sink;
    public final BitmapPool bitmapPool;
    public final ResourcePool resourcePool;

    public ModelLoaderEntry(EventSink eventSink, BitmapPool bitmapPool2, ResourcePool resourcePool2) {
        this.sink = eventSink;
        this.bitmapPool = bitmapPool2;
        this.resourcePool = resourcePool2;
    }
}
