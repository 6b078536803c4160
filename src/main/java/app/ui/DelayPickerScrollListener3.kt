/*
 * Listens to a NumberPicker's scroll state and asks the fragment's view model to refresh its save
 * button.
 */
package app.ui

import android.widget.NumberPicker
import com.fendaria.dexcomone.ui.screens.settings.alerts.system.BriefSensorIssueDelayFragment

class DelayPickerScrollListener3(private val briefSensorIssueDelayFragment: BriefSensorIssueDelayFragment) : NumberPicker.OnScrollListener {
    override fun onScrollStateChange(picker: NumberPicker, scrollState: Int) {
        // Runs on every state change, including when scrolling stops.
        briefSensorIssueDelayFragment.viewModel.updateSaveButton()
    }
}
