/*
 * Navigates from the about settings screen to the privacy policy web view, after logging the
 * navigation against the fragment's view.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.about.AboutSettingsFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class AboutPrivacyPolicyNavigation(val fragment: AboutSettingsFragment) : ()->Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel

        viewModel.logNavId(fragment.requireView())
        val resourceProvider = viewModel.resourceProvider
        // Both decode keys are CipherSalt.value() xored with separate constants; the decoded
        // address feeds both the title lookup and the navigation arguments.
        val url = StringCipher.decode("",
            (CipherSalt.value() xor 0x39b1).toShort(), (CipherSalt.value() xor 0x74a6).toShort())
        val title = resourceProvider.getWebviewUrlTitle(url)
        viewModel.navigateTo(
            ResourceProvider.actionFromAboutToPrivacyPolicy,
            PrivacyPolicyWebArgs(url, title, NavArgDefaults.DEFAULT_ID)
        )
    }
}
