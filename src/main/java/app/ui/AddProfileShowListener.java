/*
 * Defers setup of the add-profile dialog until Android reports it shown, then passes both the
 * captured AlertDialog and the shown interface to AddNewProfileDialog.onShowDialogSetup.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileDialog;

public final class AddProfileShowListener implements DialogInterface.OnShowListener {
    /**
     * Captured at construction so the static setup method receives the same AlertDialog this
     * listener was made for.
     */
    public final AlertDialog dialog;

    public AddProfileShowListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AddNewProfileDialog.onShowDialogSetup(this.dialog, dialogInterface);
    }
}
