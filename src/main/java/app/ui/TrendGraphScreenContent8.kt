/*
 * Holds a trend graph screen's modifier, insets, app bar config and four callbacks, so the screen
 * can be drawn later through a single composable invoke call.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

// Re-runs the trend graph screen with the captured arguments on recomposition.
internal class TrendGraphScreenContent8(
    private val modifier: Modifier,
    private val insets: WindowInsets,
    private val config: TopAppBarConfig,
    private val onBack: () -> Unit,
    private val onSave: () -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val onSettingsChanged: (TrendGraphSettingsState) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order here must match TrendGraphScreen's
        // parameter order.
        TrendGraphScreen(
            modifier,
            insets,
            config,
            onBack,
            onSave,
            onToggle,
            onSettingsChanged
        )
    }
}
