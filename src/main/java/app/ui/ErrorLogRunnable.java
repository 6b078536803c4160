/*
 * Captures a message, a tag and a throwable when constructed, and hands all three to
 * SafeRunner.handler.log when run. The call goes through an integer-keyed dispatch, so the logging
 * happens on whichever thread executes the runnable.
 */
package app.ui;

public final class ErrorLogRunnable implements Runnable {

    public final String msg;
    public final String tag;
    public final Throwable throwable;

    public ErrorLogRunnable(String msg, String tag, Throwable throwable) {
        this.msg = msg;
        this.tag = tag;
        this.throwable = throwable;
    }

    // The modulus is computed from a runtime value, so the case key depends on it.
    private java.lang.Object dispatch(int i, java.lang.Object... os) {
        // A zero divisor makes this remainder throw ArithmeticException.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465: {
                SafeRunner.handler.log(
                        msg,
                        tag,
                        throwable
                );
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // No arguments are passed. The log call is made only if 914669 modulo the runtime divisor
        // equals 8465; otherwise run returns without logging.
        dispatch(914669);
    }

    /**
     * Any key reaches the same dispatch. The extra arguments are ignored, because the logging case
     * reads only the stored fields.
     */
    public java.lang.Object invoke(int i, java.lang.Object... os) {
        return dispatch(i, os);
    }

}
