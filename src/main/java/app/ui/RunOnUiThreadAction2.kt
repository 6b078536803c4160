/*
 * When invoked, posts a ShowMessageRunnable with the message to the login activity's UI thread.
 */
package app.ui

internal class RunOnUiThreadAction2(
    private val activity: GcsLoginActivity,
    private val message: String
) : Function0<Unit> {
    override fun invoke() {
        activity.runOnUiThread(ShowMessageRunnable(activity, message))
    }
}
