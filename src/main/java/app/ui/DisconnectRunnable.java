/*
 * Lets a GattSubscriptionOperator's connection teardown be scheduled as a Runnable. run passes a
 * fixed code to route, whose one branch calls disconnect on owner.gatt.
 */
package app.ui;

/**
 * Disconnects the GATT connection of its owner.
 */
public class DisconnectRunnable implements Runnable {
    public final GattSubscriptionOperator owner;

    public DisconnectRunnable(GattSubscriptionOperator owner) {
        this.owner = owner;
    }

    private Object route(int code, Object... args) {
        // Any other remainder returns null with no side effect.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                this.owner.gatt.disconnect();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        route(106433);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
