package app.ui

import com.fendaria.phoenix.ui.screens.glucose.warning.AlertThresholdExplanationDialog

/**
 * Dismisses the alert threshold explanation dialog when invoked with true.
 */
class DismissDialogAction(private val dialog: AlertThresholdExplanationDialog) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) dialog.dismiss()
    }
}
