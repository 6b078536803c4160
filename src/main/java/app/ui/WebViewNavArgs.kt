package app.ui

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * The way from the settings screen to the account page in the web view screen: the page's web address key, its
 * title and the title's string resource.
 */
data class WebViewNavArgs(val webUrlKey: String, val webviewUrlTitle: String, val titleResId: Int) : NavDirections {
    override val actionId: Int = ResourceProvider.actionFromSettingsToAccount

    override val arguments
        get() = bundleOf("webUrlKey" to webUrlKey, "webviewUrlTitle" to webviewUrlTitle, "titleResId" to titleResId)
}
