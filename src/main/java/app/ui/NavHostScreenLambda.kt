/*
 * Holds a fixed set of arguments and, when Compose invokes it, passes each one by the same name to
 * NoteDetailNav.NoteDetailScreen. This lets the screen be handed to any slot that takes a
 * parameterless composable. Every field is a private val set at construction, so each render uses
 * the same modifier, controller, insets, bar config and callbacks. To change any of them, a new
 * instance is needed.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

/**
 * Compose function wrapper that renders the
 * [NoteDetailNav.NoteDetailScreen] composable with the captured arguments.
 */
class NavHostScreenLambda(
    private val modifier: Modifier,
    private val controller: NavHostController,
    private val insets: WindowInsets,
    private val config: TopAppBarConfig,
    private val onNavigateBack: () -> Unit,
    private val onLabelChange: (String) -> Unit,
    private val onCancel: () -> Unit,
    private val onValueChange: (String) -> Unit,
    private val onEnabledChange: (Boolean) -> Unit,
    private val onSettingsChange: (TrendGraphSettingsState) -> Unit,
    private val onNavigate: (NavHostController) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NoteDetailNav.NoteDetailScreen(
            modifier = modifier,
            controller = controller,
            insets = insets,
            config = config,
            onNavigateBack = onNavigateBack,
            onLabelChange = onLabelChange,
            onCancel = onCancel,
            onValueChange = onValueChange,
            onEnabledChange = onEnabledChange,
            onSettingsChange = onSettingsChange,
            onNavigate = onNavigate
        )
    }
}
