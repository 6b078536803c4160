/*
 * Supplies the content for a navigation destination. It registers a back handler and then hosts
 * the top-app-bar content inside an animated screen host. The stored callbacks, settings and
 * controller are all passed through to that content.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class ScreenContent2(
    val onCheckedChange: (Boolean) -> Unit,
    val navController: NavController,
    val config: TopAppBarConfig,
    val insets: WindowInsets,
    val onNavigateUp: () -> Unit,
    val onSelect: (String) -> Unit,
    val onSave: () -> Unit,
    val enabled: Boolean,
    val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Because enabled is false, this handler does not take back presses, so they go to other
        // handlers or the system.
        BackHandler(enabled = false, onBack = NavigateUpOnConfirmAction(onCheckedChange, navController))
        // The host is keyed by the screenName of a newly created Identifier.
        AnimatedScreenHost.Content(Identifier().screenName) { TopAppBarContent4(config, insets, onNavigateUp, onSelect, onSave, enabled, onCheckedChange, onDismiss, navController) }
    }
}
