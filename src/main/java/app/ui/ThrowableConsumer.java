/*
 * A consumer that passes a received Throwable to InsulinTransmitter.T0 when the reduced code is
 * 420. Every path returns null, so accept produces nothing. A non-Throwable argument throws
 * ClassCastException.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class ThrowableConsumer implements Consumer2 {

    // Operation codes are reduced modulo a runtime key before dispatch.
    private Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 420:
                InsulinTransmitter.T0((Throwable) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(final Object throwable) {
        dispatch(722934, throwable);
    }

    @Override
    public Object dispatchOp(int op, Object... args) {
        return dispatch(op, args);
    }
}
