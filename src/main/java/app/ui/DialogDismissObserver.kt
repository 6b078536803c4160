/*
 * Observes a Boolean and dismisses the given fragment's dialog once a true value arrives; false
 * leaves it open.
 */
package app.ui

import androidx.lifecycle.Observer
import com.fendaria.dexcomone.ui.screens.settings.alerts.system.BriefSensorIssueDelayFragment

class DialogDismissObserver(val fragment: BriefSensorIssueDelayFragment) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        if (t!!) fragment.requireDialog().dismiss()
    }
}
