/*
 * Translates G7 transmitter errors, stop results and algorithm states into app-level types, and
 * derives display values from sensor readings. Each error or stop conversion returns null when
 * there is no app-level counterpart, so callers must treat null as "nothing to report". isLow and
 * isHigh classify only InSession states. getEgvValue and glucoseReadingStatus build on them, so
 * out-of-range readings are replaced with fixed values or labelled rather than passed through raw.
 * The two secondary-state helpers flatten secondary values to UInt for callers that need a numeric
 * code.
 */
package com.fendaria.coresdk.g7txkit.extensions

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.GlucoseReadingStatus
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.SensorSessionState
import com.fendaria.coresdk.g7txkit.txstatemanager.extensions.secondaryStatusValue
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState
import com.fendaria.coresdk.transmitterG7.G7AuthenticationError
import com.fendaria.coresdk.transmitterG7.G7CommunicationError
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus

/**
 * Only four authentication failures have a TxError. Two of them carry the device name or product
 * from the source error, and any other case returns null.
 */
fun G7AuthenticationError.convertToTxError(): TxError?{
    return when(this){
        G7AuthenticationError.AppKeyFailure -> TxError.WrongPairingCode
        G7AuthenticationError.DisplayTypeRestricted -> TxError.DisplayTypeRestricted
        is G7AuthenticationError.TransmitterLostBondKey -> TxError.TransmitterLostBond( this.bleDeviceName)
        is G7AuthenticationError.UnsupportedProduct -> TxError.UnsupportedProduct( this.product)
        else -> {null}
    }
}

/**
 * ConnectionLimitReached is the only case that yields a TxError. The when has no else branch, so a
 * new G7CommunicationError case stops compilation until it is mapped here.
 */
fun G7CommunicationError.convertToTxError(): TxError? {
    return when(this){
        is G7CommunicationError.Disconnected -> null
        G7CommunicationError.AlreadyStarted -> null
        G7CommunicationError.Configuration -> null
        G7CommunicationError.Streaming -> null
        G7CommunicationError.NotConnected -> null
        G7CommunicationError.RegistrationFailed -> null
        G7CommunicationError.Timeout -> null
        G7CommunicationError.Unknown -> null
        G7CommunicationError.UnexpectedBleState -> null
        G7CommunicationError.ConnectionLimitReached -> TxError.TooManyDevicesConnected
        G7CommunicationError.NotSupported -> null
    }
}

/**
 * A stop from this display becomes SessionStoppedOnTxFromThisDisplay. Any status other than the
 * three listed returns null.
 */
fun G7StopSensorStatus.convertToSensorSessionState(): SensorSessionState? {
    return when(this) {
        G7StopSensorStatus.NoSessionInProgress -> SensorSessionState.NoMatchingSessionForStop
        G7StopSensorStatus.StaleStopCommand -> SensorSessionState.StaleStopCommand
        G7StopSensorStatus.StopSuccessful -> SensorSessionState.SessionStoppedOnTxFromThisDisplay
        else -> null
    }
}

/**
 * A low InSession state always returns 39 and a high one returns 401, whatever the raw value. For
 * example, a Low secondary with a raw 55 mg/dL still gives 39. Any other state returns the raw
 * mg/dL value converted with toInt.
 */
fun G7SensorReading.getEgvValue() : Int {
    return if(this.g7AlgorithmState.isLow())    {
        return 39
    } else if (this.g7AlgorithmState.isHigh()){
        return 401
    }else {
        return this.egvInfo.rawEgvValue.valueInMgdl.toInt()
    }
}

/**
 * Returns the enum constant's name as a String rather than the enum itself, and returns null for
 * an ordinary in-range reading.
 */
