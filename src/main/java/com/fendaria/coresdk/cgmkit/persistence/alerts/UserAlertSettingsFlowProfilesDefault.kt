/*
 * Sends one AlertSettingsPersistence holding the repository's default settings to the given
 * collector.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserAlertsRepository.emitDefaultProfileAlertSettings(
    collector: FlowCollector<AlertSettingsPersistence>
) {
    // Only alertSettings is set from the defaults; other fields keep their constructor values.
    collector.emit(
        AlertSettingsPersistence(
            alertSettings = getDefaultAlertSettings()
        )
    )
}
