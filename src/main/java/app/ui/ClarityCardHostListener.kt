/*
 * Routes Clarity card events from a host to the fragment's view model. A card click logs a button
 * press and then navigates to the info destination, while day-count updates are passed straight
 * through.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarity.ClarityCardHostFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class ClarityCardHostListener(
    private val fragment: ClarityCardHostFragment
) : ObfuscatedDispatchable {
    /**
     * The view model is read from the fragment on every call, so the fragment must have it
     * available whenever a callback fires.
     */
    override fun onCardClicked() {
        val viewModel = fragment.viewModel
        viewModel.bulkDataLogger.buttonPress(ScreenName.Glucose, ButtonName.ClarityCardInfo)
        viewModel.navigateTo(ResourceProvider.actionFromClarityCardToClarityInfo)
    }

    override fun onDayCountUpdated(dayCount: Int) {
        fragment.viewModel.onDayCountUpdated(dayCount)
    }
}
