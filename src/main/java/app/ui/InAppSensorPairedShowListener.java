/*
 * Runs when a dialog is shown. onShow passes the dialog to dispatch, whose one branch calls
 * InAppSensorPairedAlertDialogFragment.onDialogShown with it; any other computed case does
 * nothing.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppSensorPairedAlertDialogFragment;

public final class InAppSensorPairedShowListener implements DialogInterface.OnShowListener {
    public InAppSensorPairedShowListener() {
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        dispatch(7329, dialogInterface);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7329:
                // No instance state is used, so one listener can serve any dialog.
                InAppSensorPairedAlertDialogFragment.onDialogShown((DialogInterface) args[0]);
                return null;
            default:
                return null;
        }
    }
}
