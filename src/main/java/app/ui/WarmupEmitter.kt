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
        // The hub posts WarmupDisplayState while the sensor warms up; any other display state ends the ticking
        // once its session end (primaryValue.endOffset) is unknown or past.
        val state = value as UiStateBase?
        if (state !is WarmupDisplayState) {
            val endOffset = state?.primaryValue?.endOffset
            val now = machine.timeProvider.currentPhoneDate.time
            if (endOffset == null) {
                machine.warmupRunner.stop()
            } else if (now > endOffset) {
                machine.warmupRunner.stop()
            }
            return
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
