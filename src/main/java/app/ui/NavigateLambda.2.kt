/*
 * Navigates from an insulin event to its confirmation screen, building the directions from the
 * given event data.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData

class NavigateLambda(
    private val navController: NavController
) : Function1<InsulinEventData, Unit> {
    override fun invoke(insulinEventData: InsulinEventData): Unit =
        navController.navigate(directions = InsulinConfirmationDirections(insulinEventData))
}
