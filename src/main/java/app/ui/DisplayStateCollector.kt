package app.ui

import androidx.lifecycle.asFlow
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import kotlinx.coroutines.CoroutineScope

// Collects the display state of the state machine's live data hub within the given scope.
internal class DisplayStateCollector(
    private val stateMachine: AppEducationAlertStateMachine
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = stateMachine.g7CgmCoreLiveDataHub.displayStateLiveData
        val flow = liveData.asFlow()
        val collector = WarmupEmitter<UiStateBase>(stateMachine, scope)
        flow.collect(collector)
    }
}
