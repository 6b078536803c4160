/*
 * Builds GattDisconnectTask objects from seven dependencies, either pulled from Provider fields or
 * passed in directly. The instance path get() sends a fixed id to dispatchInternal, which calls
 * get() on every provider at that moment, so each task receives whatever the providers return at
 * that time. The static create() path packs its seven arguments into an array for dispatchStatic,
 * which unpacks them by position. Both paths pick their branch from the remainder of the id
 * against a key-derived divisor and return null when no branch matches.
 */
package app.ui;

import android.bluetooth.BluetoothManager;

public final class BluetoothServiceFactory implements Source {
    public final Provider<GattCallback> gattCallbackProvider;
    public final Provider<GattHolder> gattHolderProvider;
    public final Provider<String> addressProvider;
    public final Provider<BluetoothManager> bluetoothManagerProvider;
    public final Provider<Scheduler2> schedulerProvider;
    public final Provider<Timeout2> deviceConnectionProvider;
    public final Provider<CallbackHandler> callbackHandlerProvider;

    public BluetoothServiceFactory(Provider<GattCallback> gattCallbackProvider, Provider<GattHolder> gattHolderProvider, Provider<String> addressProvider, Provider<BluetoothManager> bluetoothManagerProvider, Provider<Scheduler2> schedulerProvider, Provider<Timeout2> deviceConnectionProvider, Provider<CallbackHandler> callbackHandlerProvider) {
        this.gattCallbackProvider = gattCallbackProvider;
        this.gattHolderProvider = gattHolderProvider;
        this.addressProvider = addressProvider;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.deviceConnectionProvider = deviceConnectionProvider;
        this.callbackHandlerProvider = callbackHandlerProvider;
    }

    @Override
    public Object get() {
        // The result is typed Object to fit Source; callers cast it to GattDisconnectTask
        // themselves.
        return (Object) dispatchInternal(479837);
    }

    private Object dispatchInternal(int sourceId, Object... args) {
        int switchingOn = sourceId % (0xbe4e639f ^ DispatchKey.value());
        switch(switchingOn) {
            case 2243: {
                // Providers are read in constructor-parameter order with one get() each, so a
                // provider that hands out a new instance per call gives each task its own
                // dependency.
                return new GattDisconnectTask(this.gattCallbackProvider.get(), this.gattHolderProvider.get(), this.addressProvider.get(), this.bluetoothManagerProvider.get(), this.schedulerProvider.get(), this.deviceConnectionProvider.get(), this.callbackHandlerProvider.get());
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int sourceId, Object... args) {
        return dispatchInternal(sourceId, args);
    }

    public static GattDisconnectTask create(GattCallback gattCallback, GattHolder gattHolder, String address, BluetoothManager bluetoothManager, Scheduler2 scheduler, Timeout2 deviceConnection, CallbackHandler callbackHandler) {
        // The argument order here must match the positions dispatchStatic reads, 0 through 6;
        // swapping two arguments of the same type would pass every cast unnoticed.
        return (GattDisconnectTask) dispatchStatic(857222, gattCallback, gattHolder, address, bluetoothManager, scheduler, deviceConnection, callbackHandler);
    }

    public static Object dispatchStatic(int sourceId, Object... args) {
        switch(sourceId % (0xbe4e639f ^ DispatchKey.value())) {
            case 2: {
                // Each cast throws ClassCastException if an argument of the wrong type sits at
                // that index.
                GattCallback gattCallback = (GattCallback) args[0];
                GattHolder gattHolder = (GattHolder) args[1];
                String address = (String) args[2];
                BluetoothManager bluetoothManager = (BluetoothManager) args[3];
                Scheduler2 scheduler = (Scheduler2) args[4];
                Timeout2 deviceConnection = (Timeout2) args[5];
                CallbackHandler callbackHandler = (CallbackHandler) args[6];
                return new GattDisconnectTask(gattCallback, gattHolder, address, bluetoothManager, scheduler, deviceConnection, callbackHandler);
            }
            default: {
                return null;
            }
        }
    }
}
