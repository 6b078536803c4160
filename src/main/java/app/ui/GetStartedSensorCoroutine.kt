/*
 * Loads a saved sensor type from the settings service into the onboarding view model. It then
 * starts observing the sensor software number.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingGetStartedViewModel

import app.ui._u1ad2u1ad1_6
import app.ui._u1ada_u1ac6

suspend fun GetStartedSensorCoroutine(onboardingGetStartedViewModel: BtoOnboardingGetStartedViewModel) {
    // When settingsService is null, the lookup is skipped and sensorType keeps its current value.
    val systemservice: ISettingsService? = onboardingGetStartedViewModel.settingsService
    if (systemservice != null) {
        val let: String? =
            systemservice.getKeyValue(
                _u1ada_u1ac6.`_᫊_6`(
                    "",
                    (_u1ad2u1ad1_6.`ࡳ`() xor 0x160).toShort(),
                    (_u1ad2u1ad1_6.`ࡳ`() xor 0x6920).toShort(),
                ),
            )
        // SensorType.valueOf throws IllegalArgumentException if the stored text names no
        // SensorType constant.
        if (let != null) {
            onboardingGetStartedViewModel.sensorType = SensorType.valueOf(let)
        }
    }
    // Runs in every case, even when there is no service or no stored value.
    onboardingGetStartedViewModel.observeSensorSoftwareNumber()
}
