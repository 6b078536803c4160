/*
 * Casts each accepted value to Boolean and passes it to InsulinTransmitter.Z0.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class TransmitterConsumer2 implements Consumer2 {

    public TransmitterConsumer2() {
    }

    @Override
    public final void accept(Object value) {
        InsulinTransmitter.Z0((Boolean) value);
    }
}
