package app.ui

/** Shows the login's retry error: retry loads the login page again, cancel stays on it. */
internal class RetryErrorRunnable(private val activity: GcsLoginActivity) : Runnable {
    override fun run() = activity.showGenericRetryError(LoginErrors.retryErrorId, false)
}
