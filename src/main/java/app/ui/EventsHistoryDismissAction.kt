/*
 * When invoked, reports the dismissal through onDismiss(false) first, then logs a button click on
 * the view model's bulkDataLogger.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel

class EventsHistoryDismissAction(
    private val onDismiss: (Boolean) -> Unit,
    private val viewModel: EventsHistoryViewModel,
) : () -> Unit {
    override fun invoke() {
        onDismiss(false)
        val logger = viewModel.bulkDataLogger
        val screenName = ScreenInfo("").screenName
        val seed = SeedSource.value()
        // The button label is decoded at run time with a key derived from the seed.
        logger.logButtonClicked(screenName, StringDecoder.decode("", (seed xor 0x49b3).toShort()))
    }
}
