/*
 * Renders a screen's top bar and installs a back handler for the same screen. Each composition
 * builds a new BackPressAction, NavigationAction and PerformNavigationAction from the captured
 * flag, callbacks and NavController. These are passed to ScreenTopBar alongside the config and
 * insets.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class TopBarContent2(
    @JvmField val config: TopAppBarConfig,
    @JvmField val insets: WindowInsets,
    @JvmField val onNavigateUp: () -> Unit,
    @JvmField val onTitleChange: (String) -> Unit,
    @JvmField val backEnabled: Boolean,
    @JvmField val onSearchToggle: (Boolean) -> Unit,
    @JvmField val navController: NavController,
    @JvmField val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The enabled argument is true, so this handler stays active whatever backEnabled holds.
        // backEnabled is instead handed to BackPressAction.
        BackHandler(true, BackPressAction(backEnabled, onSearchToggle, navController))
        FastingGlucoseEventsHelper.ScreenTopBar(
            config = config,
            insets = insets,
            onNavigation = NavigationAction(onDismiss, backEnabled, onSearchToggle, navController),
            onNavigateUp = onNavigateUp,
            performNavigation = PerformNavigationAction(navController),
            onTitleChange = onTitleChange
        )
    }
}
