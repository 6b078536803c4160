/*
 * Supplies the content of a navigation destination: when invoked with a transition scope, a back
 * stack entry and a Compose composer, it renders RangeAlertDialog. The dialog reads the
 * DisplayConfig state and gets four handler objects that are built fresh on every invocation. Each
 * handler wraps the home or reminder view model, the nav controller, or the two plain callbacks.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel
import kotlin.jvm.functions.Function4

/**
 * Holds the shared inputs for the dialog. Only ConnectionsReminderCheck receives onFirst and
 * onSecond.
 */
internal class BtoConnectionsNavContent2(
    val state: State<DisplayConfig>,
    val controller: NavHostController,
    val homeViewModel: BtoConnectionsHomeViewModel,
    val reminderViewModel: BtoConnectionsReminderViewModel,
    val onFirst: () -> Unit,
    val onSecond: () -> Unit,
) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animateTransitionScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composerLike: Composer,
        int: Int,
    ) {
        // Every call creates new handler instances over the same view models and controller. The
        // incoming composer is passed through, with 0 passed in place of the incoming Int.
        RangeAlertDialog(
            fallDirection = state,
            loadCategory = NavigateToScreenAction(controller = controller, viewModel = homeViewModel),
            notificationSound = AlertSoundSelectedHandler(viewModel = reminderViewModel),
            shiftAlertBanner = ConnectionsReminderCheck(viewModel = reminderViewModel, onFirst, onSecond),
            snoozeAllAlerts = BackNavigationAction5(viewModel = reminderViewModel, controller = controller),
            composerLike,
            0,
        )
    }
}
