/*
 * Runnable that, when run, passes a stored activity and two flags to
 * MainActivity.updateAlertVisibility, routing the call through a private handle method keyed by an
 * integer id.
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivity;

public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean visible;
    public final boolean force;

    public ActivityRunnable(MainActivity activity, boolean visible, boolean force) {
        this.activity = activity;
        this.visible = visible;
        this.force = force;
    }

    private Object handle(int id, Object... args) {
        // The branch depends on id modulo a divisor built from a constant XOR
        // RandomSource.nextInt3(); any remainder other than 8465 does nothing and returns null.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                MainActivity.updateAlertVisibility(activity, visible, force);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        handle(1000391);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
