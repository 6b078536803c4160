/*
 * Builds GattOperationFactory instances from six inputs: three byte-array UUID values, a
 * BluetoothGatt, a GattCallback and a DescriptorWriter. The instance form keeps a Provider3 for
 * each input, and on get it pulls a fresh value from every provider and constructs a new factory.
 * The static create takes the values directly and routes through dispatchStatic. Neither path
 * caches its result.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;

public final class GattSessionFactory2 implements Dispatchable2 {
    public final Provider3<byte[]> notificationUuidProvider;
    public final Provider3<BluetoothGatt> gattProvider;

    public final Provider3<DescriptorWriter> descriptorWriterProvider;
    public final Provider3<byte[]> commandUuidProvider;
    public final Provider3<GattCallback> observerProvider;
    public final Provider3<byte[]> responseUuidProvider;

    /**
     * The constructor's parameter order differs from the field declaration order. Arguments are
     * matched by name, and both build paths pass them as notification, command, response, gatt,
     * observer, writer.
     */
    public GattSessionFactory2(Provider3<byte[]> notificationUuidProvider2, Provider3<byte[]> commandUuidProvider2, Provider3<byte[]> responseUuidProvider2, Provider3<BluetoothGatt> gattProvider2, Provider3<GattCallback> observerProvider2, Provider3<DescriptorWriter> descriptorWriterProvider2) {
        this.notificationUuidProvider = notificationUuidProvider2;
        this.commandUuidProvider = commandUuidProvider2;
        this.responseUuidProvider = responseUuidProvider2;
        this.gattProvider = gattProvider2;
        this.observerProvider = observerProvider2;
        this.descriptorWriterProvider = descriptorWriterProvider2;
    }

    public static GattOperationFactory create(byte[] notificationUuid, byte[] commandUuid, byte[] responseUuid, BluetoothGatt gatt, GattCallback observer, Object descriptorWriter) {
        return (GattOperationFactory) dispatchStatic(1053158, notificationUuid, commandUuid, responseUuid, gatt, observer, descriptorWriter);
    }

    private Object dispatchInternal(int i, Object... parms) {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 2243: {
                // Providers are read in constructor-argument order, so any provider side effects
                // happen in that order on every get.
                return new GattOperationFactory(
                        (byte[]) this.notificationUuidProvider.get(),
                        (byte[]) this.commandUuidProvider.get(),
                        (byte[]) this.responseUuidProvider.get(),
                        (BluetoothGatt) this.gattProvider.get(),
                        this.observerProvider.get(),
                        (DescriptorWriter) this.descriptorWriterProvider.get());
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... parms) {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 2: {
                byte[] notificationUuid = (byte[]) parms[0];
                byte[] commandUuid = (byte[]) parms[1];
                byte[] responseUuid = (byte[]) parms[2];
                BluetoothGatt gatt = (BluetoothGatt) parms[3];
                GattCallback observer = (GattCallback) parms[4];
                // The writer arrives as a plain Object and is cast only here, so a value of the
                // wrong type fails with ClassCastException when the factory is built, not when
                // create is called.
                Object descriptorWriter = (Object) parms[5];
                return new GattOperationFactory(notificationUuid, commandUuid, responseUuid, gatt, observer, (DescriptorWriter) descriptorWriter);
            }
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return dispatchInternal(834971);
    }

    @Override
    public Object dispatch(int i, Object... parms) {
        return dispatchInternal(i, parms);
    }
}
