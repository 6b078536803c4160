package com.fendaria.coresdk.g7txkit.txstatemanager

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.g7txkit.txservice.ITxService
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading

class GetSensorReadings2(private val txService: ITxService) {
    suspend operator fun invoke(
        serialNumber: String
    ): Result.Success<List<G7SensorReading>> = Result.Success(
        txService.getSensorReadings(
            serialNumber
        )
    )
}
