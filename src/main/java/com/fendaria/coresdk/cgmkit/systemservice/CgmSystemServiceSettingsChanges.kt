package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertSettings
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

private suspend fun CgmSystemService.collectSettingsChanges() {
    settingsService
        .settingsChangedPublisher
        .distinctUntilChanged()
        .filter { it != null }
        .map { settingsService.alertSettings }
        .collectLatest { alertSettings: AlertSettings ->
            currentAlertSettings = alertSettings
        }
}
