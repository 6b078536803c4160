/*
 * Composable content that shows the analytics screen, using the config's nav-view visibility
 * setting as its visibility argument.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig

class NavViewVisibilityContent(private val config: AnalyticsConfig) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit = AnalyticsScreen(visibility = config.setNavViewVisibility)
}
