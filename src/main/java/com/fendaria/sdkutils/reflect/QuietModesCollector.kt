package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.repositories.Operation
import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangeType
import com.fendaria.coresdk.cgmkit.systemservice.SettingsService
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects new values of the Quiet Modes setting, caches them in the
 * `cachedQuietModesSettings` of the [SettingsService] and forwards the change
 * to its listeners and its internal flow.
 */
class QuietModesCollector(
    @JvmField val service: SettingsService,
) : FlowCollector<QuietModesSettings> {
    override suspend fun emit(value: QuietModesSettings) {
        service.cachedQuietModesSettings = value

        val settingsChangeType = SettingsChangeType.QuietModes(value)

        service.sendUpdate(settingsChangeType)
        service.sendUpdateToInternalFlow(settingsChangeType, Operation.CREATE_OR_UPDATE)
    }
}
