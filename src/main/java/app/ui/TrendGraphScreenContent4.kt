/*
 * Forwards every parameter unchanged and in the same order to ScaffoldWithTopBar, adding no
 * behaviour of its own. canRefresh and viewStateProvider are passed as functions rather than
 * values, so the scaffold reads them only when it calls them.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

@Composable
internal fun TrendGraphScreenContent4(
    onBack: () -> Unit,
    windowInsets: WindowInsets,
    topAppBarConfig: TopAppBarConfig,
    routeArgs: RouteArgs,
    appBarTransition: AppBarTransition,
    onSettingsClick: () -> Unit,
    canRefresh: () -> Boolean,
    displayOptions: GraphDisplayOptions,
    modifier: Modifier,
    loadFailedData: () -> Unit,
    viewStateProvider: () -> SpikeEventState,
    onPointSelected: (SpikeEventState) -> Unit,
    onDismiss: () -> Unit,
    onDone: (TrendGraphSettingsState) -> Unit,
    onClose: () -> Unit,
    onTextChanged: (String) -> Unit
) {
    // The arguments are positional, so reordering parameters here or in ScaffoldWithTopBar could
    // pair same-typed lambdas, such as onDismiss and onClose, with the wrong slot without any
    // compile error.
    ScaffoldWithTopBar(
        onBack,
        windowInsets,
        topAppBarConfig,
        routeArgs,
        appBarTransition,
        onSettingsClick,
        canRefresh,
        displayOptions,
        modifier,
        loadFailedData,
        viewStateProvider,
        onPointSelected,
        onDismiss,
        onDone,
        onClose,
        onTextChanged
    )
}
