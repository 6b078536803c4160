/*
 * Suspend action that emits the stored label into the machine's tooltip display-type flow each
 * time it runs.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.TooltipDisplayTypeStateMachine
import kotlinx.coroutines.CoroutineScope

internal class TooltipEmitAction(
    private val machine: TooltipDisplayTypeStateMachine,
    private val label: StabilityMarker3
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        machine._tooltipDisplayTypeStateFlow.emit(label)
    }
}
