/*
 * Supplies the current time as the milliseconds from SystemClock.elapsedRealtime, which count
 * since boot, include deep sleep and ignore wall-clock changes; now() reaches it through dispatch,
 * whose matching case returns the boxed value.
 */
package app.ui;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements DispatchTarget {
    private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11832:
                return Long.valueOf(SystemClock.elapsedRealtime());
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public final long now() {
        return (Long) dispatch(220014);
    }
}
