/*
 * Chooses one of three navigation outcomes for a sensor-setup step when invoked.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.util.SensorConfigInfo

class SensorConfigNavigation(
    val sensorConfigInfo: SensorConfigInfo,
    val navController: NavController,
    val isPrimaryOnboardingFlow: Boolean,
    val startExpressPairing: () -> Unit
) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        // Branches are checked in order, so an unknown sensor type navigates up even in the
        // primary onboarding flow. Otherwise the primary flow starts express pairing, and any
        // other flow pops the new-sensor instructions graph itself without saving its state.
        when {
            sensorConfigInfo.isSensorUnknownType() -> navController.navigateUp()
            isPrimaryOnboardingFlow -> startExpressPairing()
            else -> navController.popBackStack(
                SensorSetupStep.NewSensorInstructionsGraph,
                true,
                false
            )
        }
    }
}
