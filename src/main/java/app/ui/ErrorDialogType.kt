package app.ui

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The errors a screen shows in a dialog, each with its message. */
enum class ErrorDialogType(@StringRes val messageId: Int) {
    ConnectionError(R.string.no_internet_connection)
}

/** Shows the error [type] with a retry button ([onRetry]) and a cancel button ([onCancel]). */
fun Fragment.showErrorDialog(type: ErrorDialogType, onRetry: () -> Unit, onCancel: () -> Unit) {
    MaterialAlertDialogBuilder(requireContext())
        .setMessage(type.messageId)
        .setCancelable(false)
        .setPositiveButton(R.string.retry) { _, _ -> onRetry() }
        .setNegativeButton(R.string.cancel) { _, _ -> onCancel() }
        .show()
}
