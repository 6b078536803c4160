/*
 * Turns a raw G7 transmitter reading into a G7SensorReading. The reading's glucose value and
 * algorithm state first go through G7SensorReading.processG7AlgorithmState. The display flags it
 * returns are merged with the reading's own values into an EgvInfo. That EgvInfo feeds both the
 * result and ISettingsService.createUrgentLowState, so it must be built before the final object.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.g7txkit.txstatemanager.extensions.primaryStatusValue
import com.fendaria.coresdk.g7txkit.txstatemanager.extensions.secondaryStatusValue
import com.fendaria.coresdk.transmitterG7.G7Reading

/**
 * Provides an extension function for converting a [G7Reading] object to [G7SensorReading]
 */

/**
 * Converts [G7Reading] to [G7SensorReading] using Transmitter Id and timestamp mapping.
 */
fun G7Reading.toSensorReading(
    txId: String,
    sensorReadingTimestamp: CalculatedTime,
    isBackfilled: Boolean,
    sessionStartTime: UInt = UInt.MAX_VALUE,
    txSw: String = "",
    dataSource: SourceStream
): G7SensorReading {
    val egvInfo = G7SensorReading.processG7AlgorithmState(
        Mgdl(this.egv),
        this.algorithmState
    ).run {
        // Inside run, this is the processed state result, so the reading's own fields are reached
        // through this@toSensorReading. The status values are narrowed to UByte.
        EgvInfo(
            this.showEgv,
            Mgdl(this@toSensorReading.egv),
            Mgdl(this@toSensorReading.predictiveEgv),
            this@toSensorReading.rate,
            this.isPredictiveEgvEnabled,
            this.isTrendArrowEnabled,
            sessionStartTime,
            txSw,
            isBackfilled,
            this@toSensorReading.algorithmState.primaryStatusValue().toUByte(),
            this@toSensorReading.algorithmState.secondaryStatusValue().toUByte()
        )
    }

    // egvTxTime keeps the transmitter's own txTime, while sensorReadingTimestamp carries the
    // mapped time supplied by the caller.
    return G7SensorReading(
        sensorReadingTimestamp = sensorReadingTimestamp,
        txId = txId,
        egvInfo = egvInfo,
        egvTxTime = txTime,
        g7AlgorithmState = algorithmState,
        urgentLowState = ISettingsService.createUrgentLowState(egvInfo),
        dataSource = dataSource
    )
}
