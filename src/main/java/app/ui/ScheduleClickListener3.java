/*
 * Click listener tied to one alert profile schedule fragment. Each click passes that fragment and
 * the clicked view to the fragment's static stop-time handler.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleFragment;

public final class ScheduleClickListener3 implements View.OnClickListener {
    public final AlertProfileScheduleFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertProfileScheduleFragment.onStopTimeClicked(this.fragment, view);
    }

    public ScheduleClickListener3(AlertProfileScheduleFragment alertProfileScheduleFragment) {
        this.fragment = alertProfileScheduleFragment;
    }
}
