/*
 * Maps raw bytes to a parsed injector event response by handing the array to
 * InsulinTransmitter.parseInjectorEventResponse, through the keyed dispatcher that apply and
 * dispatch share.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class TransmitterDataMapper implements ByteMapper {

    @Override
    public final Object apply(Object data) {
        return this.dispatchLocal(661992, data);
    }

    private Object dispatchLocal(int i, Object... args) {
        // Selects the operation by its code modulo the runtime dispatch key.
        switch (i % (0xbe4e639f ^ DispatchSeed.get())) {
            case 708:
                Object data = args[0];
                // Input that is not a byte array fails this cast.
                return InsulinTransmitter.parseInjectorEventResponse((byte[]) data);
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchLocal(i, args);
    }

}
