package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

// Keeps the hub's app education progress state in step with the use case's progress flow.
class AppEducationStateUpdater(
    private val hub: G7CgmCoreLiveDataHub
) : suspend (StabilityMarker11) -> Unit {
    override suspend fun invoke(state: StabilityMarker11) {
        hub.appEducationProgressState.value = state
    }
}
