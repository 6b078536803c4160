/*
 * Each collect call starts a separate collection of the upstream list flow with a new
 * ProfileTypeSettingsCollector built from the caller's collector and the shared repository, so
 * collectors are never reused between collections.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upstream values to [AlertSettingsPersistence] through [ProfileTypeSettingsCollector].
 */
internal class ProfileTypeSettingsFlow(
    private val upstream: Flow<List<AlertProfileSettings>>,
    private val repository: UserAlertsRepository
) : Flow<AlertSettingsPersistence?> {
    override suspend fun collect(collector: FlowCollector<AlertSettingsPersistence?>) {
        upstream.collect(ProfileTypeSettingsCollector(collector, repository))
    }
}
