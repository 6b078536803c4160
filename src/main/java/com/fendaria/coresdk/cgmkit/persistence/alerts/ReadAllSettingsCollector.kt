package com.fendaria.coresdk.cgmkit.persistence.alerts

import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts each received list of [AlertProfileSettings] to a list of [AlertSettingsPersistence].
 */
internal class ReadAllSettingsCollector(
    private val downstream: FlowCollector<List<AlertSettingsPersistence>>,
    private val repository: UserAlertsRepository
) : FlowCollector<List<AlertProfileSettings>> {
    override suspend fun emit(value: List<AlertProfileSettings>) {
        val settingsList = value as Iterable<*>
        // Pre-size with the collection size, or 10 when the size is unknown
        val destination = ArrayList<AlertSettingsPersistence>((settingsList as? Collection<*>)?.size ?: 10)
        val iterator = settingsList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val it = item as AlertProfileSettings
            val alertSettingsPersistence = with(repository) { it.toAlertSettingsPersistence() }
            destination.add(alertSettingsPersistence)
        }
        downstream.emit(destination)
    }
}
