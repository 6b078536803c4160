/*
 * Suspends while collecting the fragment's navigation state flow, passing each emitted state to a
 * ConnectionsNavigationCollector2 bound to that fragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment

suspend fun collectNavigation(
    fragment: ConnectionsScreenFragment,
) {
    fragment.autoNavigationRelay
        .navigationStateFlow
        .collect(
            collector = ConnectionsNavigationCollector2(fragment),
        )
}
