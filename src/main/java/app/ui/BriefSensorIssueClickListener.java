/*
 * Forwards a view click to a static toggle handler on the fragment it was built with, passing the
 * clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsFragment;

public final class BriefSensorIssueClickListener implements View.OnClickListener {
    public final BriefSensorIssueSettingsFragment fragment;

    public BriefSensorIssueClickListener(BriefSensorIssueSettingsFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatch(int i, Object... args) {
        Object call = null;
        // The call id is reduced to the operation index
        switch (i % (0xbe4e639f ^ DispatchKey.seed())) {
            case 6881:
                View view = (View) args[0];
                BriefSensorIssueSettingsFragment.onSwitchToggled(this.fragment, view);
                break;
        }
        // Always returns null; an index that matches no case makes the click do nothing.
        return call;
    }

    @Override
    public final void onClick(View view) {
        dispatch(227309, view);
    }

    public Object dispatchEntry(int i, Object... args) {
        return dispatch(i, args);
    }
}
