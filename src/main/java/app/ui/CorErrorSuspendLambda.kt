package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the COR issue error when needed; otherwise navigates back in the web view,
 * or reports the login as dismissed and closes the activity.
 */
internal class CorErrorSuspendLambda(
    private val gcsLoginActivity: GcsLoginActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val shouldShowCorError = gcsLoginActivity.shouldShowCorError()
        if (shouldShowCorError) {
            gcsLoginActivity.showCORIssueError()
            return
        }
        if (gcsLoginActivity.webView.canGoBack()) {
            gcsLoginActivity.webView.goBack()
        } else {
            gcsLoginActivity.hub.clarityClinicLoginStateLiveData.postValue(ClarityClinicLoginResult.DISMISSED)
            gcsLoginActivity.finish()
        }
    }
}
