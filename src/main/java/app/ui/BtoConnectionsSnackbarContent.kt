/*
 * Composable content for the BTO connections home screen. Each time it is invoked, it creates a
 * snackbar state and hands it to ViewModelState5 with the nav controller and four callbacks. Each
 * callback is bound to the same fragment.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeFragment

class BtoConnectionsSnackbarContent(private val navController: NavHostController, private val fragment: BtoConnectionsHomeFragment):
        Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The state is constructed directly and is not remembered, so each invocation passes a
        // fresh instance.
        val state = DexSnackbarState()
        ViewModelState5.ViewModelState5(
            snackbarState = state,
            navController = navController,
            onNavigationClick = ConnectionsHomeNavigateLambda(fragment),
            onNavigateBack = ConnectionsHomeNavigateAlternateLambda(fragment),
            navigateUp = ConnectionsHomeOnBackPressed(fragment),
            onNewConnectionClick = ConnectionsHomeAction(fragment),
            composer = composer,
        )
    }
}
