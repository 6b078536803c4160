/*
 * Gathers six BTO state flows from the state machine and passes them in a fixed order, together
 * with the view model, to DoseDisplayCombinedFlow, then collects that combined flow.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.DoseDisplayViewModel
import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

@GeneratedMarker
class DoseDisplayCollector(
    private val btoStateMachine: BtoStateMachine,
    private val viewModel: DoseDisplayViewModel
) {
    /**
     * Suspends for as long as the combined flow is being collected, so the calling coroutine stays
     * busy here.
     */
    suspend fun collect() {
        val flows = arrayOf<Flow<*>>(
            btoStateMachine.appDoseRecommendationFlow,
            btoStateMachine.btoCardState,
            btoStateMachine.isDoseSkipped,
            btoStateMachine.mostRecentInsulinEvent,
            btoStateMachine.isRecommendationStale,
            btoStateMachine.btoAppStateFlow
        )
        // Combined flow of all BTO state sources, applied to the view model
        DoseDisplayCombinedFlow(flows, viewModel).collect()
    }
}
