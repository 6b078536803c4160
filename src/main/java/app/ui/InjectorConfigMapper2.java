/*
 * A Mapper2 that finds the transmitter's injector-config service. apply casts its input to
 * GattServiceLookup and looks up the service UUID held in transmitter.injectorConfig.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InjectorConfigMapper2 implements Mapper2 {

    public final InsulinTransmitter transmitter;

    public InjectorConfigMapper2(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 708: {
                Object e = args[0];
                // The UUID is read from the transmitter on every call, not cached at construction.
                // An input that is not a GattServiceLookup throws ClassCastException.
                return ((GattServiceLookup) e).lookup(transmitter.injectorConfig.serviceUuid);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object e) {
        return handle(637500, e);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
