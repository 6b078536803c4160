/*
 * Renders the caller's composable content inside ProvideAnalyticsStrings, which is given the
 * string collection taken from the supplied AnalyticsConfig.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig

@EntryPointMarker
@Composable
fun AnalyticsTrendGraphContent(
    config: AnalyticsConfig,
    content: @Composable () -> Unit,
) {
    ProvideAnalyticsStrings(collection = config.stringCollection, content = { content() })
}
