/*
 * Runs a subclass's work on a separate thread. start launches a thread around a DeferredRunnable3
 * built from this task, and await joins that thread, clears it and returns whatever setResult last
 * stored.
 */
package app.ui;

public abstract class BackgroundTask {

    public Thread thread;

    public Object result;

    public synchronized void start() {
        // While a thread is set, further start calls do nothing. After await clears the thread,
        // start can launch again.
        if (thread != null) {
            return;
        }
        thread = new Thread(new DeferredRunnable3(this));
        thread.start();
    }

    /**
     * Both methods lock this object, so await holds the lock while joining and a start from
     * another thread waits until the join returns.
     */
    public synchronized Object await() {
        if (thread == null) {
            return null;
        }
        try {
            thread.join();
        } catch (InterruptedException ie) {
            // Ignore
        }
        thread = null;
        return result;
    }

    public abstract Object compute();

    public void setResult(Object o) {
        result = o;
    }
}
