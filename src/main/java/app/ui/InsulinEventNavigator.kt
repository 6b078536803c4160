/*
 * Exposes navigation to the insulin confirmation destination as a function that takes the event
 * data and wraps it in an InsulinConfirmation target.
 */
package app.ui

import androidx.navigation.NavHostController
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData

class InsulinEventNavigator(private val navController: NavHostController) : (InsulinEventData) -> Unit {
    override fun invoke(data: InsulinEventData) {
        navController.navigate(InsulinConfirmation(data))
    }
}
