/*
 * Passes each received Throwable to InsulinTransmitter.logDoseError. Every switch path returns
 * null, so callers of dispatch also always receive null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class ErrorConsumer11 implements Consumer2 {
    
    private Object invokeImpl(int n, Object... args) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                // A non-Throwable value throws ClassCastException, and nothing is logged.
                Throwable error = (Throwable) args[0];
                InsulinTransmitter.logDoseError(error);
                return null;
            default:
                return null;
        }
    }
    
    @Override
    public final void accept(Object value) {
        invokeImpl(1200528, value);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return invokeImpl(n, args);
    }
}
