/*
 * Dismisses the activity's retrying dialog, when one exists, then queues navigation to the
 * destination on the UI thread.
 */
package app.ui

internal class RetryDismissAction(val activity: GcsLoginActivity, val destination: String) :

    Function0<Unit> {
    override fun invoke() {
        val retryingDialog = activity.retryingDialog
        if (retryingDialog != null) {
            retryingDialog.dismiss()
            activity.runOnUiThread(NavigateAfterLoginTask(activity, destination))
        }
    }
}
