/*
 * Handles confirmation of a logged dose. It records the button press through the fragment's view
 * model logger, then asks that view model to navigate to the events tab.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Implements () -> Unit, so an instance can be passed wherever a no-argument callback is expected.
 */
internal class BtoLogDoseConfirmAction(private val fragment: BtoLogDoseFragment) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel

        model.bulkDataLogger.buttonPress(
            screenName = ScreenName.BtoLogDoseConfirmationScreen,
            buttonAction = ButtonAction.BtoSaveDoseLog
        )
        val id = ResourceProvider.actionIdBtoLogDoseFragmentToEventsTab
        model.navigateTo(
            navigationAction = id,
        )
    }
}
