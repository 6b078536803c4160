/*
 * Opens the user guide from the support help screen by resolving the fragment's view model and
 * logging the UserGuide press with the fragment's nav controller. It then navigates to a web view
 * target that carries a URL and a title looked up for that URL.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.supportHelp.SupportHelpFragment
import com.fendaria.phoenix.ui.screens.settings.supportHelp.SupportHelpViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Lambda for navigating to user guide
 */
class UserGuideNavigationLambda(@JvmField val settingsFragment: SupportHelpFragment) : () -> Unit {

    override fun invoke() {

        val supportHelpViewModel: SupportHelpViewModel = SupportHelpFragment.resolveViewModel(settingsFragment)
        val navController = settingsFragment.findNavController()
        supportHelpViewModel.logNavId(navController, ButtonAction.UserGuide)

        val resourceProvider = supportHelpViewModel.resourceProvider

        val currentAction = ResourceProvider.actionFromSupportHelpSettingsToUserGuide
        // StringDecoder produces the URL, keyed by DecoderKey.value() XORed with a constant and
        // narrowed to a Short.
        val webviewUrl = StringDecoder.decode("", (DecoderKey.value() xor 0xc2c).toShort())
        val webviewUrlTitle = resourceProvider.getWebviewUrlTitle(webviewUrl)

        // The drawable id is left at its default value
        val navigationAction = NavigationAction2(
            url = webviewUrl,
            title = webviewUrlTitle
        )

        supportHelpViewModel.navigateTo(currentAction, navigationAction)
    }
}
