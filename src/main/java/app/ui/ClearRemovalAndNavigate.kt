/*
 * Callback that clears the pairing view model's removal flow, then navigates to the sensor-code
 * entry route.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenViewModel

class ClearRemovalAndNavigate(private val viewModel: PairingSelectionScreenViewModel, private val navigationConstants: NavController) : Function0<Unit> {
    override fun invoke() {
        // Clearing runs first; if it throws, navigation is skipped.
        viewModel.clearRemovalFlow()
        navigationConstants.navigate(NavRoutes.EnterSensorCode)
    }

}
