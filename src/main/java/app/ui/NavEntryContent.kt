package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig

/**
 * Navigation destination content. It hosts [NavViewVisibilityContent] for [analyticsConfig] inside the
 * shared animated host.
 */
internal class NavEntryContent(private val analyticsConfig: AnalyticsConfig) {
    @Composable
    fun Content(entry: NavBackStackEntry) {
        AnimatedScreenHost.AnimatedHost(
            permissionStatusListener = "",
            applicationInfo = { NavViewVisibilityContent(analyticsConfig = analyticsConfig) },
        )
    }
}
