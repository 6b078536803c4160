/*
 * Wraps a NavController as a function object, so invoking it with an event type navigates there
 * through NavigationHelper3.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

class EventNavigationHandler(
    private val navController: NavController
) : (DisplayableEventType) -> Unit {
    override fun invoke(eventType: DisplayableEventType) {
        NavigationHelper3.navigateToEvent(eventType, navController)
    }
}
