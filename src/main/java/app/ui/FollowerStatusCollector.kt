package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

// Collects the flow of each state in turn, suspending until each collection
// finishes before moving on to the next state.
suspend fun FollowerStatusCollector(
    states: List<ConnectionsScreenState>,
    model: ConnectionsScreenViewModel
) {
    // local loop state that advances through the states
    var step = 0

    // continue while there are states to process
    while (step < states.size) {
        val activeState = states[step]
        val flow = activeState.flow()
        flow.collect(FollowerFlowCollector(activeState, model, states))

        step = step + 1
    }
}
