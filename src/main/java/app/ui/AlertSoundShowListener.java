/*
 * Dialog show listener that passes the shown dialog, through a keyed internal dispatcher, to a
 * static handler on the alert sound and vibrate confirmation fragment.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateConfirmationFragment;

public final class AlertSoundShowListener implements DialogInterface.OnShowListener {

    // Routes a call code to its handler; the code is reduced by a runtime key first.
    private Object dispatch(int code, Object... args) {
        // Case labels are matched against the reduced remainder, not the raw code; any unmatched
        // code does nothing and returns null.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7329:
                AlertSoundVibrateConfirmationFragment.onDialogShown((DialogInterface) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        dispatch(31821, dialog);
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
