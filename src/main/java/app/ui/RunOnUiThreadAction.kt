package app.ui

/**
 * Runs ShowInvalidCountryTask on the activity's UI thread when shouldRun is set.
 */
class RunOnUiThreadAction(
    private val shouldRun: Boolean,
    private val activity: GcsLoginActivity
) : () -> Unit {
    override fun invoke() {
        if (shouldRun) {
            activity.runOnUiThread(ShowInvalidCountryTask(activity))
        }
    }
}
