package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class WarmupEmitter<T>(
    private val machine: AppEducationAlertStateMachine,
    private val scope: CoroutineScope,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as UiState?
        if (state !is UiState.Loading) {
            if (state!! !is UiState.Starting && state !is UiState.Pending) {
                val endOffset = state.data?.endOffset
                val now = machine.timeProvider.currentPhoneDate.time
                if (endOffset == null) {
                    machine.warmupRunner.stop()
                } else if (now > endOffset) {
                    machine.warmupRunner.stop()
                }
                return
            }
        }
        // Restart the warmup job unless it is already running.
        val job = machine.warmupRunner.job
        if (job == null || !job.isActive) {
            val runner = machine.warmupRunner
            runner.job?.cancel()
            runner.job = runner.scope.launch { runner.runWarmup() }
        }
    }
}
