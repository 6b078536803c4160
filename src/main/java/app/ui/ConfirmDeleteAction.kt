/*
 * Runs after a delete is confirmed. When it was opened from the sleep detail analytics screen, it
 * navigates with the event's id. If that id is null or empty, it navigates with a bare
 * EventPayload instead. Otherwise it pops the back stack and calls dismiss on onBack.
 */
package app.ui

import androidx.navigation.NavController

class ConfirmDeleteAction(
    private val isFromSleepDetailAnalyticsScreen: Boolean,
    private val eventToDelete: BloodGlucoseEventConfirmation,
    private val navController: NavController,
    private val onBack: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (isFromSleepDetailAnalyticsScreen) {
            val eventId = eventToDelete.bloodGlucoseEventData.eventId
            if (!eventId.isNullOrEmpty()) {
                navController.navigateWithArgs(
                    EventIdPayload(eventToDelete.bloodGlucoseEventData.eventId),
                    EventIdPayload(eventToDelete.bloodGlucoseEventData.eventId)
                )
            } else {
                // A null or empty id cannot build an EventIdPayload, so an argument-free
                // EventPayload is used for both arguments.
                navController.navigateWithArgs(EventPayload(), EventPayload())
            }
        } else {
            navController.popBackStack()
            onBack.dismiss(navController)
        }
        // Reached on both branches after navigation, so the caller gets true whichever path ran.
        onBack(true)
    }
}
