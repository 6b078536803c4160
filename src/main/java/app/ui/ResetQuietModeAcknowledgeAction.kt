/*
 * Suspending action that clears the silence-all first-time acknowledgement, then refreshes the
 * tooltip display state.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class ResetQuietModeAcknowledgeAction(private val model: GlucoseScreenViewModel) : suspend () -> Unit {
    override operator suspend fun invoke() {
        // The fetched settings object is changed in place and then written back whole.
        val q = model.getQuietModesSettings()
        q.silenceAllModeQuietModeSettings.showFirstTimeAcknowledge = false
        model.quietModesRepository.setQuietModesSettings(q)
        model.tooltipDisplayTypeStateMachine.getFreshTooltipDisplayTypeState()
    }
}
