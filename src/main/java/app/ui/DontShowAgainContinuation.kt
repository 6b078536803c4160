/*
 * Suspends on the settings check and returns whether its don't-show-again option is checked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorFlowSettingsCheck

internal final class DontShowAgainContinuation(private val check: SensorFlowSettingsCheck) {
    public final suspend fun invokeSuspend(): Any = check.isDontShowAgainChecked()

}
