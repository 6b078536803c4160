/*
 * Turns a View click into a call to AlertProfileScheduleFragment.onFridayClicked, passing the
 * fragment stored at construction and the clicked view; dispatch exposes the same click through a
 * numeric code.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleFragment;

public final class AlertProfileScheduleClickListener2 implements View.OnClickListener {
    public final AlertProfileScheduleFragment fragment;

    public AlertProfileScheduleClickListener2(AlertProfileScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AlertProfileScheduleFragment.onFridayClicked(fragment, v);
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... params) {
        // Only a reduced code of 6881 calls onClick, with params[0] cast to View; every other code
        // returns null and does nothing.
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 6881:
                onClick((View) params[0]);
                return null;
            default:
                return null;
        }
    }
}
