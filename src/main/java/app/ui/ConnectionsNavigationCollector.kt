package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment

suspend fun collectNavigation(
    fragment: ConnectionsScreenFragment,
) {
    ConnectionsScreenFragment.`access$getAutoNavigationRelay`(fragment)
        .navigationStateFlow
        .collect(
            collector = ConnectionsNavigationCollector2(fragment),
        )
}
