package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.SensorNumberOverviewViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SensorNumberOverviewNavigation(
    private val model: SensorNumberOverviewViewModel,
) {
    /**
     * Chooses the next screen after the sensor number overview.
     *
     * 1.  If a stored COR validity exists and is `false`, navigates to the COR blocking screen.
     * 2.  Otherwise, if app setup is completed, navigates to the insert new sensor screen.
     * 3.  Otherwise, navigates to the sensor readings screen.
     */
    suspend fun navigate() {
        val sensorTypeChecker = model.sensorTypeChecker
        if (sensorTypeChecker.getStoredCorValidity() != null &&
            sensorTypeChecker.getStoredCorValidity() == false
        ) {
            model.navigateTo(
                ResourceProvider.actionFromSensorNumberOverviewToSensorCorBlocking,
            )
        } else if (model.onBoardStateChecker.isAppSetupCompleted()) {
            model.navigateTo(
                ResourceProvider.actionFromOnboardingSensorNumberOverviewToOnboardingInsertNewSensor,
            )
        } else {
            model.navigateTo(
                ResourceProvider.actionFromSensorNumberOverviewToSensorReadings,
            )
        }
    }
}
