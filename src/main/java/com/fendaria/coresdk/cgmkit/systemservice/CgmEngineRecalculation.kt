/*
 * Recalculates the system state from the transmitter, BLE, auth and persistence inputs the caller
 * passes in, plus the engine's service fields. It then stores the result in _systemState.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState

import java.util.Date

internal suspend fun CgmEngine.recalculateAndSetSystemState(
    txStateGetter: () -> TxState,
    bleState: BleState,
    authStatus: AuthStatus,
    persistenceError: DBError?
) {
    val startTime: Long = Date().time
    // If calculateSystemState throws, the finally block still logs the duration and the exception
    // propagates, so _systemState keeps its previous value.
    val systemState: CgmSystemState = try {
        calculateSystemState(
            txStateGetter,
            bleState,
            authStatus,
            notificationConflictService,
            persistenceError,
            timeLossService,
            diskSpaceService,
            deviceBatteryService
        )
    } finally {
        // Logs how long the calculation took, even when it fails.
        val endTime: Long = Date().time
        val duration = endTime - startTime
        DeveloperLogger.d(
            "",
            "" + "" + "" + duration + ""
        )
    }
    // Reached only after a successful calculation.
    _systemState = systemState
}
