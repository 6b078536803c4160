/*
 * Supplies composable content that handles system back presses and renders addEditInsulinScreen
 * with the captured bar configuration, insets, options and callbacks, with navigation built around
 * one NavController.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

internal class TopAppBarContent(
    private val config: TopAppBarConfig,
    private val windowInsets: WindowInsets,
    private val onBack: () -> Unit,
    private val options: CardDisplayOptions,
    private val onSave: () -> Unit,
    private val onResult: (Boolean) -> Unit,
    private val navController: NavController,
    private val isEnabled: Boolean,
) : ComposableContent {
    @Composable
    override fun invoke() {
        // BackHandler takes over system back presses while this content is composed, so they run
        // this action instead of the default back behavior.
        BackHandler(onBack = BackPressedAction(onResult, navController))
        // onCancel gets the constructor's onBack, while the screen's own onBack is a separate
        // action built from isEnabled, onResult and the controller.
        addEditInsulinScreen(
            config = config,
            windowInsets = windowInsets,
            onBack = NavigateUpOrCallbackAction(isEnabled, onResult, navController),
            onCancel = onBack,
            onNavBack = NavigateUpLambda(navController),
            onNavForward = NavigateLambda(navController),
            addEditOptions = options,
            onSave = onSave,
        )
    }
}
