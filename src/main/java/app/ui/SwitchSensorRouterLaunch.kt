/*
 * Starts ShouldShowSwitchLambda as a coroutine in the view model's viewModelScope, so it is
 * cancelled when that view model is cleared.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.phoenix.ui.screens.onboarding.express.switchsensor.SwitchSensorRouterViewModel
import kotlinx.coroutines.launch

class SwitchSensorRouterLaunch(val switchSensorRouterViewModel: SwitchSensorRouterViewModel) {
    /**
     * Only 0 launches the coroutine; any other value makes invokeSuspend throw.
     */
    var label = 0
    suspend fun invokeSuspend() {
        when (label) {
            0 -> {
                // launch returns at once without waiting for the block to finish.
                switchSensorRouterViewModel.viewModelScope.launch(
                    block = ShouldShowSwitchLambda(switchSensorRouterViewModel, null)
                )
            }
            else -> {
                throw IllegalStateException("")
            }
        }
    }
}
