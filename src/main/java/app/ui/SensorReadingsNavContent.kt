/*
 * Renders a settings screen inside an animated transition for a navigation destination. The class
 * is built once with the navigation controller, window insets, top bar configuration and five
 * callbacks. Content later hands all of them to SettingsScreenContent5, so the settings UI reports
 * unit, face plate, trend graph, preview and screen changes back through these constructor values.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class SensorReadingsNavContent(
    val navController: NavHostController,
    val contentPadding: WindowInsets,
    val topBarConfig: TopAppBarConfig,
    val onBloodGlucoseUnitChanged: Function1<String, Unit>,
    val onFacePlateViewChanged: Function1<Boolean, Unit>,
    val onTrendGraphSettingsChanged: Function1<TrendGraphSettingsState, Unit>,
    val onPreviewClick: Function1<NavHostController, Unit>,
    val onScreenChanged: Function1<SettingsScreen, Unit>
) {
    @Composable
    fun Content(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        EntityId("")
            .getScreenName()
            .ShowAnimatedScreen {
                // The settings content is drawn inside the lambda given to ShowAnimatedScreen,
                // which is called on the screen name that getScreenName returns for the EntityId.
                SettingsScreenContent5(
                    navController = this.navController,
                    contentPadding = this.contentPadding,
                    topbarConfig = this.topBarConfig,
                    onBloodGlucoseUnitChanged = this.onBloodGlucoseUnitChanged,
                    onFacePlateViewChanged = this.onFacePlateViewChanged,
                    onTrendGraphSettingsChanged = this.onTrendGraphSettingsChanged,
                    onPreviewClick = this.onPreviewClick,
                    onScreenChanged = this.onScreenChanged
                )
            }
    }
}
