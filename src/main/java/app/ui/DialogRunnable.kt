/*
 * When run, builds and shows a Material alert dialog on the given activity. The positive button
 * calls onConfirm and the negative button calls onCancel.
 */
package app.ui

import android.app.Activity
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Показывает диалог с сообщением [messageRes], который закрывается только кнопками
 */
class DialogRunnable(
    private val activity: Activity,
    private val messageRes: Int,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) : Runnable {
    override fun run() {
        // Because setCancelable(false) is set, back presses and outside taps do not close the
        // dialog. Showing it touches views, so run should execute on the activity's main thread.
        MaterialAlertDialogBuilder(activity, ResourceIds69.style)
                .setTitle(ResourceIds79.titleRes)
                .setPositiveButton(ResourceIds79.positiveRes, DialogInterface.OnClickListener { _, _ -> onConfirm() })
                .setNegativeButton(ResourceIds79.resourceId197, DialogInterface.OnClickListener { _, _ -> onCancel() })
                .setMessage(messageRes)
                .setCancelable(false).showDialog(DisableDialogCancelAction())
    }
}
