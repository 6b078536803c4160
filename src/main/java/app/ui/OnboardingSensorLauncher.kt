/*
 * Zero-argument callback that starts an onboarding sensor check without blocking the caller. Each
 * invoke launches a coroutine in the given scope, builds an OnboardingSensorCheckCoroutine from
 * the stored view model, config, type checker and three outcome handlers, then runs it.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import com.fendaria.phoenix.util.SensorConfigInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnboardingSensorLauncher(
    private val scope: CoroutineScope,
    private val viewModel: OnboardingProgressViewModel,
    private val sensorConfigInfo: SensorConfigInfo,
    private val onSensorReady: () -> Unit,
    private val sensorTypeChecker: SensorTypeChecker,
    private val onSensorError: () -> Unit,
    private val onSensorCancelled: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // A new check object is built per launch, so the launcher keeps no state between calls,
        // and the work stops if the scope is cancelled.
        scope.launch { OnboardingSensorCheckCoroutine(
            viewModel,
            sensorConfigInfo,
            onSensorReady,
            sensorTypeChecker,
            onSensorError,
            onSensorCancelled
        ).run() }
    }
}
