/*
 * Fetches sensor readings for one serial number, with no time bounds, through the injected
 * ITxService.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.coresdk.g7txkit.txservice.ITxService

class GetSensorReadings2(private val txService: ITxService) {
    /**
     * The service's Result is returned unmodified, and the serial number is not checked here.
     */
    suspend operator fun invoke(
        serialNumber: String
    ): Result<List<SensorReading>, DBError> = (
        txService.getSensorReadings(
            serialNumber
        )
    )
}
