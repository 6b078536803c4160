/*
 * Show listener that passes the shown dialog to TimeLossDialog.configureBottomSheet, so that setup
 * runs each time the dialog is shown.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TimeLossDialog;

public final class TimeLossDialogListener implements DialogInterface.OnShowListener {
	public final void onShow(DialogInterface dialogInterface) {
		TimeLossDialog.configureBottomSheet(dialogInterface);
	}
}
