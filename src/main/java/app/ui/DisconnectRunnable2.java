/*
 * Wraps a DeviceConnection as a Task2 whose run sets that connection's state to DISCONNECTED
 * through the shared dispatch method.
 */
package app.ui;

public final class DisconnectRunnable2 implements Task2 {
    public final DeviceConnection deviceStateTarget;

    public DisconnectRunnable2(DeviceConnection deviceConnection) {
        this.deviceStateTarget = deviceConnection;
    }

    // Selects the operation from the call code.
    private Object dispatchImpl(int i, Object... args) {
        // The call code is reduced modulo a value mixed from RandomSource.nextInt3(), and any code
        // that matches no case does nothing and returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                deviceStateTarget.updateDeviceState(ConnectionState5.DISCONNECTED);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatchImpl(228893);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
