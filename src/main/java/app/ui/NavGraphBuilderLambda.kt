/*
 * Builds the nested add-event navigation graph. The card display options are read once, the
 * callbacks are created once and shared by the start screen and the further destinations, and
 * AddEventStartRoute is registered as the graph's start.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.fendaria.phoenix.ui.screens.events.addevent.AddEventDialogFragment

/**
 * Adds the nested add-event graph to the host navigation graph.
 */
class NavGraphBuilderLambda(
    val uiState: State<CardDisplayOptions>,
    val navController: NavHostController,
    val fragment: AddEventDialogFragment,
    val snackbarState: State<Any?>
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The value is read once when the graph is built, so the destinations get this snapshot
        // rather than the State itself.
        val cardDisplayOptions = uiState.value
        val onAddEvent = AddEventDialogCallback(fragment)
        val snackbarDismissAction = SnackbarDismissAction(fragment, snackbarState)
        val boolProvider = ParamNullCheckFunction()
        val addEventDismissAction = AddEventDismissAction2(fragment)
        val onAddEventDismiss = AddEventDismissAction(navController, fragment)
        val modifier: Modifier = Modifier
        // The same flag goes into the start route's arguments and into AddEventScreen.
        val isDialog = true
        val showDefaultTopAppBar = false
        navGraphBuilder.navigation<AddEventGraph>(
            startDestination = AddEventStartRoute(isDialog = isDialog)
        ) {
            composable<AddEventStartRoute> {
                AddEventScreen(
                    modifier = modifier,
                    isDialog = isDialog,
                    showDefaultTopAppBar = showDefaultTopAppBar,
                    boolProvider = boolProvider,
                    onAddEvent = onAddEvent,
                    addEventDismissAction = addEventDismissAction,
                    cardDisplayOptions = cardDisplayOptions,
                    navController = navController
                )
            }
            // Registers the other add-event destinations in the same nested graph with the same
            // callbacks and options. Their insets are zero on three sides and 40 dp on the fourth.
            addEventDestinations(
                navController,
                null,
                onAddEvent,
                WindowInsets(0.dp, 0.dp, 0.dp, 40.dp),
                snackbarDismissAction,
                cardDisplayOptions,
                DefaultEventAction,
                addEventDismissAction,
                onAddEventDismiss,
                false
            )
        }
    }
}
