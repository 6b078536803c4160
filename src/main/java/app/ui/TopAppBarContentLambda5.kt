/*
 * Bundles top app bar configuration, insets and callbacks into a composable lambda that renders
 * DoseIssueNavigator.topAppBar when it is invoked.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

internal class TopAppBarContentLambda5(
    private val config: TopAppBarConfig,
    private val windowInsets: WindowInsets,
    private val onBack: () -> Unit,
    private val controller: NavController,
    private val enabled: Boolean,
    private val onToggle: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both navigation helpers are rebuilt on every invocation from the same controller.
        // enabled and onToggle reach only NavigateUpAction41, and onBack passes straight through.
        DoseIssueNavigator.topAppBar(
            config = config,
            windowInsets = windowInsets,
            navigateLambda = NavigateLambda3(controller),
            onBack = onBack,
            navigateAction = NavigateUpAction41(enabled, onToggle, controller),
        )
    }
}
