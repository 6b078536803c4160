/*
 * Exposes a top-level composable that draws the top app bar by passing every parameter, in the
 * same order, to ButtonContent.TopAppBarContent. Callers supply the chart settings state, display
 * options, page marker and the back, tip-dismiss, export-type and settings-toggle callbacks
 * without referencing ButtonContent.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

@Composable
fun TopAppBarContent(
    modifier: Modifier,
    windowInsets: WindowInsets,
    config: TopAppBarConfig,
    chartSettingsState: ChartSettingsUiState,
    trendGraphDisplayOptions: GraphDisplayOptions,
    onBackClick: () -> Unit,
    onTipDismissed: () -> Unit,
    pageName: PageMarker,
    onToggleChartExportDataType: (Boolean) -> Unit,
    onChartSettingsItemToggled: (TrendGraphSettingsState) -> Unit
) {
    // Arguments are passed by position, so their order must match the delegate's parameter list.
    ButtonContent.TopAppBarContent(modifier, windowInsets, config, chartSettingsState, trendGraphDisplayOptions, onBackClick, onTipDismissed, pageName, onToggleChartExportDataType, onChartSettingsItemToggled)
}
