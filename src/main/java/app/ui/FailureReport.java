package app.ui;

/** Runnable holding two strings and a throwable; running it has no effect. */
public final class FailureReport implements Runnable {
    public final String operation;
    public final String message;
    public final Throwable cause;

    /**
     * Creates the report.
     * @param operation the operation
     * @param message the message
     * @param cause the cause
     */
    public FailureReport(String operation, String message, Throwable cause) {
        this.operation = operation;
        this.message = message;
        this.cause = cause;
    }

    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                {
                    String op = operation;
                    String msg = message;
                    Throwable error = cause;
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(253385);
    }

    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }
}
