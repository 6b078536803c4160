/*
 * Collects each state's flow in list order; every collect suspends until its flow completes before
 * the next begins.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

internal suspend fun List<ConnectionsScreenStates>.collectStates(viewModel: ConnectionsScreenViewModel) : Unit = forEach { state -> state.stateFlow().collect(NovoPenDevicesCollector(state, viewModel, this)) }
