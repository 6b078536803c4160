/*
 * Hosts the graph settings content inside a BulkDataScreens screen host, handing it the analytics
 * configuration this class was built with.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig

@MarkerAnnotation
class AnalyticsScreenContent(private val analyticsConfig: AnalyticsConfig) {
    @MarkerAnnotation
    @Composable
    fun ScreenContent(navBackStackEntry: NavBackStackEntry) {
        // The host receives a fixed string key along with a lambda that renders the settings
        // content.
        BulkDataScreens.ScreenHost(
            "ࡡ\uE133"
        ) { GraphSettingsContent(analyticsConfig = analyticsConfig) }
    }
}
