/*
 * Sets the trend-graph UI state's data-consents visibility to match whether the view model reports
 * consents as needed, using a compare-and-set loop so a concurrent state change is never
 * overwritten.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

class TrendGraphConsentLambda(private val model: TrendGraphSettingsViewModel) {
    suspend operator fun invoke() {
        // A null value counts as not needed.
        val consentsNeeded = model.isDataConsentsNeeded().value == true
        val flow = model._uiState
        // Retry until the state update is applied without a concurrent change in between
        while (true) {
            val old = flow.value
            val updated = if (consentsNeeded) {
                old.copy(isDataConsentsVisible = true)
            } else {
                old.copy(isDataConsentsVisible = false)
            }
            if (flow.compareAndSet(old, updated)) break
        }
    }
}
