/*
 * Consumer2 that casts each accepted object to Boolean and, through its dispatcher, passes it to
 * InsulinTransmitter.U0.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class BooleanConsumer15 implements
        Consumer2 {
    @Override
    public final void accept(Object obj) { dispatchLocal(906624, obj); }

    // Selects the operation by the reduced operation code.
    private Object dispatchLocal(int opCode, Object... args) {
        // Only reduced key 0x1a4 makes the call, and any other key returns null with no effect; in
        // that case a non-Boolean argument fails the cast.
        switch (opCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 0x1a4:
                InsulinTransmitter.U0((Boolean) args[0]);
                return null;
        } return null;
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return dispatchLocal(opCode, args);
    }
}
