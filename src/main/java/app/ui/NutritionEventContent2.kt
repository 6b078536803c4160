/*
 * Composable that renders one EventCard for the event held by fastingGlucoseEvent. The card is
 * expanded and ongoing, with no event delegate, an empty unit and an empty bitmapUri.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object NutritionEventContent2 {
    @Composable
    operator fun invoke() {
        // The unchecked cast throws ClassCastException during composition if the event is any
        // other DisplayableEvent subtype.
        val event = fastingGlucoseEvent.event as DisplayableEvent.NutritionDisplayableEvent
        val connectionStrings = buildUiState()
        val defaultFlags = DefaultFlagsProvider.defaults
        EventCard(
            event = event,
            eventDelegate = null,
            expanded = true,
            unit = "",
            ongoing = true,
            connectionManagerStrings = connectionStrings,
            graphDisplayOptions = defaultFlags,
            bitmapUri = "",
            callback = DisplayableEventConsumer,
        )

    }
}
