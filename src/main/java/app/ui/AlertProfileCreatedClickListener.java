/*
 * Wraps an AlertProfileCreatedDialog as a click listener. onClick and dispatchCall both go through
 * dispatch, which reduces the id modulo a value mixed with DispatchKey.get(). Only case 6881 acts:
 * it passes the dialog and the clicked view to AlertProfileCreatedDialog.onOkClicked. Every other
 * id returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AlertProfileCreatedDialog;

public final class AlertProfileCreatedClickListener implements View.OnClickListener {
    public final AlertProfileCreatedDialog dialog;

    public AlertProfileCreatedClickListener(AlertProfileCreatedDialog dialog) {
        this.dialog = dialog;
    }

    private Object dispatch(int methodId, Object... params) {
        switch (methodId % (0xbe4e639f ^ DispatchKey.get())) {
            case 6881:
                AlertProfileCreatedDialog.onOkClicked(this.dialog, (View) params[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(815117, view);
    }

    public Object dispatchCall(int methodId, Object... params) {
        return dispatch(methodId, params);
    }
}
