/*
 * Runs as a suspending action that reports, through the fragment's bulk-data logger, that the
 * sensor-type mismatch find-sensor screen appeared as a modal.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchFindSensorDialogFragment
import kotlinx.coroutines.CoroutineScope

class SensorMismatchScreenAppearedLogger(
    private val fragment: OnboardingSensorMismatchFindSensorDialogFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The logger is read from the fragment when the action runs, not when it is built.
        val bulkDataLogger: IBulkDataLogger = fragment.bulkDataLogger
        bulkDataLogger.screenAppeared(
            ScreenName.OnboardingSensorTypeMismatchFindSensorType,
            ScreenType.Modal,
        )
    }
}
