/*
 * Forwards a click on the alerts settings screen to the static
 * AlertsSettingsScreenFragment.handleClick, together with the fragment this listener was built
 * with. onClick passes the view to dispatchClick with a fixed operation code. handleClick runs
 * only when the code's remainder selects that branch; any other remainder does nothing.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

public final class AlertsSettingsClickListener8 implements View.OnClickListener {
    public final AlertsSettingsScreenFragment fragment;

    public AlertsSettingsClickListener8(AlertsSettingsScreenFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(104849, view);
    }

    private Object dispatchClick(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                View view = (View) args[0];
                AlertsSettingsScreenFragment fragment = this.fragment;
                AlertsSettingsScreenFragment.handleClick(fragment, view);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchClick(i, args);
    }
}
