/*
 * Click listener bound to one AlertsSettingsScreenFragment. onClick passes the clicked view, with
 * a fixed key, to a private switch whose matching case forwards the fragment and the view to
 * AlertsSettingsScreenFragment.onAlertsViewClicked.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

public final class AlertsSettingsClickListener3 implements View.OnClickListener {
    public final AlertsSettingsScreenFragment fragment;

    public AlertsSettingsClickListener3(AlertsSettingsScreenFragment alertsSettingsScreenFragment) {
        this.fragment = alertsSettingsScreenFragment;
    }

    // Selects the branch for the given call key.
    private Object dispatchImpl(int key, Object... args) {
        // The divisor is recomputed from RandomSource.nextInt3() on every call, so the case chosen
        // depends on that value as well as on the key; unmatched keys do nothing.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                AlertsSettingsScreenFragment.onAlertsViewClicked(this.fragment, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchImpl(31373, view);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
