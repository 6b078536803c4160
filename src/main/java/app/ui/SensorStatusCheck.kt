/*
 * Picks one of two callbacks from a single read of the checker's last active sensor: a non-null
 * value runs onActive, null runs onInactive, and each check call runs exactly one.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker

class SensorStatusCheck(
    private val checker: AbbreviatedOnboardingChecker,
    private val onActive: () -> Unit,
    private val onInactive: () -> Unit
) {

    suspend fun check() {
        val sensor = checker.lastActiveSensor.value

        if (sensor != null) {
            onActive()
        } else {
            onInactive()
        }
    }
}
