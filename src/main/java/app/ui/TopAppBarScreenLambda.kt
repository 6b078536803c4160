/*
 * Bundles the seventeen inputs of SelectManufacturerSyncScreen.TopAppBarScreen (modifier, window
 * insets, app bar config, state objects and callbacks) into one object whose composable invoke
 * forwards them unchanged. All fields are read-only and set at construction, so every invocation
 * passes the same objects and callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class TopAppBarScreenLambda(
    val modifier: Modifier,
    val insets: WindowInsets,
    val config: TopAppBarConfig,
    val contentState: ConnectionStrings,
    val graphOptions: GraphDisplayOptions,
    val onOpenSettings: () -> Unit,
    val onNavigateUp: () -> Unit,
    val canNavigate: () -> Boolean,
    val onRefresh: () -> Unit,
    val selectedItemProvider: () -> SpikeData,
    val onSelectionChanged: (SpikeData) -> Unit,
    val onDismiss: () -> Unit,
    val uiState: Marker10,
    val onToggle: (Boolean) -> Unit,
    val onSettingsChanged: (TrendGraphSettingsState) -> Unit,
    val onShowDetails: () -> Unit,
    val onTitleChanged: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position in field order, so any reordering of these fields or of
        // the callee's parameters must be mirrored here to keep each callback bound to the right
        // parameter.
        SelectManufacturerSyncScreen.TopAppBarScreen(
            modifier,
            insets,
            config,
            contentState,
            graphOptions,
            onOpenSettings,
            onNavigateUp,
            canNavigate,
            onRefresh,
            selectedItemProvider,
            onSelectionChanged,
            onDismiss,
            uiState,
            onToggle,
            onSettingsChanged,
            onShowDetails,
            onTitleChanged,
        )
    }
}
