/*
 * Builds descriptor-write operations from four providers. get goes through dispatch, which pulls a
 * value from each provider and passes them to the DescriptorWriteOperation2 constructor. The
 * static handleStatic backs two entry points: create wraps four providers into a new factory, and
 * createOperation builds an operation directly from ready values. Every path passes arguments in
 * the order callback, gatt, timeout, descriptor.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

public final class BluetoothGattHandlerFactory implements TypedSource {
  public final Provider3<GattCallback> callbackProvider;

  public final Provider3<BluetoothGatt> gattProvider;

  public final Provider3<Timeout2> timeoutProvider;

  public final Provider3<BluetoothGattDescriptor> descriptorProvider;

  public BluetoothGattHandlerFactory(Provider3<GattCallback> callbackProvider,
      Provider3<BluetoothGatt> gattProvider, Provider3<Timeout2> timeoutProvider,
      Provider3<BluetoothGattDescriptor> descriptorProvider) {
    this.callbackProvider = callbackProvider;
    this.gattProvider = gattProvider;
    this.timeoutProvider = timeoutProvider;
    this.descriptorProvider = descriptorProvider;
  }

  @Override
  public Object get() {
    return (Object) dispatch(443099);
  }

  @Override
  public Object dispatch(int c, Object... args) {
    switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2243:
        // Each get call asks every provider again and builds a new operation. The providers are
        // read in callback, gatt, timeout, descriptor order.
        return new DescriptorWriteOperation2(
            callbackProvider.get(), gattProvider.get(),
            timeoutProvider.get(), descriptorProvider.get());
    }
    // Reached when c matches no case, so get returns null.
    return null;
  }

  /**
   * The shared static path. args must hold at least four values in constructor order, since each
   * one is cast by position. A value of the wrong type fails with ClassCastException.
   */
  public static Object handleStatic(int c, Object... args) {
    switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 3:
        GattCallback callback = (GattCallback) args[0];
        BluetoothGatt gatt = (BluetoothGatt) args[1];
        Timeout2 timeout = (Timeout2) args[2];
        BluetoothGattDescriptor descriptor = (BluetoothGattDescriptor) args[3];
        return new DescriptorWriteOperation2(callback, gatt, timeout, descriptor);
      case 2:
        Provider3 callbackProvider = (Provider3) args[0];
        Provider3 gattProvider = (Provider3) args[1];
        Provider3 timeoutProvider = (Provider3) args[2];
        Provider3 descriptorProvider = (Provider3) args[3];
        return new BluetoothGattHandlerFactory(callbackProvider, gattProvider, timeoutProvider,
            descriptorProvider);
    }
    return null;
  }

  /**
   * Wraps the providers without calling them. No provider is read until get runs.
   */
  public static BluetoothGattHandlerFactory create(Provider3<GattCallback> callbackProvider,
      Provider3<BluetoothGatt> gattProvider, Provider3<Timeout2> timeoutProvider,
      Provider3<BluetoothGattDescriptor> descriptorProvider) {
    return (BluetoothGattHandlerFactory) handleStatic(942944, callbackProvider, gattProvider,timeoutProvider, descriptorProvider);
  }

  /**
   * Builds the operation from values already in hand, skipping the providers entirely.
   */
  public static DescriptorWriteOperation2 createOperation(GattCallback callback,
      BluetoothGatt gatt, Timeout2 timeout, BluetoothGattDescriptor descriptor) {
    return (DescriptorWriteOperation2) handleStatic(61233, callback, gatt, timeout, descriptor);
  }
}
