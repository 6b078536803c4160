/*
 * Forwards each click to the static AlertsSettingsScreenFragment.onAlertsSettingsClicked, passing
 * the fragment captured at construction along with the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

public final class AlertsSettingsClickListener2 implements View.OnClickListener {
    public final AlertsSettingsScreenFragment fragment;

    public AlertsSettingsClickListener2(AlertsSettingsScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AlertsSettingsScreenFragment.onAlertsSettingsClicked(fragment, view);
    }
}
