/*
 * Defines the alerts service contract: it holds alert settings and a current alert map, and it
 * produces alert maps by acknowledging, refreshing or recalculating them.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.interfaces

import com.fendaria.cgmfoundation.systemstate.CgmSystemStateContainer
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertSettings

interface IAlertsService {
    val alertSettings: AlertSettings
    val alertsMap: Map<AlertIdentifier, AlertModel>
    /**
     * The result is nullable, so callers must handle a null return.
     */
    fun acknowledge(alertIdentifier: AlertIdentifier): Map<AlertIdentifier, AlertModel>?
    fun refreshAlerts(): Map<AlertIdentifier, AlertModel>
    /**
     * The state and settings are passed in, so a map can be computed for settings other than
     * alertSettings.
     */
    fun calculateAlertsMap(
            currentSystemStateContainer: CgmSystemStateContainer,
            newAlertSettings: AlertSettings
    ): Map<AlertIdentifier, AlertModel>
    fun registerAlertsExtension(alertsExtension: IAlertsExtension)
}
