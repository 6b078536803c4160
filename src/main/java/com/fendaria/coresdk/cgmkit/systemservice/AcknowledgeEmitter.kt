/*
 * Publishes an acknowledgement update by emitting one envelope on the service's composite state
 * flow.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.systemstate.CompositeStateEnvelope
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel

internal suspend fun CgmSystemService.emitAcknowledgeState(alerts: Map<AlertIdentifier, AlertModel>) {
    // The envelope carries the current local system state, a null second field and the given alert
    // map.
    _compositeStateMutableStateFlow.emit(
        CompositeStateEnvelope(
            localSystemState,
            null,
            alerts
        )
    )
}
