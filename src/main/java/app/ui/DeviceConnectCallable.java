/*
 * Wraps a one-time connection attempt for an RxBleDeviceImpl as a Callable. call and
 * getConnectionPublisher route fixed opcodes through the local switch, and the connect case starts
 * the connector only while the device's connectAttempted flag is still false.
 */
package app.ui;

import java.util.concurrent.Callable;

public class DeviceConnectCallable implements Callable {
    public final ViewStateHolder device;
    public final RxBleDeviceImpl rxDevice;

    public DeviceConnectCallable(RxBleDeviceImpl rxBleDeviceImpl, ViewStateHolder isDisableDeviceInfo) {
        this.rxDevice = rxBleDeviceImpl;
        this.device = isDisableDeviceInfo;
    }

    private Object dispatchLocal(int i, Object... objArr) {
        Publisher publisher;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // compareAndSet flips connectAttempted from false to true atomically, so only the
                // first caller reaches connector.connect; while the flag stays true, later calls
                // get an error single carrying the device's Bluetooth address instead.
                return this.rxDevice.connectAttempted.compareAndSet(false, true) ? this.rxDevice.connector.connect(this.device).observe(new ClearPendingRunnable(this)) : ComposeScreens2.errorSingle(new ResourceText(this.rxDevice.bluetoothDevice.getAddress()));
            case 970:
                publisher = getConnectionPublisher();
                break;
            default:
                publisher = null;
                break;
        }
        return publisher;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return dispatchLocal(576532, new Object[0]);
    }

    public Publisher<BleConnection> getConnectionPublisher() {
        return (Publisher) dispatchLocal(342889, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
