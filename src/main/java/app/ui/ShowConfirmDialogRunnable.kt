package app.ui

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows a non-cancelable material alert with a title, a message and a negative button that runs [onNegativeClick].
 */
class ShowConfirmDialogRunnable(
    private val activity: Activity,
    private val title: String,
    private val message: String,
    private val onNegativeClick: () -> Unit
) : Runnable {
    override fun run() {
        val dialog = MaterialAlertDialogBuilder(activity, ResourceIds69.styleId)
            .setTitle(title)
            .setNegativeButton(ResourceIds79.resourceId197, DismissClickListener5(onNegativeClick))
            .setMessage(message)
            .setCancelable(false)

        DialogUtils.showDialog(dialog, NonCancelableDialogConfigurator())
    }
}
