/*
 * Forwards each upstream alert settings value downstream. When the value is null, it substitutes a
 * new AlertSettingsPersistence built from the repository's default alert settings, so downstream
 * never receives null.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import kotlinx.coroutines.flow.FlowCollector

internal class UserAlertSettingsCollector(
    private val downstream: FlowCollector<AlertSettingsPersistence>,
    private val repository: UserAlertsRepository,
) : FlowCollector<AlertSettingsPersistence?> {
    override suspend fun emit(value: AlertSettingsPersistence?) =
        downstream.emit(value?: AlertSettingsPersistence(
            alertSettings = repository.getDefaultAlertSettings(),
        ))
}
