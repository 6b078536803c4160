/*
 * Composable callable that renders the reports content with no report widgets inside the Polaris
 * theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

internal class `ThemedContentLambda$38` {
    @Composable
    operator fun invoke() {
        DexPolarisUITheme {
            DexReportsContent(analyticsReportWidgets = listOf())
        }
    }
}
