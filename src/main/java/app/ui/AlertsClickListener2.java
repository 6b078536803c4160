/*
 * Forwards each click to AlertsSettingsScreenFragment's static handleClick, passing the fragment
 * given at construction together with the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

public final class AlertsClickListener2 implements View.OnClickListener {
    public final AlertsSettingsScreenFragment fragment;

    public AlertsClickListener2(AlertsSettingsScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AlertsSettingsScreenFragment.handleClick(this.fragment, view);
    }

}
