/*
 * Turns a click on a view into a call to AlertProfileScheduleFragment.onThursdayClicked for the
 * fragment given at construction; onClick and dispatch both go through route, which picks the
 * action from the remainder of a key.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleFragment;

public final class AlertScheduleClickListener implements View.OnClickListener {
    public final AlertProfileScheduleFragment fragment;

    public AlertScheduleClickListener(AlertProfileScheduleFragment alertProfileScheduleFragment) {
        this.fragment = alertProfileScheduleFragment;
    }

    // Only the key that lands on the case below does any work.
    private Object route(int key, Object... args) {
        // The divisor is read from DispatchMask.value() on every call, and a negative key leaves a
        // non-positive remainder, so it falls to default.
        switch (key % (0xbe4e639f ^ DispatchMask.value())) {
            case 6881:
                AlertProfileScheduleFragment.onThursdayClicked(this.fragment, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        route(1170251, view);
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
