/*
 * Predicate that is true while the InsulinTransmitter has no RACP event command in progress. It
 * reads the flag at each call and keeps nothing itself.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class RacpIdlePredicate implements ItemPredicate {
    @Override
public final boolean test(Object payload) {
        return (Boolean) dispatchCall(964686, payload);
    }

    @Override
public java.lang.Object dispatch(int key, java.lang.Object... args) {
        return dispatchCall(key, args);
    }

    public RacpIdlePredicate(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    private Object dispatchCall(int key, Object... args) {
        // incoming keys are reduced against a runtime base to pick the operation
        switch (key % (0xbe4e639f ^ DispatchSeed.value())) {
            case 9498: {
                // Negated so that true means idle, for example with racpEventCommandInProgress
                // false the test passes.
                return !this.transmitter.racpEventCommandInProgress;
            }
        }
        return null;
    }

    public final InsulinTransmitter transmitter;
}
