/*
 * Adapts Mapper2 by casting the value passed to apply to a byte array and returning whatever
 * InsulinTransmitter.x1 gives for it; any other reduced opcode yields null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinBytesMapper implements Mapper2 {
    private Object route(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                byte[] it = (byte[]) args[0];
                return InsulinTransmitter.x1(it);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object value) {
        return route(270120, value);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
