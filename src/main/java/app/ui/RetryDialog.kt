package app.ui

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** Shows [messageId] on the UI thread with a retry, which runs [onRetry], and a cancel, which runs [onCancel]. */
fun showRetryDialog(activity: Activity, @StringRes messageId: Int, onRetry: () -> Unit, onCancel: () -> Unit) {
    activity.runOnUiThread {
        AlertDialog.Builder(activity)
            .setMessage(messageId)
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { _, _ -> onRetry() }
            .setNegativeButton(R.string.cancel) { _, _ -> onCancel() }
            .show()
    }
}
