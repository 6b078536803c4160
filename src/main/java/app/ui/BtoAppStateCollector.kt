/*
 * Coroutine block that passes each app state from the view model's BTO state machine flow to a new
 * TerminationStateUpdater for that model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class BtoAppStateCollector(
    private val model: BtoInsulinDoseReminderAlertViewModel,
    continuation: Continuation<in BtoAppStateCollector>? = null
) : suspend (CoroutineScope) -> Unit {
    // The view model launches this block from its init.
    override suspend fun invoke(scope: CoroutineScope) {
        collect()
    }

    suspend fun collect() {
        // collectLatest cancels the block for the previous state if it is still suspended when a
        // newer state arrives.
        model.btoStateMachine.btoAppStateFlow.collectLatest { TerminationStateUpdater(model).update(it) }
    }
}
