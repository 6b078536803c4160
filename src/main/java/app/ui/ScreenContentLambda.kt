/*
 * Composable content for a navigation destination that installs a back handler and then hosts the
 * top-app-bar screen. The enabled flag, onToggle callback and controller feed both
 * BackClickHandler and TopAppBarScreenContent, so back handling and the screen's prefill toggle
 * see the same state. The other callbacks and the bar config pass straight through to the screen.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

@MarkerAnnotation
class ScreenContentLambda(
    private val enabled: Boolean,
    private val onToggle: (Boolean) -> Unit,
    private val controller: NavController,
    private val config: TopAppBarConfig,
    private val windowInsets: WindowInsets,
    private val onBack: () -> Unit,
    private val onNavigate: (String) -> Unit,
    private val onSave: () -> Unit,
    private val onClear: () -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @MarkerAnnotation
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Registered before the host, so system back is routed through BackClickHandler with the
        // same flag, toggle and controller the screen receives.
        BackHandler(onBack = BackClickHandler(enabled, onToggle, controller))
        // A new LayoutParams is built on each composition only to read its screenName as the host
        // key.
        Screens.Host(
            key = LayoutParams().screenName,
            content = TopAppBarScreenContent(
                config = config,
                topAppBarInsets = windowInsets,
                onBack = onBack,
                onNavigate = onNavigate,
                onSaveAction = onSave,
                autoPrefillEnabled = enabled,
                onTogglePrefill = onToggle,
                onClearAction = onClear,
                controller = controller
            )
        )
    }
}
