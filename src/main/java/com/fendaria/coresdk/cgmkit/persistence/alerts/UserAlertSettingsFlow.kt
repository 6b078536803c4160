/*
 * Exposes nullable stored alert settings as a non-null flow. Each collection wraps the caller's
 * collector in a UserAlertSettingsCollector, which fills null values from the repository defaults.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserAlertSettingsFlow(
    private val upstream: Flow<AlertSettingsPersistence?>,
    private val repository: UserAlertsRepository,
) : Flow<AlertSettingsPersistence> {
    override suspend fun collect(
        collector: FlowCollector<AlertSettingsPersistence>,
    ) = upstream.collect(UserAlertSettingsCollector(collector, repository))
}
