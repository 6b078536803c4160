/*
 * Renders one analytics navigation destination. It keeps a ModuleHolder with a tracker built from
 * the config, runs the destination content inside the config's string collection, then links the
 * config's handler for leaving the analytics graph to the Navigator.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator

class AnalyticsGraphComposable(
    private val config: AnalyticsConfig,
    private val controller: NavHostController,
    private val function: @Composable (NavBackStackEntry) -> Unit,
    private val entry: NavBackStackEntry
) {
    @Composable
    operator fun invoke() {
        val resources = ThemeProvider.resources()

        // Created once and kept across recompositions
        remember {
            ModuleHolder(listOf(ScanScreens.createAnalyticsTracker(config)), resources, false, false)
        }

        // The stored back stack entry is passed to the content here, so the content can read these
        // strings.
        ProvideAnalyticsStrings(config.stringCollection) {
            function.invoke(entry)
        }

        // This runs on every composition after the content, and uses the Navigator from the theme
        // resources' container.
        navigateOutsideGraph(
            ThemeProvider.resources().state.container.get<Navigator>(),
            controller,
            config.navigateOutsideAnalyticsGraph
        )
    }
}
