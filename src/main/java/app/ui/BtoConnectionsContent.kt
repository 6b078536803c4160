/*
 * Shows the connections screen: invoke collects the view model's btoAboutData flow as state and
 * passes its items to ConnectionsScreen, along with a navigate-up handler built from the view
 * model and nav controller.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

class BtoConnectionsContent(
    private val viewModel: BtoConnectionsHomeViewModel,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Collection pauses while the lifecycle is below started, and each new emission recomposes
        // the screen with fresh items.
        val btoConnectionsHomeData by viewModel.btoAboutData.collectAsStateWithLifecycle()
        ConnectionsScreen(
            BtoConnectionsNavigateUp(viewModel, navController),
            btoConnectionsHomeData.items,
        )
    }
}
