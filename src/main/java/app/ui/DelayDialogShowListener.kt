/*
 * Runs once the fragment's alert dialog is shown and swaps the click listeners of its positive and
 * negative buttons for ones bound to that fragment.
 */
package app.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.fendaria.dexcomone.ui.screens.settings.alerts.system.BriefSensorIssueDelayFragment

class DelayDialogShowListener(private val fragment: BriefSensorIssueDelayFragment) :
    DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // The dialog argument is ignored. Both buttons are looked up on the fragment's own dialog,
        // which must be an AlertDialog or the cast throws.
        val okButton = ((fragment.requireDialog() as AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE))
        okButton.setOnClickListener(
            SaveSettingsClickListener(
                fragment
            )
        )

        val cancelButton = ((fragment.requireDialog() as AlertDialog)
            .getButton(DialogInterface.BUTTON_NEGATIVE))
        cancelButton.setOnClickListener(DismissOnClickListener2(fragment))
    }
}
