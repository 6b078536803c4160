/*
 * Asks the state machine to update the app state, passing null.
 */
package app.ui

import com.fendaria.phoenix.util.BtoStateMachine

internal class StateUpdateContinuation(
    private val machine: BtoStateMachine,
) {
    suspend fun run() {
        machine.updateAppState(null)
    }
}
