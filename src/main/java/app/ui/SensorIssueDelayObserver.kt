/*
 * Mirrors each emitted Boolean onto the enabled state of the fragment's AlertDialog positive
 * button.
 */
package app.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.fendaria.dexcomone.ui.screens.settings.alerts.system.BriefSensorIssueDelayFragment

/**
 * Observer that updates the enabled state of a dialog's positive button.
 */
class SensorIssueDelayObserver(r: BriefSensorIssueDelayFragment) : Observer<Boolean> {
    private val fragment: BriefSensorIssueDelayFragment = r

    override fun onChanged(isEnabled: Boolean) {
        // -1 is DialogInterface.BUTTON_POSITIVE; requireDialog throws when the fragment has no
        // dialog.
        val positiveButton: View? = (fragment.requireDialog() as AlertDialog).getButton(-1)
        positiveButton?.isEnabled = isEnabled
    }
}
