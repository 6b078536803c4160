package com.fendaria.sdkutils.reflect

import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity
import com.fendaria.coresdk.g6txkit.txservice.models.G6SensorReading
import com.fendaria.coresdk.transmitter.G6AlgorithmState

/**
 * Turns a stored G6 sensor reading row into its model (TxServiceRoomRepository's asSensorReading, and
 * DiagnosticHelper's dispatch for toSensorReading). Mgdl and the transmitter times are Kotlin value types, so the
 * mapping is written here rather than in DiagnosticHelper's Java.
 */
object SensorReadingMapper {

    /** The stored value that stands for "no value" (-1 as an unsigned int). */
    private val NO_VALUE: UInt = (-1).toUInt()

    @JvmStatic
    fun toSensorReading(entity: SensorReadingEntity): G6SensorReading {
        val inCalibration = entity.algorithmState == G6AlgorithmState.InCalibration
        var predictiveEnabled = false
        var showEgv: ShowEgv? = null
        if (inCalibration) {
            // The predictive value counts unless it is the -1 placeholder
            predictiveEnabled = entity.predictiveEgv?.valueInMgdl != NO_VALUE
            val egv = entity.egvValue
            showEgv = when (egv?.valueInMgdl) {
                39u -> ShowEgv.Low
                401u -> ShowEgv.High
                else -> egv?.let { ShowEgv.Value(Mgdl(it.valueInMgdl)) }
            }
        }
        val egvInfo = EgvInfo(
            showEgv,
            entity.egvValue ?: Mgdl(NO_VALUE),
            entity.predictiveEgv ?: Mgdl(NO_VALUE),
            entity.rate,
            predictiveEnabled,
            inCalibration,
            entity.sessionStartTxTime?.toInt()?.toUInt() ?: NO_VALUE,
            entity.txSw,
            entity.isBackfilled,
            entity.algorithmState.value.toUByte(),
            null
        )
        val reading = G6SensorReading(
            entity.txId,
            CalculatedTime(entity.sensorReadingTime, entity.sensorReadingTimeCertainty),
            egvInfo,
            entity.algorithmState,
            entity.egvTxTime.toInt().toUInt(),
            ISettingsService.createUrgentLowState(egvInfo)
        )
        reading.recordId = entity.recordId
        reading.txCommRecordId = entity.txCommRecordId
        return reading
    }
}
