package app.ui

/**
 * Runs ShowInvalidCountryTask on the activity's UI thread when shouldRun is set.
 */
internal class RunOnUiThreadAction(
    private val shouldRun: Boolean,
    private val activity: GcsLoginActivity
) : () -> Unit {
    override fun invoke() {
        if (shouldRun) {
            activity.runOnUiThread(ShowInvalidCountryTask(activity))
        }
    }
}
