/*
 * Retry handler that resets the URL, hides the error view, clears the blocking flag, re-enables
 * back navigation, shows the spinner and reloads.
 */
package app.ui

import android.view.View

internal class RetryClickListener(
    private val screen: GcsLoginActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        screen.url = screen.appEnvironmentConfig.getUrlWithLocaleAndVersionParameters("")
        screen.gcsCORErrorView.setVisibility(View.GONE)
        // The flag is set through the class, so clearing it applies to every GcsLoginActivity
        // instance.
        GcsLoginActivity.onCorBlockingPage = false
        screen.setIsBackAllowed(true)
        screen.showSpinner()
        screen.loadWebPage()
    }
}
