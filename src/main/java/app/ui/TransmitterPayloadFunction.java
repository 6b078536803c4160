package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class TransmitterPayloadFunction implements Mapper2 {

    @Override
    public final Object apply(Object payload) {

        return InsulinTransmitter.parseRacpEventResponse((byte[]) payload);
    }

    // The key is reduced modulo a runtime value before it is matched.
    @Override
    public Object dispatch(int key, Object... args) {
        switch (key % (0xbe4e639f ^ SwitchKey.value())) {
            case 708:
                return apply(args[0]);
            default:
                return null;
        }
    }
}
