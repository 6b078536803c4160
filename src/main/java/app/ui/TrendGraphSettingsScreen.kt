/*
 * Renders the trend graph settings screen by handing its navigation controller, insets, app bar
 * config and callbacks to ActivityDetailHandler.ActivityDetailContent, keeping no state of its
 * own.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

@Composable
fun TrendGraphSettingsScreen(
    navController: NavHostController,
    insets: WindowInsets,
    config: TopAppBarConfig,
    onTitleChange: (String) -> Unit,
    onToggle: (Boolean) -> Unit,
    onStateChange: (TrendGraphSettingsState) -> Unit,
    onNavigate: (NavHostController) -> Unit
) {
    ActivityDetailHandler.ActivityDetailContent(
        navHostController = navController,
        insets = insets,
        topAppBarConfig = config,
        onNavigateUp = { app.ui.NavigateUpAction32() },
        onImpressionEvent = { screen, info -> app.ui.NavigateToRouteLambda3(screen) },
        onButtonEvent = { button, action -> app.ui.NavigateAction(action) },
        onPopupInfoEvent = onTitleChange,
        onClick = onToggle,
        onStateChange = onStateChange,
        onNavigate = onNavigate
    )
}
