/*
 * A PenSession callback holding a connections view model, but each invocation ignores both.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ConnectionsScreenAction(
    private val model: ConnectionsScreenViewModel
) : (PenSession) -> Unit {

    override fun invoke(session: PenSession) {
        // Intentionally does nothing.
    }
}
