/*
 * Builds GattSession objects from eleven collaborators, which are either pulled from stored
 * InstanceProviders or passed in directly. get() sends a fixed key to the instance dispatchImpl,
 * whose matching case calls get() on ten providers and passes the BleRequest provider itself. The
 * static create takes the same pieces as arguments and routes them through createImpl, which casts
 * each array slot back to its type. Both switches return null when no case matches, so a caller
 * that casts the result receives null rather than an exception.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;

public final class GattSessionFactory implements TypedSource {
    public final InstanceProvider<DeviceCallback> callbackProvider;
    public final InstanceProvider<GattCallback> gattCallbackProvider;
    public final InstanceProvider<BluetoothGatt> gattProvider;
    public final InstanceProvider<GattConnectionManager> queueProvider;
    public final InstanceProvider<GattOperationFactory> stateProvider;
    public final InstanceProvider<Indexed> indexedProvider;
    public final InstanceProvider<DescriptorWriter> descriptorWriterProvider;
    public final InstanceProvider<GattOperations> retryProvider;
    /**
     * Unlike the other ten providers, this one is handed to GattSession without calling get(), so
     * building a session does not resolve a BleRequest here.
     */
    public final InstanceProvider<BleRequest> bleRequestProvider;
    public final InstanceProvider<Scheduler2> schedulerProvider;
    public final InstanceProvider<CharacteristicSource> characteristicSourceProvider;

    /**
     * Only stores the providers. Each matching get() call invokes every resolved provider's get()
     * again and constructs a new GattSession.
     */
    public GattSessionFactory(InstanceProvider<DeviceCallback> callbackProvider, InstanceProvider<GattCallback> gattCallbackProvider, InstanceProvider<BluetoothGatt> gattProvider, InstanceProvider<GattConnectionManager> queueProvider, InstanceProvider<GattOperationFactory> stateProvider, InstanceProvider<Indexed> indexedProvider, InstanceProvider<DescriptorWriter> descriptorWriterProvider, InstanceProvider<GattOperations> retryProvider, InstanceProvider<BleRequest> bleRequestProvider, InstanceProvider<Scheduler2> schedulerProvider, InstanceProvider<CharacteristicSource> characteristicSourceProvider) {
        this.callbackProvider = callbackProvider;
        this.gattCallbackProvider = gattCallbackProvider;
        this.gattProvider = gattProvider;
        this.queueProvider = queueProvider;
        this.stateProvider = stateProvider;
        this.indexedProvider = indexedProvider;
        this.descriptorWriterProvider = descriptorWriterProvider;
        this.retryProvider = retryProvider;
        this.bleRequestProvider = bleRequestProvider;
        this.schedulerProvider = schedulerProvider;
        this.characteristicSourceProvider = characteristicSourceProvider;
    }

    /**
     * Four parameters are typed Object. When the matching case runs, createImpl casts args[3] to
     * args[6] to GattConnectionManager, GattOperationFactory, Indexed and DescriptorWriter, so an
     * argument of another type fails there with ClassCastException.
     */
    public static GattSession create(DeviceCallback deviceCallback, GattCallback gattCallback, BluetoothGatt bluetoothGatt, Object gattConnectionManager, Object gattOperationFactory, Object indexed, Object descriptorWriter, GattOperations gattOperations, InstanceProvider<BleRequest> provider, Scheduler2 scheduler2, CharacteristicSource characteristicSource) {
        return (GattSession)createImpl(391874, deviceCallback, gattCallback, bluetoothGatt, gattConnectionManager, gattOperationFactory, indexed, descriptorWriter, gattOperations, provider, scheduler2, characteristicSource);
    }

    // Selects the branch for the given call key.
    public static Object createImpl(int selector, Object... args) {
        // Slots are cast by position, so the order of args must match the parameter order of
        // create: slot 0 is the DeviceCallback and slot 10 is the CharacteristicSource.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                DeviceCallback deviceCallback = (DeviceCallback)args[0];
                GattCallback gattCallback = (GattCallback)args[1];
                BluetoothGatt bluetoothGatt = (BluetoothGatt)args[2];
                GattConnectionManager gattConnectionManager = (GattConnectionManager)args[3];
                GattOperationFactory gattOperationFactory = (GattOperationFactory)args[4];
                Indexed indexed = (Indexed)args[5];
                DescriptorWriter descriptorWriter = (DescriptorWriter)args[6];
                GattOperations gattOperations = (GattOperations)args[7];
                InstanceProvider provider = (InstanceProvider)args[8];
                Scheduler2 scheduler2 = (Scheduler2)args[9];
                CharacteristicSource characteristicSource = (CharacteristicSource)args[10];
                return new GattSession(deviceCallback, gattCallback, bluetoothGatt, gattConnectionManager, gattOperationFactory, indexed, descriptorWriter, gattOperations, provider, scheduler2, characteristicSource);
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return dispatchImpl(1165613, new Object[0]);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }

    // Selects the branch for the given call key.
    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                return new GattSession(this.callbackProvider.get(), this.gattCallbackProvider.get(), this.gattProvider.get(), this.queueProvider.get(), this.stateProvider.get(), this.indexedProvider.get(), this.descriptorWriterProvider.get(), this.retryProvider.get(), this.bleRequestProvider, this.schedulerProvider.get(), this.characteristicSourceProvider.get());
            default:
                return null;
        }
    }
}
