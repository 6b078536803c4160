/*
 * Declares what a connections screen offers: pending and queued requests, showing and enabling
 * connections one at a time or in bulk, selection, and applying or changing UI state.
 */
package app.ui

/**
 * Actions related to managing connections.
 */
interface ConnectionsActions {
    val pendingRequest: KoinContainer?
    fun showConnections(connections: List<ModuleBuilder2>)
    val requestQueue: KoinContainer
    fun updateConnections(connections: List<ModuleBuilder2>, enabled: Boolean)
    fun updateConnection(connection: ModuleBuilder2, enabled: Boolean)
    fun clearConnectionSelection()
    fun applyUiState(state: ConnectionsUiState): ConnectionsUiState
    fun updateUiState(block: (ConnectionsUiState) -> Unit): ConnectionsUiState
    fun selectConnection(appConnection: ModuleBuilder2)
}
