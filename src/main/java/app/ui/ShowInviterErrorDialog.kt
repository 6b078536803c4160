package app.ui

import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows the error [message] of a failed invitation with a retry button ([onRetry]) and a cancel button ([onCancel]),
 * as [showErrorDialog] does for its error types.
 */
fun Fragment.showInviterErrorDialog(message: String, onRetry: () -> Unit, onCancel: () -> Unit) {
    MaterialAlertDialogBuilder(requireContext())
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(R.string.retry) { _, _ -> onRetry() }
        .setNegativeButton(R.string.cancel) { _, _ -> onCancel() }
        .show()
}
