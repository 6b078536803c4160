package app.ui

import androidx.activity.OnBackPressedDispatcher
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns navigation events into calls on the [NavHostController]. Setting
 * screens are handed to [onNavigate]; navigation failures are swallowed.
 */
internal class TerminationNavigationCollector<T>(
    val onNavigate: (SettingScreen) -> Unit,
    val navController: NavHostController,
    val backDispatcher: OnBackPressedDispatcher?,
) : FlowCollector<ObservableHolder> {
    @Suppress("TooGenericExceptionCaught")
    override suspend fun emit(value: ObservableHolder) {
        val owner = value.owner
        if (owner is SettingScreen) {
            onNavigate(owner)
            return
        }

        try {
            when {
                value == NoParams -> {
                    // Pop within the graph if possible, otherwise let the activity handle back.
                    if (navController.previousBackStackEntry != null) {
                        navController.popBackStack()
                    } else {
                        backDispatcher?.onBackPressed()
                    }
                }
                value is BooleanFlagHolder -> {
                    // Clear the back stack before navigating.
                    while (navController.previousBackStackEntry != null) {
                        navController.popBackStack()
                    }
                    navController.navigate(owner, SingleTopNavOptions(navController, value))
                }
                value is ScopedFlagHolder -> navController.navigate(owner, LaunchSingleTopOptions(value))
                value is ScreenState -> navController.navigate(owner, ScreenStateNavOptions(navController, value))
            }
        } catch (e: Exception) {
            val message = "" + value
            val label = ""
        }
    }
}
