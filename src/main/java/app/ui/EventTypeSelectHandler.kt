/*
 * Handles a chosen displayable event type. It first calls the dismiss callback with false, then
 * navigates to that event through the held navigation controller.
 */
package app.ui

import androidx.navigation.NavHostController
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

@KeepCodeLogic
internal class EventTypeSelectHandler(
    private val onDismiss: (Boolean) -> Unit,
    private val navController: NavHostController,
) : (DisplayableEventType) -> Unit {
    override fun invoke(eventType: DisplayableEventType) {
        onDismiss(false)
        NavigationHelper3.navigateToEvent(eventType, navController)
    }
}
