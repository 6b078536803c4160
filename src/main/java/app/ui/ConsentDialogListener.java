/*
 * Forwards an AlertDialog's show event. onShow passes a fixed code and the shown DialogInterface
 * to perform, whose switch uses the code modulo a value mixed from RandomSource.nextInt3().
 * Remainder 7329 calls G7PensDataConsentsActivity.onDialogShown with the held dialog and that
 * interface; every other remainder does nothing and returns null.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensDataConsentsActivity;

public final class ConsentDialogListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    private Object perform(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7329:
                G7PensDataConsentsActivity.onDialogShown(this.dialog, (DialogInterface) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public ConsentDialogListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        perform(999255, dialogInterface);
    }

    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }
}
