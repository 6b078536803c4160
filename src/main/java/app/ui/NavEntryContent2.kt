/*
 * Returns destination content that wraps the analytics graph in ThemeProvider, passing through the
 * analytics config, the nav controller and the current back-stack entry.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig

@GeneratedMarker
fun AnalyticsGraphHost(
    analyticsConfig: AnalyticsConfig,
    navController: NavHostController,
    screenContent: @Composable (NavBackStackEntry) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    ThemeProvider {
        AnalyticsGraphComposable(
            config = analyticsConfig,
            controller = navController,
            screenContent = { screenContent(entry) },
            backStackEntry = entry,
        )
    }
}
