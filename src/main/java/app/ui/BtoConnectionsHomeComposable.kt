/*
 * Adapts a connections-home view model into a composable navigation destination body that receives
 * the animated scope and back stack entry. Each invocation passes the view model's
 * connectionHomeState and the snackbar state to EmptyStateContent.show. Alongside them go action
 * objects built from the view model, the retry and log-in callbacks, and the nav controller.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

@GeneratedMarker
class BtoConnectionsHomeComposable(
    private val viewModel: BtoConnectionsHomeViewModel,
    private val snackbarState: DexSnackbarState,
    private val onRetry: () -> Unit,
    private val onLogIn: () -> Unit,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // remember keyed on onRetry keeps one retry lambda across recompositions and builds a new
        // one only when onRetry changes.
        EmptyStateContent.show(
            viewModel.connectionHomeState,
            snackbarState,
            StopSessionAction4(viewModel),
            BtoConnectionsSnackBarAction(viewModel, onRetry),
            StopSessionRetryAction(viewModel),
            StopSessionCancelAction(viewModel),
            NoInternetDismissAction(viewModel),
            NoInternetRetryAction(viewModel),
            LogInClickAction(viewModel, onLogIn),
            BtoConnectionsNavLambda(navController, viewModel),
            remember(onRetry) { { onRetry() } },
            ConnectionsHomeClickHandler(viewModel),
        )
    }
}
