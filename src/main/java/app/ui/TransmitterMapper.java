/*
 * One-argument mapper that, when its opcode reduces to 708, turns an Observable4 into a
 * dose-record observable through InsulinTransmitter. apply and dispatch share dispatchInternal.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class TransmitterMapper implements ByteMapper {
    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ DispatchKey.value())) {
            case 708:
                return InsulinTransmitter.toDoseRecordObservable((Observable4) (Object) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // apply uses a fixed opcode; any remainder other than 708 returns null.
        return dispatchInternal(502794, obj);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
