/*
 * Logs a click through the events floating action button view model's bulk data logger, taking the
 * screen name from a newly built StartupState.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.floatingActionButton.EventsFABViewModel

class EventsFabButtonHandler(private val receiver: EventsFABViewModel) : () -> Unit {
    override fun invoke() {
        // The button name comes from ActivityDetailHandler.decode, given shorts derived from the
        // seed key.
        receiver.bulkDataLogger.logButtonClicked(
            StartupState().screenName,
            ActivityDetailHandler.decode(
                "",
                (SeedHolder.seedKey() xor 25847).toShort(),
                (SeedHolder.seedKey() xor 16851).toShort()
            )
        )
    }
}
