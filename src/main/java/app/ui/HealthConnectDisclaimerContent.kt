/*
 * A composable block placed inside a column that shows the Health Connect disclaimer text from the
 * view state as a small, secondary-coloured footnote.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

class HealthConnectDisclaimerContent(val viewState: ConnectionStrings) {
    @Composable
    operator fun invoke(modifier: ColumnScope) {
        // Starts from a fresh Modifier, so only the theme's small padding applies here.
        val modifier2 = Modifier.padding(DexPolarisUITheme.spacing.small)
        DexText(
            viewState.strings.healthConnectDisclaimer,
            modifier2,
            style = DexPolarisUITheme.typography.footnote2.regular.textSecondary
        )
    }
}
