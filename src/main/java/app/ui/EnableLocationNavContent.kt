/*
 * Renders a navigation destination that shows TopAppBarContent inside AnimatedScreenHost, passing
 * each stored callback and setting through unchanged, and intercepts system back to report a false
 * result and pop the stack.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class EnableLocationNavContent(
    val onResult: (Boolean) -> Unit,
    val navController: NavController,
    val config: TopAppBarConfig,
    val windowInsets: WindowInsets,
    val onScreenSelected: (String) -> Unit,
    val onClose: () -> Unit,
    val onDone: () -> Unit,
    val isEnabled: Boolean
)

@Composable
fun EnableLocationNavContent.Content(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    /**
     * Back is intercepted even at the root of the stack; with no previous entry the press is
     * consumed and nothing happens.
     */
    BackHandler {
        if (navController.previousBackStackEntry != null) {
            // The false result is sent before popping, while this entry is still on the stack.
            onResult(false)
            navController.popBackStack()
        }
    }

    AnimatedScreenHost(
        screenName = AnalyticsScreen().screenName
    ) {
        TopAppBarContent(
            config = config,
            windowInsets = windowInsets,
            onScreenSelected = onScreenSelected,
            onClose = onClose,
            navController = navController,
            onDone = onDone,
            isEnabled = isEnabled,
            onResult = onResult
        )
    }
}
