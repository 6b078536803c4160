/*
 * Mapper that casts its input to a byte array and builds an InsulinTransmitter from it with
 * fromBytes.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class TransmitterBytesFunction implements Mapper2 {
    @Override
    public final Object apply(Object input) {
        return InsulinTransmitter.fromBytes((byte[]) input);
    }
}
