package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

import java.util.List;

/**
 * Turns a list into event records: apply passes its argument to dispatch, which casts it to List
 * and calls InsulinTransmitter.buildEventRecords with the transmitter held since construction,
 * returning that result, or null in the default case.
 */
public final class InsulinListMapper implements Mapper2 {
    public final InsulinTransmitter transmitter;

    public InsulinListMapper(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    private Object dispatch(int i, Object... args) {
        int nextInt3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        Object invoke = null;
        switch (nextInt3) {
            case 708:
                // The argument must be a List; any other type fails the cast with
                // ClassCastException.
                return InsulinTransmitter.buildEventRecords(this.transmitter, (List) args[0]);
            default:
                return invoke;
        }
    }

    @Override // app.ui.Mapper2
    public final Object apply(Object value) {
        return dispatch(1213062, value);
    }

    @Override
    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
