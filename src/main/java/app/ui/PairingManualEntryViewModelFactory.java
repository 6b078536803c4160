/*
 * Holds seven providers and, on each get call, takes a fresh value from every one to build a new
 * GattConnectionObservable. create builds the holder through dispatchStatic, while get and
 * dispatch go through dispatchImpl. Each dispatcher reduces its id by a modulus computed at
 * runtime and switches on the remainder. Nothing is cached, so repeated get calls return separate
 * instances, each built from whatever the providers return at that moment.
 */
package app.ui;

import android.bluetooth.BluetoothDevice;

public final class PairingManualEntryViewModelFactory implements Dispatchable2 {
  public final Provider3<BluetoothDevice> deviceProvider;

  public final Provider3<BluetoothGattConnector> gattConnectorProvider;

  public final Provider3<GattCallback> gattCallbackProvider;

  public final Provider3<GattHolder> gattHolderProvider;

  public final Provider3<Timeout2> timeoutProvider;

  public final Provider3<Boolean> enabledProvider;

  public final Provider3<CallbackHandler> callbackHandlerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public PairingManualEntryViewModelFactory(Provider3<BluetoothDevice> deviceProvider,Provider3<BluetoothGattConnector> gattConnectorProvider,Provider3<GattCallback> gattCallbackProvider,Provider3<GattHolder> gattHolderProvider,Provider3<Timeout2> timeoutProvider,Provider3<Boolean> enabledProvider,Provider3<CallbackHandler> callbackHandlerProvider) {
    this.deviceProvider = deviceProvider;
    this.gattConnectorProvider = gattConnectorProvider;
    this.gattCallbackProvider = gattCallbackProvider;
    this.gattHolderProvider = gattHolderProvider;
    this.timeoutProvider = timeoutProvider;
    this.enabledProvider = enabledProvider;
    this.callbackHandlerProvider = callbackHandlerProvider;
  }

  public static PairingManualEntryViewModelFactory create(Provider3<BluetoothDevice> deviceProvider,Provider3<BluetoothGattConnector> gattConnectorProvider,Provider3<GattCallback> gattCallbackProvider,Provider3<GattHolder> gattHolderProvider,Provider3<Timeout2> timeoutProvider,Provider3<Boolean> enabledProvider,Provider3<CallbackHandler> callbackHandlerProvider) {
    return (PairingManualEntryViewModelFactory) dispatchStatic(1151126, deviceProvider, gattConnectorProvider, gattCallbackProvider, gattHolderProvider, timeoutProvider, enabledProvider, callbackHandlerProvider);
  }

  @Override
  public Object get() {
    return (Object) dispatchImpl(1190105);
  }

  @Override
  public Object dispatch(int methodId, Object... args) {
    return dispatchImpl(methodId, args);
  }

  private Object dispatchImpl(int methodId, Object... args) {
    // Any remainder other than 2243 returns null, so get yields null instead of an instance when
    // its id does not reduce to that case.
    switch (methodId % (0xbe4e639f ^ InteractionCallback2.action47())) {
      case 2243:
        // The providers are called in parameter order on each call; unboxing enabledProvider's
        // value throws NullPointerException if that provider returns null.
        return new GattConnectionObservable(
              this.deviceProvider.get(),
              this.gattConnectorProvider.get(),
              this.gattCallbackProvider.get(),
              this.gattHolderProvider.get(),
              this.timeoutProvider.get(),
              this.enabledProvider.get().booleanValue(),
              this.callbackHandlerProvider.get());
      default:
        return null;
    }
  }

  public static Object dispatchStatic(int methodId, Object... args) {
    switch (methodId % (0xbe4e639f ^ InteractionCallback2.action47())) {
      // Casts args by position, so the seven providers must arrive in constructor-parameter order.
      // The generic casts are unchecked, so a provider of the wrong type fails only when its value
      // is used.
      case 2:
        return new PairingManualEntryViewModelFactory(
                                      (Provider3<BluetoothDevice>) args[0], (Provider3<BluetoothGattConnector>) args[1], (Provider3<GattCallback>) args[2], (Provider3<GattHolder>) args[3], (Provider3<Timeout2>) args[4], (Provider3<Boolean>) args[5], (Provider3<CallbackHandler>) args[6]
        );
      default:
        return null;
    }
  }
}
