/*
 * Runnable that holds an owner, a handler and a name fixed at construction; run only copies the
 * handler and name into locals.
 */
package app.ui;

public class BaseTask implements Runnable {
    public final TaskOwner owner;
    public final ObserverHolder handler;
    public final String name;

    public BaseTask(TaskOwner owner, ObserverHolder handler, String name) {
        this.owner = owner;
        this.handler = handler;
        this.name = name;
    }

    @Override
    public void run() {
        ObserverHolder currentHandler = handler;
        String currentName = name;
    }
}
