/*
 * Supplies the point from which signal loss alert entries are projected: the delegate's signal
 * loss timestamp, but only while the system is operational and the transmitter is paired and in
 * session.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import java.util.Date

class SignalLossProjectionHelper: TxCadenceProjectionHelper() {

    override fun activationMarker(systemState: CgmSystemState, timestampDelegate: TimestampDelegate): Date? {
        // Return null unless the transmitter is paired and in session
        if (systemState is CgmSystemState.Operational) {
            val txState = systemState.operationalState.txState

            if (txState is TxState.Paired &&
                txState.txSessionState is TxSessionState.InSession
            ) {
                // This can still be null when no signal loss has been recorded, so a paired
                // session alone does not give a marker.
                return timestampDelegate.signalLossTimestamp
            }
        }
        return null
    }

}
