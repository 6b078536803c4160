package app.ui

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/** The way to the about screen's privacy policy page in the web view screen: the page's web address key, its title and page id. */
data class PrivacyPolicyDirections(val webUrlKey: String, val webviewUrlTitle: String, val pageId: Int) : NavDirections {
    override val actionId: Int = ResourceProvider.actionFromAboutToPrivacyPolicy

    override val arguments
        get() = bundleOf("webUrlKey" to webUrlKey, "webviewUrlTitle" to webviewUrlTitle, "pageId" to pageId)
}
