/*
 * Counts the pen sessions whose state is among the view model's active pen states.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ActivePenCounter(private val viewModel: ConnectionsScreenViewModel) : Function1<List<PenSession2>, Int> {

    override operator fun invoke(items: List<PenSession2>): Int {
        // Reads activePenStates on every call, so the count follows the current set.
        return items.count { viewModel.activePenStates.contains(it.getPenState()) }
    }
}
