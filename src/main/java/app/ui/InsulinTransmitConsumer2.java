/*
 * Consumer whose code switch, in its 420 case, hands the accepted value, cast to ViewModelState,
 * to InsulinTransmitter.n1.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinTransmitConsumer2 implements Consumer2 {
    @Override
    public final void accept(Object value) {
        dispatchInternal(441276, value);
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                // A value of another type fails with ClassCastException; other remainders ignore
                // the value.
                InsulinTransmitter.n1((ViewModelState) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
