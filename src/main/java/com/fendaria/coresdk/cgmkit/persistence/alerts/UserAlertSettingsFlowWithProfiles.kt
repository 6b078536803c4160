/*
 * Relays the stored alert settings for one profile type to a collector, substituting defaults
 * whenever a stored value is null.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

internal suspend fun UserAlertsRepository.emitAlertSettingsForProfileType(
    collector: FlowCollector<AlertSettingsPersistence>,
    type: AlertProfileType
) {
    // Suspends until the source flow completes; mapLatest drops an unfinished mapping once a newer
    // value arrives.
    collector.emitAll(
        getFlowAlertSettingsByProfileType(type)
            .mapLatest { withDefaultAlertSettings(it) }
    )
}
