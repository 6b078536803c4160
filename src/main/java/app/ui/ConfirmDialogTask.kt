/*
 * Shows a Material alert dialog that cannot be cancelled, as a Runnable so callers can post it to
 * run later. onConfirm is wired to the OK button through DismissDialogClickListener, and onDismiss
 * to the dismiss listener through DismissCallback.
 */
package app.ui

import android.app.Activity
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class ConfirmDialogTask(
    private val activity: Activity,
    @StringRes private val titleRes: Int,
    @StringRes private val messageRes: Int,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit
) : Runnable {

    override fun run() {
        val builder = MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme)
            .setTitle(titleRes)
            .setPositiveButton(
                R.string.dialog_ok,
                DismissDialogClickListener(onConfirm)
            )
            .setOnDismissListener(DismissCallback(onDismiss))
            .setMessage(messageRes)
            .setCancelable(false)

        // With cancelable set to false, a back press or an outside tap does not close the dialog,
        // so it closes only through its button or a dismiss call.
        builder.showDialog()
    }
}
