/*
 * Composable pass-through that forwards all nine of its arguments, in the same order, to
 * TrendGraphSettingsScreen and adds no state or logic of its own.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

@Composable
fun TrendSettingsLambda(
    onDismiss: () -> Unit,
    slotState: WindowInsets,
    topAppBarConfig: TopAppBarConfig,
    settingsState: SettingsModel,
    graphDisplayOptions: GraphDisplayOptions,
    trendGraphSettingsState: ViewStateHolder3,
    modifier: Modifier,
    onReset: () -> Unit,
    onChanged: (TrendGraphSettingsState) -> Unit,
) {
    // Arguments are passed by position, so any change to TrendGraphSettingsScreen's parameter
    // order must be made here as well.
    TrendGraphSettingsScreen(
        onDismiss,
        slotState,
        topAppBarConfig,
        settingsState,
        graphDisplayOptions,
        trendGraphSettingsState,
        modifier,
        onReset,
        onChanged
    )
}
