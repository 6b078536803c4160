package app.ui

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

/**
 * Colors the dialog's negative and positive buttons once the dialog is shown,
 * since the buttons only exist after showing.
 */
class SoundDialogColorizer(val dialog: AlertDialog, val fragment: InsulinEventEditFragment) :
    DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(fragment.requireContext(), ColorResourceIds.negativeButton))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(fragment.requireContext(), ColorResourceIds.positiveButton))
    }
}
