/*
 * A composable navigation destination that connects the connections reminder screen's state and
 * actions to a view model and a nav controller.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

/**
 * Navigation destination content that shows the connections reminder screen with its listeners.
 */
class ReminderNavDestination(private val uiState: State<DisplayConfig?>, private val viewModel: BtoConnectionsReminderViewModel, private val navController: NavHostController) {
    /**
     * The State object itself is passed on, not its current value, so reads of it happen inside
     * StatefulScreen.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Each composition builds new listener objects. All of them except onOpenSoundSelection
        // wrap the view model, and only the reminder dismiss listener also gets the nav
        // controller.
        ComposeScreens8.StatefulScreen(
            uiState = uiState,
            soundChangeListener = AlertSoundChangeListener(viewModel),
            soundNameChangeListener = AlertSoundNameLambda(viewModel),
            alertSoundSaveListener = SoundSelectionSaveAction(viewModel),
            onOpenSoundSelection = OpenSoundSelectionAction(),
            soundSelectionDismissListener = SoundSelectionDismissAction(viewModel),
            reminderDismissListener = ConnectionsReminderDismissAction(viewModel, navController)
        )
    }
}
