/*
 * A task that moves the held device connection to DISCONNECTED and then clears its rxBleConnection
 * reference.
 */
package app.ui;

public final class DisconnectRunnable4 implements Task2 {
    public final DeviceConnection device;

    public DisconnectRunnable4(DeviceConnection device) {
        this.device = device;
    }

    private Object dispatch(int key, Object... args) {
        // the key is reduced by a runtime modulus to select the branch
        int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 8465:
                DeviceConnection deviceConnection = device;
                // The state change comes first; the field is set to null only after
                // updateDeviceState returns.
                deviceConnection.updateDeviceState(ConnectionState5.DISCONNECTED);
                deviceConnection.rxBleConnection = null;
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(1147343);
    }

    @Override
    public Object callDispatch(int key, Object... args) {
        return dispatch(key, args);
    }
}
