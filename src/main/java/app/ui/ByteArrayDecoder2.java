/*
 * Casts its input to a byte array and returns what InsulinTransmitter.b1 yields for it.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class ByteArrayDecoder2 implements Mapper2 {
    
    @Override
    public final Object apply(final Object blob) {
        return InsulinTransmitter.b1((byte[])blob);
    }
}
