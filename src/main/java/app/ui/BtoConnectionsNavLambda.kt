/*
 * Navigates to the given route first, then has the view model log that the screen for the same
 * route appeared.
 */
package app.ui

import androidx.navigation.NavHostController
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

internal class BtoConnectionsNavLambda(
    private val navController: NavHostController,
    private val viewModel3: BtoConnectionsHomeViewModel
) : Function1<String, Unit> {
    override fun invoke(route: String) {
        navController.navigate(route)
        viewModel3.logBtoScreenAppeared(route)
    }
}
