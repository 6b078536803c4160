/*
 * Counts the connection screen states whose pen state is in the view model's active pen states,
 * giving zero for an empty list.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ActivePenCounter2(
    private val viewModel: ConnectionsScreenViewModel,
) : (List<ConnectionsScreenState>) -> Int {
    override fun invoke(penStates: List<ConnectionsScreenState>): Int =
        penStates.count { penState -> penState.getPenState() in viewModel.activePenStates }
}
