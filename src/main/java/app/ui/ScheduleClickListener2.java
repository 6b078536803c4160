/*
 * Forwards clicks to a schedule fragment. onClick passes its code and the view to invokeInternal,
 * whose matching branch calls AlertProfileScheduleFragment.onMondayClicked with the stored
 * fragment and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleFragment;

public final class ScheduleClickListener2 implements View.OnClickListener {

    private Object invokeInternal(final int fnId, final Object... args) {
        switch (fnId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                // The unchecked cast means a non-View argument throws ClassCastException; a code
                // that matches no case does nothing.
                View view = (View) args[0];
                AlertProfileScheduleFragment.onMondayClicked(this.fragment, view);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(final int fnId, final Object... args) {
        return invokeInternal(fnId, args);
    }


    /**
     * Set once by the constructor and passed on every click, so the listener keeps a strong
     * reference to the fragment for its whole lifetime.
     */
    public final AlertProfileScheduleFragment fragment;


    public ScheduleClickListener2(AlertProfileScheduleFragment alertProfileScheduleFragment) {
        this.fragment = alertProfileScheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        invokeInternal(423245, view);
    }
}
