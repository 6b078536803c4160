/*
 * Fetches the fasting glucose target from the event settings repository in one suspending call,
 * passing false.
 */
package app.ui

import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository

internal class FastingGlucoseTargetContinuation(
    private val eventSettingsRepository: EventSettingsRepository,
) {
    suspend fun run() = eventSettingsRepository.getFastingGlucoseTarget(false);
}
