package com.fendaria.sdkutils.reflect;

public abstract class ThreadedWorker {
    public Thread workerThread;
    public Object result;

    public abstract Object compute();

    public void setResult(Object converted) {
        result = converted;
    }

    /**
     * Start the worker thread.  If already started, does nothing.
     */
    public synchronized void start() {
        if (workerThread == null) {
            workerThread = new Thread(new CallbackRunnable(this));
            workerThread.start();
        }
    }

    /**
     * Waits for the worker thread and returns the stored result, or null if no thread was started.
     */
    public synchronized Object awaitResult() {
        if (workerThread != null) {
            try {
                workerThread.join();
            } catch (InterruptedException ex) {
                // Ignore.
            }
            workerThread = null;
            return result;
        }
        return null;
    }
}
