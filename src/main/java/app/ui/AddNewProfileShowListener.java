/*
 * Passes a dialog's show event on to AddNewProfileDialog.onShowSoftInput, along with the
 * AlertDialog and AddNewProfileDialog stored at construction and the DialogInterface that was
 * shown. Both onShow and handleOp route through one private switch keyed on a reduced op code.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileDialog;

public final class AddNewProfileShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final AddNewProfileDialog profileDialog;

    public AddNewProfileShowListener(
            final AlertDialog dialog,
            final AddNewProfileDialog profileDialog
    ) {
        this.dialog = dialog;
        this.profileDialog = profileDialog;
    }

    private Object dispatchOp(final int op, final Object... args) {
        final DialogInterface dialogInterface;

        // The op is reduced modulo a value built from a constant XORed with
        // RandomSource.nextInt3(). Only a result of 7329 does any work; every other result returns
        // null.
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7329:
                dialogInterface = (DialogInterface) args[0];
                AddNewProfileDialog.onShowSoftInput(this.dialog, this.profileDialog, dialogInterface);
                return null;
        }
        return null;
    }

    @Override
    public final void onShow(final DialogInterface p1) {
        dispatchOp(264495, p1);
    }

    public Object handleOp(final int op, final Object... args) {
        return dispatchOp(op, args);
    }
}
