/*
 * Registers a nested navigation graph for logging a dose, with a start screen, an insulin
 * confirmation screen and a session record screen. Each call builds the callbacks and insets once
 * and passes the same instances to every destination that takes them. Two destinations collect the
 * view model's card state, so they recompose when it changes.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseFragment

import kotlin.reflect.typeOf

/**
 * Implements the NavGraphBuilder function type, so an instance can be passed wherever a
 * graph-building lambda is expected.
 */
class BtoLogDoseNavGraph(
    @JvmField val fragment: BtoLogDoseFragment,
    @JvmField val navController: NavHostController,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Shared by every destination of the graph; each destination collects the card state, so it follows the view model
        val btoCardState = fragment.viewModel.btoCardState
        // Zero on every side, so these destinations get no inset padding from this graph.
        val screenInsets = WindowInsets(0, 0, 0, 0)
        val onNavigationIconClick = NoOpAction()
        val onAddAnother = LogDoseSnackbarAction(fragment)
        val onConfirmVisibility = BtoLogDoseVisibilityLambda(fragment)
        val onComplete = BtoLogDoseConfirmAction(fragment)
        val setupNavigateUpCallback = NavigateUpAction(fragment)
        val onViewHistoryClick = UnitFunction.instance

        // Entering LogDoseGraph opens ScreenRoute first; the other routes are reached by
        // navigating through navController.
        builder.navigation<LogDoseGraph>(startDestination = ScreenRoute()) {
            composable<ScreenRoute> {
                LogDoseScreenContent(
                    screenInsets = screenInsets,
                    onNavigationIconClick = onNavigationIconClick,
                    navigationController = navController,
                    onConfirmVisibility = onConfirmVisibility,
                    setupNavigateUpCallback = setupNavigateUpCallback,
                    onViewHistoryClick = onViewHistoryClick,
                    cardDisplayOptions = btoCardState.collectAsState().value,
                )
            }

            // The type map lets navigation write an InsulinEventData route argument and read it
            // back through the holder's NavType; without it, that argument type is not supported.
            composable<InsulinConfirmation>(
                typeMap = mapOf(typeOf<InsulinEventData>() to InsulinEventNavTypeHolder.type),
            ) {
                InsulinConfirmationContent(
                    screenInsets = screenInsets,
                    onAddAnother = onAddAnother,
                    onComplete = onComplete,
                    onViewHistoryClick = onViewHistoryClick,
                    onConfirmVisibility = onConfirmVisibility,
                    navigationController = navController,
                )
            }

            composable<SessionRecordRoute> {
                SessionRecordContent(cardState = btoCardState.collectAsState().value, navController = navController)
            }
        }
    }
}
