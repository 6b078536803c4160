/*
 * Opens terms of use from the about-settings fragment by logging the view's navigation id,
 * resolving a key and its webview URL title, and navigating with both plus a default value.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.about.AboutSettingsFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class TermsOfUseNavigation(private val instance: AboutSettingsFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = instance.viewModel
        // requireView throws if the fragment's view has not been created.
        val view = instance.requireView()
        viewModel.logNavId(view)
        val resourceProvider = viewModel.resourceProvider
        val key = ComposeHelpers.decryptString("", (HashConstants.getHash() xor 0x59DA).toShort())
        val url = resourceProvider.getWebviewUrlTitle(key)
        val action = ResourceProvider.actionFromAboutToTermsOfUse
        val args = ArgsDirections3(key, url, DefaultValues.DEFAULT_VALUE)
        viewModel.navigateTo(action, args)
    }
}
