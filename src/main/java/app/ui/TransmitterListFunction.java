/*
 * A Mapper2 bound to one InsulinTransmitter; apply hands each incoming List to
 * InsulinTransmitter.processRawInjectorEvents along with that transmitter and returns the result.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

import java.util.List;

public final class TransmitterListFunction implements Mapper2 {
    public final InsulinTransmitter transmitter;

    public TransmitterListFunction(InsulinTransmitter transmitter) {
        super();
        this.transmitter = transmitter;
    }

    public Object dispatch(int mode, Object... args) {
        // Only case 708 does work; any other remainder makes apply return null.
        switch (mode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708: {
                Object list = args[0];
                // A non-List argument throws ClassCastException.
                return InsulinTransmitter.processRawInjectorEvents(this.transmitter, (List) list);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Object apply(Object value) {
        return dispatch(882420, value);
    }

    public Object call(int mode, Object... args) {
        return dispatch(mode, args);
    }
}
