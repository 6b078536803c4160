/*
 * Adapts an InsulinTransmitter to the Mapper2 interface. apply routes its argument through
 * dispatchCore, whose matching case casts it to a List and returns the transmitter's
 * handleAdHocDose result.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

import java.util.List;

public final class AdHocDoseFunction
        implements Mapper2 {
    public final InsulinTransmitter transmitter;

    public AdHocDoseFunction(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    @Override
    public final Object apply(Object doses) {
        // A key whose remainder matches no case makes apply return null instead of a result.
        return dispatchCore(502794, doses);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCore(key, args);
    }

    private Object dispatchCore(int key, Object... args) {
        // The modulus maps each call key onto a case label.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                // An argument that is not a List fails with ClassCastException here, before the
                // transmitter is reached.
                List list = (List) args[0];
                return this.transmitter.handleAdHocDose(list);
            default:
                return null;
        }
    }
}
