/*
 * Collects navigator commands only when the lifecycle is RESUMED at call time, skipping
 * back-to-back duplicates and handing each command to a TerminationNavigationCollector built from
 * the callback, controller and optional back-press dispatcher.
 */
package app.ui

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator
import kotlinx.coroutines.flow.distinctUntilChanged

internal class NavigationCommandCollector(
    private val navigator: Navigator,
    private val state: State<Lifecycle.State>,
    private val onCommand: (SettingScreen) -> Unit,
    private val controller: NavHostController,
    private val dispatcher: OnBackPressedDispatcher?
) {

    // Navigator commands are only collected while the lifecycle is resumed.
    suspend fun collectCommands() {
        // State is read once on entry: if not resumed, the method returns at once, and a later
        // resume needs another call.
        if (getLifecycleState(state) == Lifecycle.State.RESUMED) {
            // For example, commands A, A, B reach the collector as A then B.
            navigator.commands
                .distinctUntilChanged()
                .collect(
                    TerminationNavigationCollector(
                        onCommand = onCommand,
                        controller = controller,
                        dispatcher = dispatcher
                    )
                )
        }
    }
}
