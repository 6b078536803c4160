/*
 * Click listener that passes each click and the clicked view to a static handler on the alerts
 * settings fragment it holds.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

public final class AlertsSettingsClickListener5 implements View.OnClickListener {
    public final AlertsSettingsScreenFragment fragment;

    public AlertsSettingsClickListener5(AlertsSettingsScreenFragment alertsSettingsScreenFragment) {
        this.fragment = alertsSettingsScreenFragment;
    }

    @Override
    public final void onClick(View it) {
        AlertsSettingsScreenFragment.handleClick(this.fragment, it);
    }
}
