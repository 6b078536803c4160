/*
 * Mirrors each observed Boolean onto the enabled state of the dialog's positive button, so the
 * fragment's dialog must already exist as an AlertDialog when values arrive.
 */
package app.ui

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.settings.alerts.DelayHoursMinutesFragment

class DelayDialogButtonObserver(@JvmField val fragment: DelayHoursMinutesFragment) : Observer<Boolean>{
    override fun onChanged(value: Boolean) {
        (fragment.dialog as AlertDialog)
                .getButton(AlertDialog.BUTTON_POSITIVE)
                .isEnabled = value
    }
}
