/*
 * Stateless show listener that, once the dialog appears, hands it to
 * PhoneConflictDetailDialog.setUpBottomSheet.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictDetailDialog;

public final class PhoneConflictShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        PhoneConflictDetailDialog.setUpBottomSheet(dialog);
    }
}
