/*
 * Colors an AlertDialog's buttons with colors taken through the owning fragment's context. The
 * buttons are looked up in onShow because AlertDialog creates them only when the dialog is built,
 * so an earlier getButton returns null.
 */
package app.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment

class InsulinDialogShowListener(
    @JvmField val dialog: AlertDialog,
    @JvmField val fragment: LogInsulinFragment,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // Once the dialog is showing, recolor the text of its negative and positive buttons.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                ColorResources.dialogNegativeButton,
            ),
        )
        // requireContext throws if the fragment is no longer attached when the dialog shows.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                ColorResources.dialogPositiveButton,
            ),
        )
    }
}
