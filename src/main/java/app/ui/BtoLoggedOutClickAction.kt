/*
 * Click handler for the glucose screen card in its logged-out state: it asks the fragment's
 * dose-display view model to open the relogin dialog, then records the button press.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoCardFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class BtoLoggedOutClickAction(val fragment: BtoCardFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.doseDisplayViewModel
        viewModel.navigateTo(ResourceProvider.actionFromGlucoseScreenToReloginDialog)
        fragment.bulkDataLogger.buttonPress(PluginDataLogger.ScreenName.Glucose, PluginDataLogger.ButtonName.BtoLoggedOut)
    }
}
