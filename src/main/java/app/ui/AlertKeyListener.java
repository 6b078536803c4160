/*
 * Adapts a dialog key callback to a static handler. onKey passes the dialog, key code and event
 * through dispatch to dispatchImpl. For the matching selector, dispatchImpl forwards them with the
 * stored dialog to AlertProfileDetailsFragment.onDialogKeyPressed and returns its result.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;

public final class AlertKeyListener implements DialogInterface.OnKeyListener {
    public final AlertTimePickerDialog fragment;

    public AlertKeyListener(AlertTimePickerDialog alertTimePickerDialog) {
        this.fragment = alertTimePickerDialog;
    }

    private Object dispatchImpl(int switchNumber, Object... args) {
        // The selector is reduced modulo a value computed at each call from a constant and
        // RandomSource.nextInt3(); only a remainder of 7094 reaches the handler, and any other
        // returns null.
        switch (switchNumber % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7094:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int n = (Integer) args[1];
                KeyEvent keyEvent = (KeyEvent) args[2];
                return AlertProfileDetailsFragment.onDialogKeyPressed(this.fragment, dialogInterface, n, keyEvent);
        }
        return null;
    }

    @Override
    public final boolean onKey(DialogInterface object, int n, KeyEvent keyEvent) {
        return (Boolean) this.dispatch(484688, object, n, keyEvent);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.dispatchImpl(n, objectArray);
    }
}
