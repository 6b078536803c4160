/*
 * Composes the trend graph settings screen inside a BulkDataScreens screen. The insets, top app
 * bar config, navigation controller and the two callbacks are held from construction and passed
 * unchanged into TrendSettingsContent, which becomes that screen's content. The navigation scope
 * and back stack entry that Content receives do not feed into the result.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class TrendGraphScreenContent5(
    private val insets: WindowInsets,
    private val config: TopAppBarConfig,
    private val controller: NavHostController,
    private val onNighttimeToggle: (Boolean) -> Unit,
    private val onStateChange: (TrendGraphSettingsState) -> Unit,
) {
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The screen name passed on is read from this Identifier2 value.
        val screenName = Identifier2("")
        BulkDataScreens.Screen(
            screenName = screenName.screenName,
            content = TrendSettingsContent(
                insets = insets,
                config = config,
                controller = controller,
                onNighttimeToggle = onNighttimeToggle,
                onStateChange = onStateChange,
            ),
        )
    }
}
