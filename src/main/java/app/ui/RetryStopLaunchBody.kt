package app.ui

import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

// Combines the updated events status with the app dose recommendation flow
// and collects the latest combined value.
suspend fun RetryStopLaunchBody(machine: BtoStateMachine) {
    // Combine the events status and dose recommendation flows
    val stopContextFlow = combine(
        machine.eventsDataService.updatedEventsStatus,
        machine.appDoseRecommendationFlow,
        EventDataStatusHandler()
    )

    // Collect the latest combined value, cancelling the previous handler
    // when a new value arrives
    stopContextFlow.collectLatest(PenDoseSyncLambda(machine))
}
