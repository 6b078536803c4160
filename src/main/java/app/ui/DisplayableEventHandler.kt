/*
 * Acts as a function object wherever a (DisplayableEvent) -> Unit is expected, splitting tapped
 * events into two paths: insulin pen events are handed to the supplied callback, and any other
 * event goes to event-details navigation through the held controller.
 */
package app.ui

import androidx.navigation.NavHostController
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class DisplayableEventHandler(
    private val onDoseEvent: (DisplayableEvent) -> Unit,
    private val navController: NavHostController
) : (DisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent) {
        // Insulin pen events go to the caller; every other event opens its details
        when (event) {
            is DisplayableEvent.InsulinPenDoseDisplayableEvent,
            is DisplayableEvent.InsulinPenEventDisplayableEvent -> {
                // The pen branch never touches navController, so the caller decides how to present
                // it.
                onDoseEvent(event)
            }
            else -> navigateToEventDetails(event, navController)
        }
    }
}
