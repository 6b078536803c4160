/*
 * Passes a serial number and a millisecond window together to txService and wraps its reply in
 * Result.Success.
 */
package com.fendaria.coresdk.g6txkit.txstatemanager

import com.fendaria.cgmfoundation.systemstate.Result

/**
 * Start and end times are forwarded unchecked, so their order is not enforced here.
 */
internal suspend fun G6TxStateManager.getSensorReadings(
    serialNumber: String,
    startTimeMillis: Long,
    endTimeMillis: Long
) =
    Result.Success(
        txService.getSensorReadings(
            serialNumber,
            startTimeMillis,
            endTimeMillis
        )
    )
