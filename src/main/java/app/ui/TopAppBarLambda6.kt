/*
 * Composable lambda that keeps its inputs and passes them to addEditMedicationScreen when invoked.
 * The dialog-close callback, back-button flag, NavController and toggle callback are bundled into
 * a BackNavigationHandler, which is created anew on each invocation. The config, window insets,
 * navigate-up callback and title-click callback go through as given.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class TopAppBarLambda6(
    private val config: TopAppBarConfig,
    private val windowInsets: WindowInsets,
    private val onNavigateUp: () -> Unit,
    private val onClickTitle: (String) -> Unit,
    private val onDialogClose: () -> Unit,
    private val showBackButton: Boolean,
    private val navController: NavController,
    private val onToggle: (Boolean) -> Unit,
) : Function0<Unit> {
    @Composable
    override fun invoke() {
        addEditMedicationScreen(
            config,
            windowInsets = windowInsets,
            backNavigationHandler = BackNavigationHandler(onDialogClose, showBackButton, navController, onToggle),
            onNavigateUp = onNavigateUp,
            onClickTitle = onClickTitle,
        )
    }
}
