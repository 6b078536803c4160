package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseFragment

import kotlin.reflect.typeOf

class BtoLogDoseNavGraph(
    @JvmField val fragment: BtoLogDoseFragment,
    @JvmField val navController: NavHostController,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Read once and shared by every destination of the graph
        val cardDisplayOptions = fragment.viewModel.btoCardState.value
        val screenInsets = WindowInsets(0, 0, 0, 0)
        val onNavigationIconClick = NoOpAction()
        val onAddAnother = LogDoseSnackbarAction(fragment)
        val onConfirmVisibility = BtoLogDoseVisibilityLambda(fragment)
        val onComplete = BtoLogDoseConfirmAction(fragment)
        val setupNavigateUpCallback = NavigateUpAction(fragment)
        val onViewHistoryClick = UnitFunction.instance

        builder.navigation<LogDoseGraph>(startDestination = ScreenRoute()) {
            composable<ScreenRoute> {
                LogDoseScreenContent(
                    screenInsets = screenInsets,
                    onNavigationIconClick = onNavigationIconClick,
                    navigationController = navController,
                    onConfirmVisibility = onConfirmVisibility,
                    setupNavigateUpCallback = setupNavigateUpCallback,
                    onViewHistoryClick = onViewHistoryClick,
                    cardDisplayOptions = cardDisplayOptions,
                )
            }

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
                SessionRecordContent(cardState = cardDisplayOptions, navController = navController)
            }
        }
    }
}
