/*
 * Maps a GATT service lookup object to the service whose UUID is the held transmitter's injector
 * configuration UUID. apply wraps its argument in an array and routes it through handle. For the
 * matching reduced code, handle casts the argument to GattServiceLookup and calls lookupService;
 * any other code returns null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class TransmitterConfigMapper  implements Mapper2 {
    public final InsulinTransmitter transmitter;

    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())){
            case 708:
              Object gattServiceProvider = (Object) args[0];
              InsulinTransmitter insulinTransmitter = this.transmitter;
              return ((GattServiceLookup) gattServiceProvider).lookupService(insulinTransmitter.injectorConfig.uuid);
        }
        return null;
    }

    public TransmitterConfigMapper(InsulinTransmitter insulinTransmitter) {
        this.transmitter = insulinTransmitter;
    }

    @Override // app.ui.Mapper2
    public final Object apply(Object p1) {
        return handle(1139586, new Object[] {p1});
    }

    @Override
    public Object dispatch(int variable, Object... args) {
        return handle(variable, args);
    }

}
