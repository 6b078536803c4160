/*
 * Bundles top-bar settings, insets and callbacks so a navigation destination can draw the setup
 * screen by calling show.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class SetupScreenContent(
    private val config: TopAppBarConfig,
    private val insets: WindowInsets,
    private val onCancel: () -> Unit,
    private val onText: (String) -> Unit,
    private val enabled: Boolean,
    private val onToggle: (Boolean) -> Unit,
    private val controller: NavController,
    private val onDone: () -> Unit,
) {

    /**
     * The scope and entry arguments are never read; the content goes inside ScreenContainer, given
     * SetupScreen().screenName.
     */
    @Composable
    fun show(scope: AnimatedContentScope, entry: NavBackStackEntry) =
        ScreenContainer(
            SetupScreen().screenName
        ) {
        // Forwards all eight constructor values by position in declaration order, so reordering
        // either parameter list needs a matching change here.
        TopBarContent(
            config, insets,
            onCancel, onText, enabled, onToggle, controller, onDone
        )

    }

}
