/*
 * Forwards each click to AlertProfileScheduleFragment's static onTuesdayClicked, passing along the
 * fragment held since construction and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleFragment;

/**
 * AlertScheduleClickListener - Forwards clicks to the alert profile schedule fragment.
 */
public final class AlertScheduleClickListener implements View.OnClickListener {

    public final AlertProfileScheduleFragment fragment;

    public AlertScheduleClickListener(AlertProfileScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AlertProfileScheduleFragment.onTuesdayClicked(fragment, view);
    }
}
