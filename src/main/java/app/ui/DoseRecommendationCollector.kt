/*
 * Suspends while collecting the dose recommendation flow, cancelling the previous update whenever
 * a newer recommendation arrives.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun DoseRecommendationCollector(model: BtoConnectionsHomeViewModel) {
    model.btoStateMachine.appDoseRecommendationFlow
        .collectLatest(ConnectionHomeStateUpdater(model))
}
