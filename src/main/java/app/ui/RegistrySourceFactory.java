/*
 * Builds RegistrySource instances from seven providers. get() calls get() on six providers and
 * passes the RSSI read task provider itself through unresolved. The static create builds the same
 * object from values the caller already holds. Both go through dispatch methods whose case is
 * picked by the call id modulo a divisor from DispatchKey.value(), and any other remainder returns
 * null.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;

public final class RegistrySourceFactory implements TypedSource {

    public final Provider3<GattCallback> gattCallbackProvider;

    public final Provider3<BluetoothGatt> bluetoothGattProvider;

    public final Provider3<CharacteristicUuidReader> uuidReaderProvider;

    public final Provider3<Timeout2> timeoutProvider;

    /**
     * The io and main scheduler providers share one type, so a swap in argument order goes
     * unnoticed by the compiler. Both dispatch paths pass io before main.
     */
    public final Provider3<Scheduler2> ioSchedulerProvider;

    public final Provider3<Scheduler2> mainSchedulerProvider;

    /**
     * Handed to RegistrySource as a provider rather than as a resolved task.
     */
    public final Provider3<RssiReadTask> rssiReadTaskProvider;

    public RegistrySourceFactory(Provider3<GattCallback> gattCallbackProvider, Provider3<BluetoothGatt> bluetoothGattProvider, Provider3<CharacteristicUuidReader> uuidReaderProvider, Provider3<Timeout2> timeoutProvider, Provider3<Scheduler2> ioSchedulerProvider, Provider3<Scheduler2> mainSchedulerProvider, Provider3<RssiReadTask> rssiReadTaskProvider) {
        this.gattCallbackProvider = gattCallbackProvider;
        this.bluetoothGattProvider = bluetoothGattProvider;
        this.uuidReaderProvider = uuidReaderProvider;
        this.timeoutProvider = timeoutProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.rssiReadTaskProvider = rssiReadTaskProvider;
    }

    @Override
    public Object get() {
        return dispatchGet3(418607);
    }

    public static Object dispatchCreate(int callId, Object... args) {
        switch (callId % (0xbe4e639f ^ DispatchKey.value())) {
            // args must follow the order of create's parameters, and each one is cast, so a
            // misplaced argument of another type throws ClassCastException.
            case 2: return new RegistrySource((GattCallback) args[0], (BluetoothGatt) args[1], (CharacteristicUuidReader) args[2], (Timeout2) args[3], (Scheduler2) args[4], (Scheduler2) args[5], (Provider3) args[6]);
            default:
                return null;
        }
    }

    public static RegistrySource create(GattCallback gattCallback, BluetoothGatt bluetoothGatt, CharacteristicUuidReader uuidReader, Timeout2 timeout, Scheduler2 ioScheduler, Scheduler2 mainScheduler, Provider3<RssiReadTask> rssiReadTaskProvider) {
        return (RegistrySource) dispatchCreate(942944, gattCallback, bluetoothGatt, uuidReader, timeout, ioScheduler, mainScheduler, rssiReadTaskProvider);
    }

    private Object dispatchGet3(int callId, Object... args) {
        switch (callId % (0xbe4e639f ^ DispatchKey.value())) {
            // Providers are resolved at the moment of the call, so each get() builds a new
            // RegistrySource from whatever the providers return then.
            case 2243: return new RegistrySource(gattCallbackProvider.get(), bluetoothGattProvider.get(), uuidReaderProvider.get(), timeoutProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), rssiReadTaskProvider);
            default:
                return null;
        }
    }

    @Override
    public Object dispatchFromSuper(int callId, Object... args) {
        // Only the get path is reachable here, and a key that matches no case returns null.
        return dispatchGet3(callId, args);
    }
}
