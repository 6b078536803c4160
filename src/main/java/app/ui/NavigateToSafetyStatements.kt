/*
 * Opens the safety statements page from the support and help fragment: it logs the button press
 * against the fragment's nav controller, builds page parameters whose title comes from the
 * resource provider, then asks the view model to navigate.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.supportHelp.SupportHelpFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class NavigateToSafetyStatements(val fragment: SupportHelpFragment) : () -> Unit {

    /**
     * The one call leaves out prevScreen, so it always falls back to PageDefaults.prevScreen.
     */
    @Suppress("SameParameterValue")
    private fun TrendGraphDirections3(
        urlKey: String,
        urlTitle: String,
        prevScreen: Int = PageDefaults.prevScreen,
    ) =
        PageParameters(urlKey, urlTitle, prevScreen)

    override fun invoke() {
        val model = fragment.viewModel
        with(fragment.findNavController()) {
            model.logNavId(this, ButtonName.AccessSafetyInformation)
            val args =
                TrendGraphDirections3(
                    urlKey = "",
                    urlTitle = model.resourceProvider.getWebviewUrlTitle(""),
                )
            model.navigateTo(ResourceProvider.actionFromSupportHelpToCgmSafetyStatements, args)
        }
    }
}
