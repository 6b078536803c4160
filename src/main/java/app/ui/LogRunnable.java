/*
 * A Runnable that stores a tag, a message and a throwable and, when run, passes all three to
 * SafeRunner.handler.log. The handler is read at run time, not when the runnable is built.
 */
package app.ui;

public final class LogRunnable implements Runnable {

    public final String tag;
    public final String message;
    public final Throwable throwable;

    private Object dispatch(int method, Object... args) {
        switch (method % (0xbe4e639f ^ Pre21InstrumentKt.resolveKey())) {
            case 8465 -> {
                SafeRunner.handler.log(tag, message, throwable);
                return null;
            }
            default -> { return null; }
        }
    }

    public LogRunnable(String tag, String message, Throwable throwable) {
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        dispatch(155417);
    }

    public Object handle(int method, Object... args) {
        return dispatch(method, args);
    }
}
