/*
 * Clears the consent-required flag in the trend graph settings view model's UI state.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel
import kotlinx.coroutines.flow.update

class ClearTrendGraphStateLambda(private val model: TrendGraphSettingsViewModel) {
    /**
     * update retries until its copy applies, so concurrent changes to other fields are kept.
     */
    suspend fun run() = model._uiState.update {
        it.copy(
            consentRequired = false
        )
    }
}
