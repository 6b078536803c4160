/*
 * Composable wrapper that renders the given content inside the Polaris theme. The content becomes
 * the body of an analytics trend-graph layout built from the supplied analytics config.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class ThemedContentLambda18(
    private val analyticsConfig: AnalyticsConfig,
    private val content: @Composable () -> Unit
) {
    /**
     * Shows the analytics content inside the Polaris theme
     */
    @Composable
    fun Content() =
        DexPolarisUITheme {
            val analyticsConfig = analyticsConfig
            AnalyticsTrendGraphContent(config = analyticsConfig) {
                content.invoke()
            }
        }
}
