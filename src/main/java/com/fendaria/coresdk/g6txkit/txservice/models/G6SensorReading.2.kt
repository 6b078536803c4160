package com.fendaria.coresdk.g6txkit.txservice.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UrgentLowState
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.transmitter.G6AlgorithmState
import com.fendaria.coresdk.transmitter.G6Reading

fun G6Reading.toSensorReading(
    txId: String,
    sensorReadingTimestamp: CalculatedTime,
    isBackfilled: Boolean = false,
    txSw: String = ""
): G6SensorReading {
    val isInCalibration = algorithmState == G6AlgorithmState.InCalibration
    var hasPredictive = false
    val showEgv: ShowEgv? = if (isInCalibration) {
        // An all-ones predictive value means no prediction is available
        if (predictiveEgv != UInt.MAX_VALUE) {
            hasPredictive = true
        }
        // 39 and 401 are the markers for readings below and above the displayable range
        when (egv) {
            39u -> ShowEgv.Low
            401u -> ShowEgv.High
            else -> ShowEgv.Value(Mgdl(egv))
        }
    } else {
        null
    }
    val egvInfo = EgvInfo(
        showEgv,
        Mgdl(egv),
        Mgdl(predictiveEgv),
        rate,
        hasPredictive,
        isInCalibration,
        sessionStartTime,
        txSw,
        isBackfilled,
        algorithmState.value,
        null
    )
    val urgentLowState: UrgentLowState = ISettingsService.createUrgentLowState(egvInfo)
    return G6SensorReading(
        txId,
        sensorReadingTimestamp,
        egvInfo,
        algorithmState,
        txTime,
        urgentLowState
    )
}
