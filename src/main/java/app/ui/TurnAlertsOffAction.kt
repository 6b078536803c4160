/*
 * Callable action that sets the optional-alerts toggle state to true in the fragment's view model,
 * then asks that view model to turn alerts off.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.alerts.optionalalerts.OptionalAlertsFragment
import kotlinx.coroutines.flow.update

class TurnAlertsOffAction(private val fragment: OptionalAlertsFragment) : () -> Unit {
    override fun invoke() {
        fragment.turnAlertsOff()
    }

}

private fun OptionalAlertsFragment.turnAlertsOff() {
    val model = viewModel
    // update applies the copy to the state flow before turnAlertsOff runs, so the toggle state is
    // already true during that call.
    model._optionalAlertsState.update { state ->
        state.copy(optionAlertsToggleState = true)
    }
    model.turnAlertsOff()
}
