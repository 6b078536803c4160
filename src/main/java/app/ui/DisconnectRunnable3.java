/*
 * When run, sets the held device connection's state to disconnected through a dispatch branch;
 * codes that match no branch do nothing and return null.
 */
package app.ui;

public final class DisconnectRunnable3 implements Task2 {
    public final DeviceConnection device;

    public DisconnectRunnable3(DeviceConnection device) {
        this.device = device;
    }

    private Object dispatch(int method, Object... args) {
        // The fixed code is reduced modulo a value computed at run time before the switch selects
        // a branch.
        int code = method % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 8465:
                this.device.updateDeviceState(ConnectionState5.DISCONNECTED);
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        this.dispatch(8465);
    }

    @Override
    public Object dispatchOther(int switchCode, Object... exchange) {
        return this.dispatch(switchCode, exchange);
    }
}
