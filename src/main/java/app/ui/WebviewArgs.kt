package app.ui

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/** The way from the settings screen to the feedback page in the web view screen: the page's web address key and title. */
data class WebviewArgs(val webUrlKey: String, val webviewUrlTitle: String) : NavDirections {
    override val actionId: Int = ResourceProvider.actionFromSettingsToPririmexFeedback

    override val arguments
        get() = bundleOf("webUrlKey" to webUrlKey, "webviewUrlTitle" to webviewUrlTitle)
}
