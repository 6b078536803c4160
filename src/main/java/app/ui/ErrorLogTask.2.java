package app.ui;

/**
 * Runnable that carries a log tag, a message and an error; running it does not use them.
 */
public final class ErrorLogTask implements Runnable {

    /**
     * Routes by code modulo a value derived from DispatchKey. Unmatched codes return null.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 8465:
                String logTag = tag;
                String logMessage = message;
                Throwable throwable = error;
                return null;
            default:
                return null;
        }
    }

    public final String tag;
    public final String message;
    public final Throwable error;

    /**
     * @param tag     A log tag.
     * @param message A message.
     * @param error   A {@link Throwable}.
     */
    public ErrorLogTask(String tag, String message, Throwable error) {
        // Values are stored as given, and null arguments are accepted.
        this.tag = tag;
        this.message = message;
        this.error = error;
    }

    @Override
    public final void run() {
        dispatch(633011);
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
