package com.fendaria.coresdk.cgmkit.alertsservice.models

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertEntry
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.alertsmap.ChangeType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.Alert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertSettings

/**
 * One inactive alert, with no entries, for every alert that [alertSettings] enables on the platform.
 */
internal fun initializeAlertsBasedOnSettings(alertSettings: AlertSettings): Map<Alert, List<AlertEntry>> =
    AlertIdentifier.allAlertIdentifiers
        .filter { alertSettings.getAlertAttributes(it).isPlatformEnabled }
        .mapNotNull { identifier -> getAlert(identifier, AlertStatus.Inactive.DefaultInactive) }
        .associateWith { emptyList<AlertEntry>() }

/**
 * A copy of the state whose alerts are copies, so that changing one leaves this state as it is.
 */
internal fun AlertingState.copy(): AlertingState = AlertingState(alertMap.copy())

/**
 * A copy of the map whose alerts are copies; the entry lists are kept.
 */
internal fun Map<Alert, List<AlertEntry>>.copy(): Map<Alert, List<AlertEntry>> =
    entries.associate { (alert, entries) -> alert.copy() to entries }

/**
 * Puts [alert] in the place of the alert with [identifier], keeping that alert's entries.
 */
internal fun MutableMap<Alert, List<AlertEntry>>.replaceById(identifier: AlertIdentifier, alert: Alert) {
    val replaced = keys.firstOrNull { it.identifier == identifier }
    val alertEntries = replaced?.let { remove(it) } ?: emptyList()
    put(alert, alertEntries)
}

internal fun <T : Alert> T.withUUID(uuid: String): T = apply { this.uuid = uuid }

internal fun <T : Alert> T.withLifetimeCount(lifetimeAlertCount: Int): T =
    apply { this.lifetimeAlertCount = lifetimeAlertCount }

internal fun <T : Alert> T.withChangeType(changeType: ChangeType): T = apply { this.changeType = changeType }
