/*
 * Suspends until the sensor flow settings check decides, from its removal design, whether to show.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorFlowSettingsCheck

internal class ShouldShowContinuation(private val check: SensorFlowSettingsCheck) {
    suspend fun shouldShow(): Boolean = check.shouldShowFromRemovalDesign()
}
