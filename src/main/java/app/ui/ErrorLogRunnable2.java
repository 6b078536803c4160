/*
 * Defers an error report: when run, it passes the stored message, tag and throwable to the handler
 * held by SafeRunner.
 */
package app.ui;

public final class ErrorLogRunnable2 implements Runnable {

    public final String message;
    public final String tag;
    public final Throwable throwable;

    public ErrorLogRunnable2(String message, String tag, Throwable throwable) {
        this.message = message;
        this.tag = tag;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        SafeRunner.handler.report(this.message, this.tag, this.throwable);
    }
}
