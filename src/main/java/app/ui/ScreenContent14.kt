/*
 * Holds the settings and callbacks for one navigation screen and composes it inside an animated
 * content scope. Content first registers a back handler built from the enabled flag, toggle and
 * navigation controller. It then hosts the screen under its name, with a top bar that receives
 * every stored value.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class ScreenContent(
    private val enabled: Boolean,
    private val onToggle: (Boolean) -> Unit,
    private val navController: NavController,
    private val config: TopAppBarConfig,
    private val insets: WindowInsets,
    private val onNavigate: () -> Unit,
    private val onSearch: (String) -> Unit,
    private val onRefresh: () -> Unit,
    private val onBackPressed: () -> Unit
) {
    @Composable
    fun AnimatedContentScope.Content(entry: NavBackStackEntry) {
        BackHandler(onBack = BackPressAction(enabled, onToggle, navController))
        AnimatedScreenHost(
            screenName = EventPayload().getScreenName(),
            topBar = { TopAppBarContent(config, insets, onNavigate, onSearch, onRefresh, enabled, onToggle, onBackPressed, navController) }
        )
    }
}
