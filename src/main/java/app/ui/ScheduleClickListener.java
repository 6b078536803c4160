/*
 * A click listener that holds the alert profile schedule fragment. Through a numbered dispatcher,
 * it hands the clicked view and that fragment to the static
 * AlertProfileScheduleFragment.onStartTimeClicked.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleFragment;

public final class ScheduleClickListener implements View.OnClickListener {
    /**
     * Kept for the listener's lifetime and passed back as the explicit first argument of
     * onStartTimeClicked.
     */
    public final AlertProfileScheduleFragment fragment;

    public ScheduleClickListener(AlertProfileScheduleFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int n, Object... args) {
        // The remainder of n against a divisor from DispatchKey.value() picks the branch; other
        // codes return null.
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 6881: {
                Object object = args[0];
                View view = (View) object;
                AlertProfileScheduleFragment.onStartTimeClicked(this.fragment,
                        view);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        this.handle(1133513, view);
    }

    public Object consult(int n, Object... args) {
        return this.handle(n, args);
    }
}
