/*
 * Forwards each accepted message to a CharSink through an index-selected dispatch, and does
 * nothing for any other selector.
 */
package app.ui;

public final class LogConsumer2 implements Consumer {
    public final CharSink logger;

    public LogConsumer2(CharSink logger) {
        this.logger = logger;
    }

    // The operation is chosen by the index modulo a runtime-derived value
    private Object dispatch(int index, Object... params) {
        switch (index % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420: {
                Object msg = params[0];
                // The cast needs a String, so any other type throws ClassCastException; null
                // passes the cast.
                CharSink.writeTo(this.logger, (String) msg);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object msg) {
        dispatch(184110, msg);
    }

    @Override
    public Object dispatchOp(int index, Object... params) {
        return dispatch(index, params);
    }
}
