/*
 * Asks txService for the newest reading of one serial number and wraps the reply in
 * Result.Success.
 */
package com.fendaria.coresdk.g6txkit.txstatemanager

import com.fendaria.cgmfoundation.systemstate.Result

internal suspend fun G6TxStateManager.getLatestSensorReading(serialNumber: String) =
    Result.Success(txService.getLatestSensorReading(serialNumber))
