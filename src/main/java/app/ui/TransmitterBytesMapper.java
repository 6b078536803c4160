/*
 * Byte-array mapper. apply passes its argument to dispatch, which casts it to byte[] and returns
 * InsulinTransmitter.L0's result for it unchanged.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class TransmitterBytesMapper implements ByteMapper {

    @Override
    public final Object apply(Object b) {
        Object r = dispatch(649746, b);
        return (Object) r;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 708: { // apply
                byte[] b = (byte[]) args[0];
                return InsulinTransmitter.L0(b);
            }
        }
        return null;
    }
}
