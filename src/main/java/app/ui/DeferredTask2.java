package app.ui;

/**
 * Holds a queue, an observer holder and a name for a later run.
 */
public class DeferredTask2 implements Runnable {
    public final TaskQueue queue;
    public final ObserverHolder holder;
    public final String name;

    public DeferredTask2(TaskQueue queue, ObserverHolder holder, String name) {
        this.queue = queue;
        this.holder = holder;
        this.name = name;
    }

    @Override
    public void run() {
        // Only reads the captured values; no further work is done.
        ObserverHolder holder = this.holder;
        String name = this.name;
    }
}
