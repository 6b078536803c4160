package com.fendaria.coresdk.cgmkit.persistence.alerts

import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettings
import kotlinx.coroutines.flow.FlowCollector

internal class ReadAlertSettingsMapCollector(
    private val collector: FlowCollector<AlertSettingsPersistence>,
    private val repository: UserAlertsRepository
) : FlowCollector<AlertProfileSettings?> {
    // Falls back to the default alert settings when nothing is stored or the stored settings can't be converted.
    override suspend fun emit(value: AlertProfileSettings?) {
        val persistence = when (value) {
            null -> AlertSettingsPersistence(repository.defaultAlertSettings)
            else -> with(repository) { value.toAlertSettingsPersistence() }
                ?: AlertSettingsPersistence(repository.defaultAlertSettings)
        }

        collector.emit(persistence)
    }
}
