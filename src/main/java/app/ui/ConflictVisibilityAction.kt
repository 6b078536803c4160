package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictDialog

/**
 * Shows the dialog's progress and overlay views when given true and hides them otherwise.
 */
class ConflictVisibilityAction(
    val dialog: PhoneConflictDialog,
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        val vis = if (isVisible) View.VISIBLE else View.GONE
        dialog.binding.progress.visibility = vis
        dialog.binding.overlay.visibility = vis
    }
}
