/*
 * Compares sensor readings and derives display values from their egvInfo. Base readings match on
 * txId and egvTxTime alone, while the helper form also compares algorithmState and egvInfo. The
 * three array overloads share one pattern: a size check, then a comparison index by index that
 * returns at the first mismatch. The derived properties give null when the matching egvInfo flag
 * is off or the value is absent.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

@FendariaSerializable(type = "")
@SdkAnnotation
interface SensorReading : BaseSensorReading {
    @get:SerializedName("algorithmState")
    val algorithmState: TxAlgorithmState
}

/**
 * Two readings with different egvInfo still count as equal when txId and egvTxTime agree.
 */
fun BaseSensorReading.isEqualTo(rhs: BaseSensorReading): Boolean = this.txId == rhs.txId && this.egvTxTime == rhs.egvTxTime

fun SensorReadingHelper.isEqualTo(rhs: SensorReadingHelper): Boolean =
        this.algorithmState == rhs.algorithmState &&
                this.txId == rhs.txId &&
                this.egvInfo == rhs.egvInfo &&
                this.egvTxTime == rhs.egvTxTime

/**
 * Order matters, so the same readings in another order compare unequal, and two empty arrays
 * compare equal.
 */
fun Array<BaseSensorReading>.isEqualTo(rhs: Array<BaseSensorReading>): Boolean {
    if (this.size != rhs.size) {
        return false
    }
    // Iterate through each element to determine if the egv properties are the same.
    this.forEachIndexed { index, sensorReading ->
        if (!sensorReading.isEqualTo(rhs[index])) {
            return false
        }
    }
    return true
}

fun Array<NominalSensorReading>.isEqualTo(rhs: Array<NominalSensorReading>): Boolean {
    if (this.size != rhs.size) {
        return false
    }
    // Iterate through each element to determine if the egv properties are the same.
    this.forEachIndexed { index, sensorReading ->
        if (!sensorReading.isEqualTo(rhs[index])) {
            return false
        }
    }
    return true
}

fun Array<SensorReading>.isEqualTo(rhs: Array<SensorReading>): Boolean {
    if (this.size != rhs.size) {
        return false
    }
    // Iterate through each element to determine if the egv properties are the same.
    this.forEachIndexed { index, sensorReading ->
        if (!sensorReading.isEqualTo(rhs[index])) {
            return false
        }
    }
    return true
}

/**
 * Null when showEgv is null; otherwise wraps that value together with this reading.
 */
val BaseSensorReading.asNominal: NominalSensorReading? get() = egvInfo.showEgv?.let { NominalSensorReadingHelper(it, this) }
val BaseSensorReading.predictiveEgvValue: Mgdl? get() = if (egvInfo.isPredictiveEgvEnabled) egvInfo.rawPredictiveEgvValue else null
/**
 * Converts rawRate only when the trend arrow flag is on, and returns whatever fromInt gives.
 */
val NominalSensorReading.trendArrow: TrendArrow? get() = if (egvInfo.isTrendArrowEnabled) TrendArrow.fromInt(egvInfo.rawRate) else null
/**
 * Compares against a newly built InSession(Nominal) value, so the result depends on how
 * TxAlgorithmState defines equality.
 */
val SensorReading.isNominal: Boolean get() = algorithmState == TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Nominal)
