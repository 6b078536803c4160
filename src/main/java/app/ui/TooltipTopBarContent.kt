/*
 * Composable content that shows the add/edit insulin screen and wires up its navigation and
 * callbacks. A system back press goes to NavigateBackAction, which is given the dismiss callback
 * and the controller. The screen's confirm is a TooltipDismissAction built from that same dismiss
 * callback. Going home and screen navigation both use the one shared NavHostController.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class TooltipTopBarContent(
    private val config: TopAppBarConfig,
    private val windowInsets: WindowInsets,
    private val onDismissRequest: (isTaggedEvent: Boolean) -> Unit,
    private val onConfirm: () -> Unit,
    private val onSave: () -> Unit,
    private val options: CardDisplayOptions,
    private val onRemove: () -> Unit,
    private val controller: NavHostController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BackHandler(onBack = NavigateBackAction(onDismissRequest, controller))
        // remember keeps the same action instance across recompositions until either callback
        // changes.
        val onConfirmAction = remember(onDismissRequest, onConfirm) { TooltipDismissAction(onDismissRequest, onConfirm) }
        InsulinEventComposables.addEditInsulinScreen(
            config = config,
            windowInsets = windowInsets,
            onConfirm = onConfirmAction,
            onSave = onSave,
            onBeforeNavigateHome = NavigateHomeAction(controller),
            navigator = InsulinEventNavigator(controller),
            options = options,
            onRemove = onRemove,
        )
    }
}
