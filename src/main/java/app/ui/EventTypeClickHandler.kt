/*
 * Handles a tap on an event type by calling onExpandedChange(false), sending the view model an
 * EventsHistoryPlaceholderIntent for the type, passing the type to onEventTypeClick and then
 * logging the click with the type's string as the button name.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

class EventTypeClickHandler(
    private val onExpandedChange: (Boolean) -> Unit,
    private val viewModel: EventsHistoryViewModel,
    private val onEventTypeClick: (DisplayableEventType) -> Unit
) : (DisplayableEventType) -> Unit {
    override fun invoke(type: DisplayableEventType) {
        onExpandedChange(false)
        viewModel.processIntent(EventsHistoryPlaceholderIntent(type))
        onEventTypeClick(type)

        viewModel.bulkDataLogger.logButtonClicked(
            screenName = ViewedVideoMarker("").screenName,
            buttonName = type.toString()
        )
    }
}
