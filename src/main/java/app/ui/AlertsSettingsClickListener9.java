/*
 * Click listener that sends each click, with the clicked view, to the static
 * AlertsSettingsScreenFragment.onSettingsItemClick together with the fragment captured at
 * construction.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

public final class AlertsSettingsClickListener9 implements View.OnClickListener {
    public final AlertsSettingsScreenFragment fragment;

    public AlertsSettingsClickListener9(AlertsSettingsScreenFragment alertsSettingsScreenFragment) {
        this.fragment = alertsSettingsScreenFragment;
    }

    /**
     * Only the 6881 branch has an effect, and every path returns null because a click has no
     * result.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                // The first argument must be the clicked View, as onClick passes it.
                final View view = (View) objArr[0];
                AlertsSettingsScreenFragment.onSettingsItemClick(this.fragment, view);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handle(1023299, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
