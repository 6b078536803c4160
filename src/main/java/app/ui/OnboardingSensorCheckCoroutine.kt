/*
 * Advances onboarding progress, then runs exactly one of three callbacks based on the sensor type
 * and the stored COR validity.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import com.fendaria.phoenix.util.SensorConfigInfo

class OnboardingSensorCheckCoroutine(
    private val model: OnboardingProgressViewModel,
    private val info: SensorConfigInfo,
    private val onUnknownSensor: () -> Unit,
    private val checker: SensorTypeChecker,
    private val onCorInvalid: () -> Unit,
    private val onCorValidOrUnknown: () -> Unit
) {
    suspend fun run() {
        // next() runs on every call, even when an unknown sensor type then skips the validity
        // check entirely.
        model.next()
        if (info.isSensorUnknownType()) {
            onUnknownSensor()
            return
        }
        // Only a stored false reaches onCorInvalid; both null and true go to onCorValidOrUnknown.
        when (checker.getStoredCorValidity()) {
            null -> onCorValidOrUnknown()
            else -> {
                val valid = checker.getStoredCorValidity()
                if (valid == false) onCorInvalid() else onCorValidOrUnknown()
            }
        }
    }
}
