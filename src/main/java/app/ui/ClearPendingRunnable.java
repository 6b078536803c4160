/*
 * When run, clears the pending flag on the connection held by the given device.
 */
package app.ui;

public class ClearPendingRunnable implements Task2 {
    public final DeviceConnectCallable device;

    public ClearPendingRunnable(DeviceConnectCallable device) {
        this.device = device;
    }

    private Object dispatch(int i, Object... args) {
        Object obj = null;
        // The call id is reduced to the operation index
        switch (i % (0xbe4e639f ^ DispatchKey.seed())) {
            case 8465:
                // Throws NullPointerException if device, its connection or pending is null.
                this.device.connection.pending.set(false);
                break;
        }
        return obj;
    }

    @Override
    public void run() {
        dispatch(45203);
    }

    @Override
    public Object dispatchEntry(int i, Object... args) {
        return dispatch(i, args);
    }
}
