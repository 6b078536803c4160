package app.ui

import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.flow.firstOrNull

/**
 * When the capabilities report availability, takes the first dose recommendation
 * and publishes its episode status (or null) to the state machine's status flow.
 */
class BtoEpisodeStatusCollector3(val btoStateMachine: BtoStateMachine) : suspend (SensorCapabilities) -> Unit {

    override suspend fun invoke(capabilities: SensorCapabilities) {
        if (!capabilities.isAvailable) {
            return
        }
        val statusFlow = btoStateMachine._btoEpisodeStatusFlow
        val recommendation: InsulinEpisode? = btoStateMachine.appDoseRecommendationFlow.firstOrNull()
        statusFlow.emit(recommendation?.status)
    }
}
