/*
 * Turns each settings-change signal into the service's current alert settings.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertSettings
import kotlinx.coroutines.flow.FlowCollector

internal class AlertSettingsCollector(
    private val collector: FlowCollector<AlertSettings>,
    private val service: CgmSystemService
) : FlowCollector<SettingsChangedInfo> {
    override suspend fun emit(value: SettingsChangedInfo) {
        // The incoming value's contents are ignored; when currentAlertSettings returns null,
        // nothing is emitted for that signal.
        service.settingsService.currentAlertSettings()?.let { collector.emit(it) }
    }
}
