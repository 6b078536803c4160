/*
 * Stores the arguments of a composable render call so the call can be replayed later with the same
 * values, for example when Compose restarts the scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import kotlinx.coroutines.flow.StateFlow

class SnackbarContentLambda3(
    val flow: StateFlow<*>,
    val state: DexSnackbarState,
    val onAction: () -> Unit,
    val onDismiss: () -> Unit,
    val onCopy: () -> Unit,
    val onShare: () -> Unit,
    val onRetry: () -> Unit,
    val onClose: () -> Unit,
    val onDetails: () -> Unit,
    val onSelect: (QualityOfExperienceState?) -> Unit,
    val onTimeout: () -> Unit,
    val content: Function2<Composer?, Int, Unit>,
    val flags: Int,
    val changed: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming changedFlags is not used. Instead, flags has its lowest bit set before it goes
     * through updateChangedFlags, so flags 4 becomes 5, while changed goes through
     * updateChangedFlags as captured.
     */
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // Recomposes the content with the captured arguments.
        render(this.flow, this.state, this.onAction, this.onDismiss, this.onCopy, this.onShare, this.onRetry, this.onClose, this.onDetails, this.onSelect, this.onTimeout, this.content, composer, updateChangedFlags(this.flags or 1), updateChangedFlags(this.changed))
    }
}
