/*
 * Composable that shows the status scaffold for the connections home screen. Back clicks navigate
 * up through the controller, info clicks go to the model's user guide handler, and the guide URL
 * comes from the model.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

@Composable
fun HomeScreenContent(
    model: BtoConnectionsHomeViewModel,
    controller: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    showStatusScaffold(
        onBackClick = { navigateUpOnDismiss(model, controller) },
        onInfoClick = { userGuideClick(model) },
        url = model.userGuideURL
    )

}
