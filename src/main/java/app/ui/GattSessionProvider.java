/*
 * Provider of GattSession objects built from four injected value providers for the callback, the
 * BluetoothGatt, the timeout and the retry count. get calls dispatch, whose matching case reads
 * every provider anew and builds a fresh session on each call. The static create and of methods
 * route through dispatchStatic. dispatchStatic either builds a session from ready values or wraps
 * four providers in a new GattSessionProvider. A selector whose reduced value matches no case
 * yields null.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;

public final class GattSessionProvider
        implements TypedSource {

    public final ValueProvider<GattCallback> callbackProvider;

    public final ValueProvider<BluetoothGatt> gattProvider;

    public final ValueProvider<OperationTimeout> timeoutProvider;

    public final ValueProvider<Integer> retryProvider;

    public GattSessionProvider(ValueProvider<GattCallback> callbackProvider,
            ValueProvider<BluetoothGatt> gattProvider, ValueProvider<OperationTimeout> timeoutProvider,
            ValueProvider<Integer> retryProvider) {
        this.callbackProvider = callbackProvider;
        this.gattProvider = gattProvider;
        this.timeoutProvider = timeoutProvider;
        this.retryProvider = retryProvider;
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.nextInt())) {
            case 2243:
                // Providers are read left to right: callback, gatt, timeout, then retry. The retry
                // value is unboxed, so it must not be null.
                return new GattSession((callbackProvider.get()), (gattProvider.get()), timeoutProvider.get(),
                        ((Integer) retryProvider.get()).intValue());
        }
        return null;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.nextInt())) {
            // Builds a provider from four raw ValueProvider arguments, which are stored without
            // being read.
            case 2: {
                ValueProvider callbackProvider = (ValueProvider) args[0];
                ValueProvider gattProvider = (ValueProvider) args[1];
                ValueProvider timeoutProvider = (ValueProvider) args[2];
                ValueProvider retryProvider = (ValueProvider) args[3];
                return new GattSessionProvider(callbackProvider, gattProvider, timeoutProvider, retryProvider);
            }
            // Builds a session directly from values; args[3] is unboxed, so it must be a non-null
            // Integer.
            case 3: {
                GattCallback callback = (GattCallback) args[0];
                BluetoothGatt gatt = (BluetoothGatt) args[1];
                OperationTimeout timeout = (OperationTimeout) args[2];
                int retryCount = (Integer) args[3];
                return new GattSession(callback, gatt, timeout, retryCount);
            }
        }
        return null;
    }

    public static GattSession create(GattCallback callback,
            BluetoothGatt gatt, OperationTimeout timeout, int retryCount) {
        return (GattSession) dispatchStatic(759255, callback, gatt, timeout, retryCount);
    }

    public static GattSessionProvider of(
            ValueProvider<GattCallback> callbackProvider,
            ValueProvider<BluetoothGatt> gattProvider,
            ValueProvider<OperationTimeout> timeoutProvider,
            ValueProvider<Integer> retryProvider) {
        return (GattSessionProvider) dispatchStatic(61232, callbackProvider, gattProvider, timeoutProvider, retryProvider);
    }

    @Override
    public Object get() {
        return dispatch(124703);
    }

    @Override
    public Object dispatchPublic(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
