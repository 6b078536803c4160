/*
 * Keeps SettingsService in step with repository changes to alert profiles and syncable key-values.
 * registerObservers hooks three repository callbacks to private handlers. Each alert-profile
 * handler wraps the profile in an AlertProfilesUpdatedInfo, passes it to
 * processUpdatedAlertProfiles, then emits it through both sendUpdate and sendUpdateToInternalFlow.
 * A syncable key-value deletion only drops the cached entry and emits to the internal flow.
 * Profile updates are handled in a coroutine launched on scope, while deletions are handled
 * directly inside the observer callback.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertProfilesUpdatedInfo
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.Operation
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.StringDecoder

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch

/**
 * Syncable key-value updates are not observed here; only their deletions are.
 */
internal fun SettingsService.registerObservers() {
    persistence.userAlertsRepository.addRepositoryUpdateObserver {
        onAlertProfilesUpdated(it)
    }
    persistence.userAlertsRepository.addRepositoryDeleteObserver {
        onAlertProfilesDeleted(it)
    }

    persistence.syncableKeyValueRepository.addRepositoryDeleteObserver {
        onSyncableKeyValueDeleted(it)
    }
}

private fun SettingsService.onSyncableKeyValueDeleted(syncableKeyValue: KeyValue) {
    // The cache entry is removed before the internal flow is notified, so the cache no longer
    // holds the key when the DELETE event goes out.
    cachedSyncableKeyValues.remove(syncableKeyValue.key)
    val settingUpdate = SettingsChangeType.SyncableKeyValues(syncableKeyValue)
    sendUpdateToInternalFlow(settingUpdate, Operation.DELETE)
}

private fun SettingsService.onAlertProfilesDeleted(profile: AlertSettingsPersistence) {
    // Only a deleted SECONDARY profile gets the current time as its timestamp; any other profile
    // type passes null.
    val validatedTimestamp : CalculatedTime? = if(profile.alertProfileType == AlertProfileType.SECONDARY) timeProvider.currentTime else null

    val alertProfilesUpdatedInfo = AlertProfilesUpdatedInfo(listOf(profile), validatedTimestamp)
    processUpdatedAlertProfiles(alertProfilesUpdatedInfo)

    val settingUpdate = SettingsChangeType.AlertProfiles(alertProfilesUpdatedInfo)
    sendUpdate(settingUpdate)
    sendUpdateToInternalFlow(settingUpdate, Operation.DELETE)
}

private fun SettingsService.onAlertProfilesUpdated(profile: AlertSettingsPersistence) {
    // The coroutine name is stored encoded and decoded at runtime.
    scope.launch(dispatcher + CoroutineName(StringDecoder.decode("", (KeySeed.seed() xor 0x2876).toShort()))) {
        // The active profile type is read inside the launched coroutine, not in the observer
        // callback itself.
        val currentSystemActiveProfileType = persistence.userAlertsRepository.readCurrentAlertProfileType()

        val alertProfilesUpdatedInfo = AlertProfilesUpdatedInfo(listOf(profile), activeProfile = currentSystemActiveProfileType)
        processUpdatedAlertProfiles(alertProfilesUpdatedInfo)

        val settingUpdate = SettingsChangeType.AlertProfiles(alertProfilesUpdatedInfo)
        sendUpdate(settingUpdate)
        // Updates are tagged CREATE_OR_UPDATE, while both deletion handlers use DELETE.
        sendUpdateToInternalFlow(settingUpdate, Operation.CREATE_OR_UPDATE)
    }
}
