/*
 * Mapper whose dispatch casts the argument to TransmitterInput and returns InsulinTransmitter.I0's
 * result. apply passes that result through as a plain Object.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class TransmitterResultMapper implements ByteMapper {

    @Override
    public final Object apply(Object r) {
        Object x = dispatch(1029372, r);
        return (Object) x;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 708: { // apply
                TransmitterInput r = (TransmitterInput) args[0];
                return InsulinTransmitter.I0(r);
            }
        }
        return null;
    }
}
