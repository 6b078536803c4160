/*
 * Computes the engine's current system state on demand from transmitter, BLE and auth state plus
 * the engine's service fields. It returns the result without storing it.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger

import java.util.Date

internal suspend fun CgmEngine.calculateCurrentState(): CgmSystemState {
    val startTime: Long = Date().time
    try {
        // The transmitter state goes in as a lambda, so it is read only when calculateSystemState
        // calls it.
        return calculateSystemState(
            { txStateManager.txState },
            bleStateMonitor.bleState,
            authManager.authStatus,
            notificationConflictService,
            persistenceError,
            timeLossService,
            diskSpaceService,
            deviceBatteryService
        )
    } finally {
        // Logs how long the calculation took, even when it fails.
        val endTime: Long = Date().time
        // Wall-clock milliseconds, e.g. start 1000 and end 1042 log 42.
        val duration = endTime - startTime
        DeveloperLogger.d(
            "",
            "" + "" + "" + duration + ""
        )
    }
}
