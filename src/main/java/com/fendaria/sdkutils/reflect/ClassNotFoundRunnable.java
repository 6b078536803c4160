/*
 * Wraps a ClassNotFoundException so it can be queued as a Runnable; running it passes the stored
 * exception to ClassNotFoundHandler.handle.
 */
package com.fendaria.sdkutils.reflect;

public final class ClassNotFoundRunnable
        implements Runnable {
    public final ClassNotFoundException exception;

    public ClassNotFoundRunnable(ClassNotFoundException exception) {
        this.exception = exception;
    }

    @Override
    public final void run() {
        ClassNotFoundHandler.handle(this.exception);
    }
}
