/*
 * Merges four state-machine flows through a transform and passes each combined tooltip state to a
 * collector bound to the same state machine.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.TooltipDisplayTypeStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class TooltipDisplayCollector(
    private val stateMachine: TooltipDisplayTypeStateMachine
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No result is produced until all four flows have emitted at least once; after that, any
        // change produces a new one.
        val tooltipStateFlow = combine(
            this.stateMachine.isSilenceAllQuietModeFirstTime,
            this.stateMachine.inAppAlertFlow,
            this.stateMachine.displayStateFlow,
            this.stateMachine.appEducationAlertStateFlow,
            TooltipStateTransform()
        )
        tooltipStateFlow.collect(TooltipStateCollector(this.stateMachine))
    }
}
