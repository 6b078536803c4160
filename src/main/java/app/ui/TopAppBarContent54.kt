/*
 * Composable block that renders a top app bar from the given config and window insets, passing the
 * back and title-change handlers straight through. The save, toggle and close callbacks, the
 * editable flag and the navigation controller are bundled into a DismissDialogAction6, which
 * becomes the bar's empty edit action.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

/**
 * Silences the long-parameter-list check for this nine-argument constructor.
 */
@Suppress("LongParameterList")
class TopAppBarContent54(
    private val config: TopAppBarConfig,
    private val insets: WindowInsets,
    private val onBack: () -> Unit,
    private val onTitleChange: (String) -> Unit,
    private val onSave: () -> Unit,
    private val isEditable: Boolean,
    private val onToggle: (Boolean) -> Unit,
    private val onClose: () -> Unit,
    private val navController: NavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ComposeHelper5.topAppBar(
            config = config,
            windowInsets = insets,
            editActionEmpty = DismissDialogAction6(onSave, isEditable, onToggle, onClose, navController),
            onBackAction = onBack,
            onTitleChange = onTitleChange
        )
    }
}
