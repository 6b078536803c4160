/*
 * Routes a click to the static AlertProfileScheduleFragment.onSaturdayClicked, passing the stored
 * fragment and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleFragment;

public final class ScheduleClickListener5 implements View.OnClickListener {
    /**
     * Set once in the constructor, so every click is handled against this one fragment instance.
     */
    public final AlertProfileScheduleFragment fragment;

    public ScheduleClickListener5(AlertProfileScheduleFragment alertProfileScheduleFragment) {
        this.fragment = alertProfileScheduleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchClick(410999, view);
    }

    public Object dispatch(final int _methodId, Object... args) {
        return dispatchClick(_methodId, args);
    }

    // Runs the operation selected by the code.
    private Object dispatchClick(final int flags, Object... args) {
        switch (flags % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                View v = (View) args[0];
                // The fragment goes first and the view second; the view is passed through
                // unchecked, and the result is dropped so onClick returns nothing.
                AlertProfileScheduleFragment.onSaturdayClicked(this.fragment, v);
                return null;
            default:
                return null;
        }
    }
}
