package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The shared web view screen's arguments: the address of the page it shows and the page's title, or the key of
 * the page's web address (the app environment's address for that key).
 */
data class WebViewFragmentArgs(
    val deepLinkUrl: String? = null,
    val deepLinkPageTitle: String? = null,
    val webUrlKey: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            return WebViewFragmentArgs(
                bundle.getString("deepLinkUrl"),
                bundle.getString("deepLinkPageTitle"),
                bundle.getString("webUrlKey")
            )
        }
    }
}
