package com.fendaria.coresdk.cgmkit.watchcommunication

import com.fendaria.sdkutils.reflect.SettingsChangeCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes `internalSettingsChangedPublisher` and passes each distinct change to a [SettingsChangeCollector].
 */
internal class SettingsChangeObserver(val service: SettingsSyncingService) {
    suspend fun collectSettingsChanges() {
        service.settingsService.internalSettingsChangedPublisher.distinctUntilChanged().collect(SettingsChangeCollector(service))
    }
}
