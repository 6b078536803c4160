/*
 * Wraps the readings txService returns for one serial number in Result.Success, with no failure
 * branch.
 */
package com.fendaria.coresdk.g6txkit.txstatemanager

import com.fendaria.cgmfoundation.systemstate.Result

internal suspend fun G6TxStateManager.getSensorReadings(serialNumber: String) =
    Result.Success(txService.getSensorReadings(serialNumber))
