/*
 * Runnable that runs the worker's compute and hands its result to the same worker's setResult, on
 * whichever thread runs it.
 */
package com.fendaria.sdkutils.reflect;

public class CallbackRunnable implements Runnable {
    public final ThreadedWorker target;

    public CallbackRunnable(ThreadedWorker threadedWorker) {
        this.target = threadedWorker;
    }

    @Override
    public void run() {
        this.target.setResult(this.target.compute());
    }
}
