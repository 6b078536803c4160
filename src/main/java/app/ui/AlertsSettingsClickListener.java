/*
 * Forwards view clicks to the alerts settings fragment's static click handler, passing along the
 * fragment captured at construction. Both onClick and the public dispatch go through one
 * integer-coded dispatcher.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

public final class AlertsSettingsClickListener implements View.OnClickListener {
    public final AlertsSettingsScreenFragment fragment;

    public AlertsSettingsClickListener(AlertsSettingsScreenFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchClick(int action, Object... args) {
        // The action code is reduced modulo a divisor derived from a runtime key. Only a remainder
        // of 6881 runs the handler; any other remainder does nothing and returns null.
        switch (action % (0xbe4e639f ^ DispatchKey.value())) {
            case 6881: {
                View view = (View) args[0];
                AlertsSettingsScreenFragment.handleClick(fragment, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(398753, view);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchClick(id, args);
    }
}
