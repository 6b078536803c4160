/*
 * Builds BleDeviceImpl objects from a BluetoothDevice, an ObservableFactory2 and a
 * BroadcastSubject of ConnectionState3. The static create takes these three as arguments; the
 * instance get asks the three held providers instead. Both paths go through a switch on the call
 * code's remainder modulo 0xbe4e639f XOR RandomSource.key(). A remainder that matches no case
 * yields null, so create and get can return null.
 */
package app.ui;

import android.bluetooth.BluetoothDevice;

@SuppressWarnings("ALL")
public final class BluetoothSessionFactory implements DependencyFactory {
    public final DependencyProvider<BluetoothDevice> deviceProvider;
    public final DependencyProvider<ObservableFactory2> observableFactoryProvider;
    public final DependencyProvider<BroadcastSubject<ConnectionState3>> subjectProvider;

    /**
     * Case 2 casts args in order to device, factory and subject, so args must hold at least three
     * elements of those types or the indexing and casts throw.
     */
    public static Object dispatchStatic(int internalType, Object... args) {
        switch (internalType % (0xbe4e639f ^ RandomSource.key())) {
            case 2 :
                return new BleDeviceImpl(((BluetoothDevice) args[0]), ((ObservableFactory2) args[1]), ((BroadcastSubject) args[2]));
            default:
                return null;
        }
    }

    private Object dispatchInternal(int internalType, Object... args) {
        switch (internalType % (0xbe4e639f ^ RandomSource.key())) {
            case 2243 :
                // Calls get on each of the three providers on every call that reaches this case.
                return new BleDeviceImpl(deviceProvider.get(), observableFactoryProvider.get(), subjectProvider.get());
            default:
                return null;
        }
    }

    public BluetoothSessionFactory(DependencyProvider<BluetoothDevice> provider, DependencyProvider<ObservableFactory2> provider2, DependencyProvider<BroadcastSubject<ConnectionState3>> provider3) {
        this.deviceProvider = provider;
        this.observableFactoryProvider = provider2;
        this.subjectProvider = provider3;
    }

    public static BleDeviceImpl create(BluetoothDevice bluetoothDevice, ObservableFactory2 localObservableFactory, BroadcastSubject<ConnectionState3> serviceDiscoverySubject) {
        return (BleDeviceImpl) dispatchStatic(930698,  bluetoothDevice, localObservableFactory, serviceDiscoverySubject);
    }


    @Override
    public Object get() {
        return (Object) dispatchInternal(430853);
    }

    @Override
    public Object dispatch(int internalType, Object... args) {
        // Forwards the code to the instance switch, whose only case ignores args.
        return dispatchInternal( internalType,  args );
    }

}
