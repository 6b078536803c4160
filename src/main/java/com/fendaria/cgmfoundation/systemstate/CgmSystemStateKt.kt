/*
 * Extension helpers read transmitter data out of a CGM system state. Only the Operational variant
 * carries a TxState, so other variants give null or false; sensorReading goes through txState.
 */
package com.fendaria.cgmfoundation.systemstate

import com.fendaria.cgmfoundation.systemstate.txsessionstate.BaseSensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isNominal
import com.fendaria.cgmfoundation.systemstate.txsessionstate.sensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txSessionState

val CgmSystemState.sensorReading: BaseSensorReading?
    get() = this.txState?.sensorReading

val CgmSystemState.txState: TxState?
    get() = when(this) {
        is CgmSystemState.Operational -> this.operationalState.txState
        else -> null
    }

/**
 * Returns true only for an Operational state whose transmitter has a session state and passes
 * isNominal; thenRun, a no-op by default, gets a Paired wrapper first.
 */
fun CgmSystemState.isInNominal(thenRun: (TxState.Paired) -> Unit = {}): Boolean {
    if (this is CgmSystemState.Operational) {
        val txState = this.operationalState.txState
        val txSessionState = txState.txSessionState

        if (txSessionState != null
            && txState.isNominal()
        ) {
            thenRun(TxState.Paired(txSessionState))
            return true
        }
    }
    return false
}
