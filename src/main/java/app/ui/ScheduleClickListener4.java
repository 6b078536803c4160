package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleFragment;

public final class ScheduleClickListener4 implements View.OnClickListener {
    public final AlertProfileScheduleFragment fragment;

    /**
     * Constructs a new instance of {@link ScheduleClickListener4}.
     *
     * @param fragment the fragment containing the schedule settings
     */
    public ScheduleClickListener4(AlertProfileScheduleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Handles click events on the View.
     *
     * @param v the view that was clicked
     */
    @Override
    public final void onClick(View v) {
        AlertProfileScheduleFragment.onSaveClicked(this.fragment, v);
    }
}
