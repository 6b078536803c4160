/*
 * A click-style callback that applies the option selected in the fragment view model's
 * optional-alerts state.
 */
package app.ui

import androidx.lifecycle.viewModelScope

import com.fendaria.phoenix.ui.screens.onboarding.alerts.optionalalerts.OptionalAlertsFragment

import kotlinx.coroutines.launch

class OptionalAlertsToggle(@JvmField val fragment: OptionalAlertsFragment) : () -> Unit {
    override fun invoke() {
        val vm = fragment.viewModel
        val selected = vm._optionalAlertsState.value

        // The state is compared with the enum ordinals, so any other value does nothing.
        when (selected.state) {
            OptionalAlertOption.TURNED_ON.ordinal -> {
                // Turning alerts on runs asynchronously in viewModelScope, while turning them off
                // is a direct call.
                vm.viewModelScope.launch(block = TurnOnOptionalAlertsCoroutine(vm, null))
            }
            OptionalAlertOption.TURNED_OFF.ordinal -> {
                vm.turnAlertsOff()
            }
        }
    }
}
