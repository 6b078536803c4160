/*
 * Forwards each view click to the static handler of the alerts settings fragment given at
 * construction, along with the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

public final class AlertsClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and read on every click.
     */
    public final AlertsSettingsScreenFragment fragment;

    public AlertsClickListener(final AlertsSettingsScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final AlertsSettingsScreenFragment alertsSettingsScreenFragment = this.fragment;
        AlertsSettingsScreenFragment.handleClick(alertsSettingsScreenFragment, view);
    }
}
