/*
 * Cancel click handler: logs a Cancel press for the ForMoreThan screen, then posts true to the
 * view model's dismiss-dialog value.
 */
package app.ui

import android.view.View
import com.fendaria.dexcomone.ui.screens.settings.alerts.system.BriefSensorIssueDelayFragment

class DismissOnClickListener2(private val fragment: BriefSensorIssueDelayFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.getBulkDataLogger().buttonPress(ScreenName.ForMoreThan, ButtonName.Cancel)
        fragment.viewModel._dismissDialog.postValue(true)
    }
}
