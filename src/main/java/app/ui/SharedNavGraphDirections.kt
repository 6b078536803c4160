package app.ui

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

/** The shared graph's global way to the web view screen (FendariaWebViewFragment). */
object SharedNavGraphDirections {

    /** Opens [url] under [title]; [screenName] names the screen that opens it. */
    @JvmStatic
    fun webViewDirections(screenName: String, url: String, title: String): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_webview
        override val arguments = bundleOf("screenName" to screenName, "deepLinkUrl" to url, "deepLinkPageTitle" to title)
    }
}
