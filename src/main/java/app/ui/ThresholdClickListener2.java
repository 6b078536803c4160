/*
 * Forwards every click to AlertSettingsThresholdFragment's static refreshQuietModesState, passing
 * the fragment held from construction and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment;

public final class ThresholdClickListener2 implements View.OnClickListener {

    public final AlertSettingsThresholdFragment fragment;

    public ThresholdClickListener2(AlertSettingsThresholdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AlertSettingsThresholdFragment.refreshQuietModesState(this.fragment, it);
    }
}
