/*
 * Wraps the trend settings screen for one navigation destination. The constructor holds the
 * controller, insets, top bar config and callbacks, and Content places the screen inside
 * AnimatedScreenHost.Host with an analytics screen name.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class NavEntryContent9(
    private val navController: NavHostController,
    private val windowInsets: WindowInsets,
    private val topAppBarConfig: TopAppBarConfig,
    private val onSearchChange: (String) -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val onSettingsChange: (TrendGraphSettingsState) -> Unit,
    private val onNavigate: (NavHostController) -> Unit
) {

    @Composable
    fun Content(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The analytics name is read from the screenName of a newly built FastingGlucoseEvent
        // rather than passed in by the caller.
        AnimatedScreenHost.Host(
            analyticsScreenName = FastingGlucoseEvent("").screenName
        ) {
            // Each held value and callback is forwarded as is, so search, toggle, settings and
            // navigation events reach the caller unchanged.
            TrendSettingsScreen(
                navController = navController,
                windowInsets = windowInsets,
                topAppBarConfig = topAppBarConfig,
                onSearchChange = onSearchChange,
                onToggle = onToggle,
                onSettingsChange = onSettingsChange,
                onNavigate = onNavigate
            )
        }
    }

}
