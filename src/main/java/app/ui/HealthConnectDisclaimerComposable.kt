/*
 * Shows the Health Connect disclaimer as one secondary-colored footnote text with small padding.
 * The wording comes from the injected ConnectionStrings, and a test tag is computed on each
 * composition.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

class HealthConnectDisclaimerComposable(
        private val connectionStrings: ConnectionStrings
) {
    @Composable
    operator fun invoke(modifier: ColumnScope) {
        val default = Modifier
        // large holds the theme's whole spacing scale; the padding takes only its small step.
        val large = DexPolarisUITheme.spacing
        DexText(
                style = DexPolarisUITheme.typography
                        .footnote2
                        .regular
                        .textSecondary,
                modifier = default.padding(large.small),
                text = this.connectionStrings.strings.healthConnectDisclaimer,
                testTag = NavigationGraph.decode("", (TagKeySeed.value() xor 0x1167).toShort())
        )
    }
}