val G7SensorReading.glucoseReadingStatus : String?
    get() {
    return when(val algorithmState = this.g7AlgorithmState){
        is G7AlgorithmState.InSessionInvalid -> {
                // InSessionInvalid is labelled SensorNoise only for the four BgInvalid
                // secondaries. Its other secondaries give null.
                when(algorithmState.secondary){
                    G7AlgorithmState.InSessionInvalidSecondary.BgInvalid,
                    G7AlgorithmState.InSessionInvalidSecondary.BgInvalidValidPrediction,
                    G7AlgorithmState.InSessionInvalidSecondary.BgInvalidValidTrend,
                    G7AlgorithmState.InSessionInvalidSecondary.BgInvalidValidTrendAndPrediction ->{
                        GlucoseReadingStatus.SensorNoise.name
                    }
                    else -> null
                }
        }
        is G7AlgorithmState.WarmUp ->  GlucoseReadingStatus.SensorWarmUp.name
        else ->    if(algorithmState.isLow())    {
                GlucoseReadingStatus.Low.name
            } else if (algorithmState.isHigh()){
                GlucoseReadingStatus.High.name
            }else {
                null
            }
    }
}

val G7SensorReading.secondaryAlgorithmState: UInt
    get() {
    // Uses secondaryStatusValue from the state-manager extensions, not getSecondaryAlgorithmValue
    // from this file.
    return this.g7AlgorithmState.secondaryStatusValue().toUInt()
}

/**
 * States without a secondary, and WarmUp with a null secondary, all return 0u. As a result, 0u
 * alone does not show whether a secondary was present.
 */
fun G7AlgorithmState.getSecondaryAlgorithmValue(): UInt {
    return when(this){
        is G7AlgorithmState.WarmUp -> this.secondary?.value?.toUInt() ?: 0u
        is G7AlgorithmState.InSession -> this.secondary.value.toUInt()
        is G7AlgorithmState.InSessionInvalid -> this.secondary.value.toUInt()
        is G7AlgorithmState.SessionExpired -> this.secondary.value.toUInt()
        is G7AlgorithmState.SessionFailed -> this.secondary.value.toUInt()
        is G7AlgorithmState.ManuallyStopped -> this.secondary.value.toUInt()
        G7AlgorithmState.None -> 0u
        G7AlgorithmState.Deployed -> 0u
        G7AlgorithmState.TransmitterFailed -> 0u
        G7AlgorithmState.SivFailed -> 0u
        G7AlgorithmState.SessionFailedOutOfRange -> 0u
    }
}

fun G7AlgorithmState.isHigh(): Boolean{
    // Only InSession can be high. InSessionInvalid and the other states return false even with a
    // related secondary.
    if(this !is G7AlgorithmState.InSession){
        return false
    }
    return when (this.secondary) {
        // Both the plain and the BgTriggered variants count as high, with or without trend or
        // prediction.
        G7AlgorithmState.InSessionSecondary.HighNoTrendOrPrediction,
        G7AlgorithmState.InSessionSecondary.HighNoTrend,
        G7AlgorithmState.InSessionSecondary.HighNoPrediction,
        G7AlgorithmState.InSessionSecondary.High,
        G7AlgorithmState.InSessionSecondary.BgTriggeredHighNoTrendOrPrediction,
        G7AlgorithmState.InSessionSecondary.BgTriggeredHighNoTrend,
        G7AlgorithmState.InSessionSecondary.BgTriggeredHighNoPrediction,
        G7AlgorithmState.InSessionSecondary.BgTriggeredHigh -> true
        else -> false
    }
}

fun G7AlgorithmState.isLow(): Boolean{
    // As with isHigh, any state other than InSession returns false.
    if(this !is G7AlgorithmState.InSession){
        return false
    }
    return when(this.secondary){
        // Mirrors isHigh: both the plain and the BgTriggered low variants count, with or without
        // trend or prediction.
        G7AlgorithmState.InSessionSecondary.LowNoTrendOrPrediction,
        G7AlgorithmState.InSessionSecondary.LowNoTrend,
        G7AlgorithmState.InSessionSecondary.LowNoPrediction,
        G7AlgorithmState.InSessionSecondary.Low,
        G7AlgorithmState.InSessionSecondary.BgTriggeredLowNoTrendOrPrediction,
        G7AlgorithmState.InSessionSecondary.BgTriggeredLowNoTrend,
        G7AlgorithmState.InSessionSecondary.BgTriggeredLowNoPrediction,
        G7AlgorithmState.InSessionSecondary.BgTriggeredLow -> true
        else -> false
    }
}
