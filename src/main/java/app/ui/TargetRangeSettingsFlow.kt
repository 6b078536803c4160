package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/** The stored target range settings, read again after each change of settings. */
val ISettingsService.targetRangeSettings: Flow<TargetRangeSettings?>
    get() = settingsChangedPublisher.map { getTargetRangeSettings() }.onStart { emit(getTargetRangeSettings()) }
