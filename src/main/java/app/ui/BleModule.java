/*
 * Supplies Dagger bindings for a Bluetooth LE device connection: two interface-to-implementation
 * bindings plus static providers for the remote device, a device-scoped connection-state subject,
 * its callback handler and two timeouts. Every static provider hands its arguments to dispatch,
 * which picks a case by reduced id and builds the object. Within one device scope, the subject
 * from provideConnectionSubject is the one injected into provideCallbackHandler. The four name
 * constants are computed once, when the class loads, in the static block.
 */
package app.ui;

import android.bluetooth.BluetoothDevice;

import bleshadow.dagger.Binds;
import bleshadow.dagger.Module;
import bleshadow.dagger.Provides;
import bleshadow.javax.inject.Named;

import com.polidea.rxandroidble2.internal.DeviceScope;

import java.util.concurrent.TimeUnit;

@Module(subcomponents = { ConnectionSubcomponent.class })
public abstract class BleModule
{
    // Assigned once in the static initializer; being final, they cannot change afterwards.
    public static final String DEVICE_KEY;
    public static final String SERVICE_NAME;
    public static final String CHARACTERISTIC_NAME;
    public static final String PREFERENCE_KEY;
    // The 10 and 35 second values match the literals used by dispatch's two timeout cases.
    public static final int SCAN_TIMEOUT_SECONDS = 10;
    public static final int DEFAULT_TIMEOUT_SECONDS = 30;
    public static final int CONNECTION_TIMEOUT_SECONDS = 35;

    @Binds
    public abstract BluetoothDeviceInfo bindDeviceInfo(final BleDeviceImpl p0);

    @Binds
    public abstract ObservableFactory2 bindObservableFactory(final ReactiveSourceProvider p0);

    // The id is first reduced modulo a value derived from RandomSource.nextInt3(), so the case
    // labels match the reduced id rather than the id a caller passes; any reduced id without a
    // case yields null.
    public static Object dispatch(int methodId, Object... args) {
        methodId %= (0xBE4E639F ^ RandomSource.nextInt3());
        switch (methodId) {
            default: {
                return null;
            }

            case 5: {
                final String address = (String) args[0];
                // Resolves the address string through the scanner's Bluetooth adapter field.
                return ((BluetoothScanner) args[1]).adapter.getRemoteDevice(address);
            }

            case 6: {
                // Wraps the given connection-state subject in a ConsumerAdapter6.
                final ConsumerAdapter6 consumerAdapter6 = new ConsumerAdapter6((BroadcastSubject) args[0]);
                return consumerAdapter6;
            }

            case 7: {
                // Each call creates a fresh subject whose initial state is DISCONNECTED; sharing
                // per device comes from the @DeviceScope provider, not from here.
                final BroadcastSubject<ConnectionState3> broadcastSubject = new BroadcastSubject<ConnectionState3>(ConnectionState3.DISCONNECTED);
                return broadcastSubject;
            }

            case 8: {
                // 35 seconds, the same figure as CONNECTION_TIMEOUT_SECONDS, run on the supplied
                // scheduler.
                return new Timeout2(35L, TimeUnit.SECONDS, (Scheduler2) args[0]);
            }

            case 9: {
                // 10 seconds, the same figure as SCAN_TIMEOUT_SECONDS.
                return new Timeout2(10L, TimeUnit.SECONDS, (Scheduler2) args[0]);
            }
        }
    }

    // Decodes the obfuscated name constants when the class is loaded.
    static {
        final int salt = SaltProvider.getSalt() ^ (0x5F1B527 ^ 0x730FB6DB);
        final int mask = MaskProvider.getMask();
        DEVICE_KEY = StringDecoder.decode("", (short) (mask ^ salt));

        final int offset = OffsetProvider.getOffset();
        final int shift = ShiftProvider.getShift() ^ 0x51850C17;
        final short start = (short) (MaskProvider.getMask() ^ (offset ^ 0x200C3E3B));
        final short step = (short) (MaskProvider.getMask() ^ shift);
        // The array is sized to the input's length and each loop pass writes exactly one code
        // point, so count can never run past it.
        final int[] codePoints = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            // Each code point is mapped to a value, offset by start, the running index and step,
            // then mapped back with the same mapper, so the offset grows by one per character.
            final CharMapper mapper = CharMapper.forCodePoint(codePoint);
            final int value = mapper.toValue(codePoint);
            codePoints[count] = mapper.fromValue(start + count + value + step);
            count++;
        }
        SERVICE_NAME = new String(codePoints, 0, count);

        final int thirdShift = ShiftProvider.getShift();
        final int thirdKey = 0x6A981A6C ^ 0xC4E2C752;
        CHARACTERISTIC_NAME = TextDecoder.decode("", (short) (HashConstants.getHash() ^ (thirdKey ^ thirdShift)));

        final int fourthShift = ShiftProvider.getShift();
        final int fourthKey = 0x46DCDD0E ^ 0x1759DC11;
        PREFERENCE_KEY = CharDecoder.decode("", (short) (SeedHolder.seedKey() ^ (fourthKey ^ fourthShift)));
    }

    @Provides
    public static BluetoothDevice provideRemoteDevice(@Named("") @MarkerAnnotation
                                                      final String s, final BluetoothScanner scanner) {
        // Casts dispatch's result; the address arrives through the @Named qualifier on s.
        return (BluetoothDevice) dispatch(1212359, s, scanner);
    }

    @Provides
    @DeviceScope
    public static BroadcastSubject<ConnectionState3> provideConnectionSubject() {
        return (BroadcastSubject<ConnectionState3>) dispatch(747013);
    }

    @Provides
    @DeviceScope
    public static CallbackHandler provideCallbackHandler(final BroadcastSubject<ConnectionState3> subject) {
        return (CallbackHandler) dispatch(979686, subject);
    }

    // The connection and scan timeout providers differ only in their qualifier and dispatch id;
    // both take the qualified scheduler.
    @Provides
    @Named("")
    @MarkerAnnotation
    public static Timeout2 provideConnectionTimeout(@Named("") @MarkerAnnotation final Scheduler2 scheduler2) {
        return (Timeout2) dispatch(61238, scheduler2);
    }

    @Provides
    @Named("")
    @MarkerAnnotation
    public static Timeout2 provideScanTimeout(@Named("") @MarkerAnnotation final Scheduler2 scheduler2) {
        return (Timeout2) dispatch(1028673, scheduler2);
    }

    public abstract Object dispatchCall(int methodId, Object... args);
}
