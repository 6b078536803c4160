/*
 * Predicate over InsulinPacket values. test routes its argument through dispatch, which casts it
 * and returns InsulinTransmitter.i1's result, unboxed back to boolean by test.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class TransmitterPredicate implements ItemPredicate {

    @Override
    public final boolean test(Object p) {
        Object r = dispatch(511584, p);
        return (Boolean) r;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 9498: { // test
                InsulinPacket p = (InsulinPacket) args[0];
                return InsulinTransmitter.i1(p);
            }
        }
        return null;
    }
}
