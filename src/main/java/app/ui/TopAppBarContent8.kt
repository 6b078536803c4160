/*
 * Content() draws EventScreens.TopAppBar from values fixed at construction. Each call builds fresh
 * cancel, dismiss and home action objects. Title changes and back presses pass straight through.
 * Cancel and home are built from the NavController alone. Dismiss bundles the dismiss callback,
 * the collapsed flag and its setter with the controller.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

// Composable content that forwards its captured values to the shared top app bar.
internal class TopAppBarContent8(
    private val config: TopAppBarConfig,
    private val insets: WindowInsets,
    private val onTitleChange: (String) -> Unit,
    private val onBack: () -> Unit,
    private val controller: NavController,
    private val onDismiss: () -> Unit,
    private val collapsed: Boolean,
    private val onCollapsedChange: (Boolean) -> Unit,
) {
    @Composable
    fun Content() {
        EventScreens.TopAppBar(
            config = config,
            insets = insets,
            onCancel = BloodGlucoseConfirmationNavigation(controller),
            onDismiss = DismissAction(onDismiss, collapsed, onCollapsedChange, controller),
            onHome = NavigateToDestinationLambda3(controller),
            onTitleChange = onTitleChange,
            onBack = onBack
        )
    }
}
