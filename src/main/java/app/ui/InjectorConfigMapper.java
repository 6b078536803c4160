/*
 * A mapper that takes an InjectorRegistry and looks up the entry keyed by the uuid of the stored
 * transmitter's injector configuration. The uuid is read on each apply, not at construction, so
 * the lookup follows the transmitter's current configuration.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InjectorConfigMapper implements Mapper2 {
    private Object dispatchCase(int c, Object... args) {
        switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                Object obj = (Object) args[0];
                return ((InjectorRegistry) obj).lookup(this.transmitter.injectorConfig.uuid);
            default:
                return null;
        }
    }

    public final InsulinTransmitter transmitter;

    @Override
    public final Object apply(Object obj) {
        return dispatchCase(61938, obj);
    }

    public InjectorConfigMapper(InsulinTransmitter insulinTransmitter) {
        this.transmitter = insulinTransmitter;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
