/*
 * Wraps the insulin confirmation screen's view model, insets, callbacks and nav controller in one
 * callable object. Invoking it renders InsulinConfirmationScreen with the view model's insulin
 * event data. The save-enabled callback is routed through BackNavigationAction together with the
 * nav controller.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

class InsulinConfirmationLambda(
    val viewModel: InsulinConfirmation,
    val insets: WindowInsets,
    val onValueChange: (String) -> Unit,
    val onCancel: () -> Unit,
    val onDone: () -> Unit,
    val onSaveEnabled: (Boolean) -> Unit,
    val navController: NavHostController
) {
    /**
     * Must be invoked from inside a composition, because it calls remember.
     */
    @Composable
    operator fun invoke() {
        InsulinConfirmationScreen(
            insulinEventData = viewModel.insulinEventData,
            insets = insets,
            onValueChange = onValueChange,
            // Wrapper is rebuilt only when onCancel changes
            onCancel = remember(onCancel) { { onCancel() } },
            onSaveEnabled = BackNavigationAction(onSaveEnabled, navController),
            onDone = onDone
        )
    }
}
