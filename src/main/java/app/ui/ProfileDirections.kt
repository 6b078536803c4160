package app.ui

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/** The way to the help screen's start-here guide page in the web view screen: the page's web address key, its title and page id. */
data class ProfileDirections(val webUrlKey: String, val webviewUrlTitle: String, val pageId: Int) : NavDirections {
    override val actionId: Int = ResourceProvider.actionFromHelpToStartHereGuide

    override val arguments
        get() = bundleOf("webUrlKey" to webUrlKey, "webviewUrlTitle" to webviewUrlTitle, "pageId" to pageId)
}
