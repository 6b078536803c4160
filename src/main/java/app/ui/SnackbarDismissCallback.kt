/*
 * Snackbar callback that passes each dismissed snackbar to onDismiss, dropping the event code,
 * before the default handling runs.
 */
package app.ui

import com.google.android.material.snackbar.Snackbar

class SnackbarDismissCallback(val onDismiss: (snackbar : Snackbar) -> Unit) : Snackbar.Callback() {
    override fun onDismissed(snackbar: Snackbar, event: Int) {
        onDismiss.invoke(snackbar)
        super.onDismissed(snackbar, event)
    }
}
