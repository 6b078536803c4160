/*
 * Supplies the composable body for a navigation destination: from the connection card overview
 * view model and the nav controller it builds a back-arrow handler and a kebab-menu action, then
 * passes both to TopBarScreen.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connectioncard.overview.ConnectionCardOverviewViewModel

@StabilityMarker
class ConnectionCardNavGraphLambda(
    @JvmField val model: ConnectionCardOverviewViewModel,
    @JvmField val controller: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Unlike onKebabClick, this handler is built anew on every recomposition because it is not
        // wrapped in remember.
        val onBackArrowClick = BackArrowClickHandler(model, controller)
        // Recreated only when the view model changes.
        val onKebabClick = remember(model) { BulkDataLoggingAction(model) }
        TopBarScreen(onBackArrowClick, onKebabClick)
    }
}
