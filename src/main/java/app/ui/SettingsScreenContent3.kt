/*
 * Renders the trend graph settings screen inside a BulkDataScreens host named by the graph type
 * settings screen. Navigation, insets, top-bar config and callbacks are given once at construction
 * and reused on every render.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

internal class SettingsScreenContent3(
    private val controller: NavHostController,
    private val windowInsets: WindowInsets,
    private val config: TopAppBarConfig,
    private val onTextChanged: (String) -> Unit,
    private val onFlagChanged: (Boolean) -> Unit,
    private val onSettingsChanged: (TrendGraphSettingsState) -> Unit,
    private val onNavigate: (NavHostController) -> Unit
) {

    @Composable
    fun RenderScreen(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The host wraps the settings screen so the content is shown under that host's screen
        // name.
        BulkDataScreens.Host(
            screenName = GraphTypeSettingsScreen("").screenName
        ) {
            // Each stored constructor value is passed through unchanged, so text, flag, settings
            // and navigation changes reach the caller's callbacks directly.
            TrendGraphSettingsScreen(
                controller = controller,
                windowInsets = windowInsets,
                config = config,
                onTextChanged = onTextChanged,
                onFlagChanged = onFlagChanged,
                onSettingsChanged = onSettingsChanged,
                onNavigate = onNavigate
            )
        }
    }

}
