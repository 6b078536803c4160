package com.fendaria.coresdk.cgmkit.watchcommunication

import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.SettingsEnvelope
import com.fendaria.coresdk.cgmkit.watchcommunication.models.GenericWatchPayload

/**
 * Coroutine block of the service's sendSettingsEnvelopeToCounterpart: sends all envelopes to the
 * counterpart device if at least one of them carries settings.
 */
internal class SendSettingsEnvelopeToCounterpartBlock(
    private val service: SettingsSyncingService,
    private val envelopes: List<SettingsEnvelope>,
) {
    suspend fun run() {
        service.developerLogger.d(service.tag, "" + envelopes)
        val hasSettings = envelopes.any { envelope ->
            when (envelope) {
                is SettingsEnvelope.AlertSettings -> envelope.alertSettings != null
                is SettingsEnvelope.QuietModeSettings -> envelope.quietModeSettings != null
                is SettingsEnvelope.SyncableKeyValue -> envelope.syncableKeyValue != null
            }
        }
        if (!hasSettings) return

        val communication = service.watchCommunication
        val payload = GenericWatchPayload(envelopes, service.timeProvider.currentTime)
        // The capability to address is the one advertised by the other side of the connection.
        val capability = if (WearableHelper.isWearOS()) {
            service.capabilityClientConfig?.capabilityStringFromPhone
        } else {
            service.capabilityClientConfig?.capabilityStringFromWatch
        }
        val error = communication.sendPayload("", payload, "", capability = capability)
        if (error != null) {
            service.developerLogger.d(service.tag, "" + error.message)
        }
    }
}
