/*
 * Formats quiet-mode settings into summary text with QuietModesTextFormatter and the view model's
 * resource provider. Each call wraps the text in a new MutableLiveData, so observers of an earlier
 * instance never receive later summaries.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlow.UrgentLowSettingsViewModel

class UrgentLowSummaryMapper(
    private val viewModel: UrgentLowSettingsViewModel
) : (QuietModesSettings) -> MutableLiveData<String> {
    override fun invoke(settings: QuietModesSettings): MutableLiveData<String> {
        val summary = QuietModesTextFormatter.getQuietModesText(settings, viewModel.resourceProvider)
        return MutableLiveData(summary)
    }
}
