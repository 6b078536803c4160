/*
 * Implements ActivityComponent with an onActivity that has no effect. It forwards the activity to
 * dispatchSwitch, whose one named case only casts it and returns null, as every other case does.
 */
package app.ui;

import android.app.Activity;

public final class NoOpActivityListener implements ActivityComponent {
    private Object dispatchSwitch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ SecureRandom6.getInt3())) {
            case 11914:
                {
                    Activity activity = (Activity) objArr[0];
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return dispatchSwitch(what, args);
    }

    @Override
    public void onActivity(Activity activity) {
        dispatchSwitch(636460, activity);
    }
}
