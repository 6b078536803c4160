package app.ui

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.fendaria.phoenix.ui.screens.settings.alerts.DelayHoursMinutesFragment

/**
 * Sets a click listener for the positive button once the dialog is shown.
 */
class DelayHoursShowListener(
    private val dialog: AlertDialog,
    private val fragment: DelayHoursMinutesFragment
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
            SaveClickListener(
                fragment
            )
        )
    }
}
