/*
 * Navigation callback that sends the NavController to the blood glucose event confirmation
 * destination built from the given event data.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.BloodGlucoseEventData

class BloodGlucoseConfirmationNavigation(
    private val navController: NavController,
) : (BloodGlucoseEventData) -> Unit {

    override fun invoke(data: BloodGlucoseEventData) {
        navController.navigate(BloodGlucoseEventConfirmation(data))
    }
}
