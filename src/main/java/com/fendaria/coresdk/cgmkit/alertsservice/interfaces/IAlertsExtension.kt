/*
 * Supplies a partial map of alert identifiers to alert models, registered with an alerts service.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.interfaces

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel

interface IAlertsExtension {
    val partialAlertsMap: Map<AlertIdentifier, AlertModel>
}
