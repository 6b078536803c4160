/*
 * Composable callable that draws a Small top app bar from one TopAppBarConfig, using the state's
 * emptyStateText as its only string, with showActionIcon false and onAction as the bar's action.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

/**
 * Small top app bar titled from [state], running [onAction] from its actions.
 */
class TopAppBarComposable6(
    private val state: ConnectionStrings,
    private val onAction: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Config arguments are positional, in the order type, strings, actions, then the Primary
        // defaults.
        DexTopAppBar(
            TopAppBarConfig(
                TopAppBarType.Small,
                TopAppBarStringCollection(
                    state.emptyStateText,
                ),
                TopAppBarActions(
                    showActionIcon = false,
                    onAction = onAction
                ),
                DexTopAppBarDefaults.Primary,
            )
        )
    }
}
