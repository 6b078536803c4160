/*
 * Models a transmitter's session as one of three cases: in session, signal loss or out of session.
 * Extension properties expose data shared by those cases, choosing the right model with exhaustive
 * when expressions over the sealed types. An InSession state nests a second sealed level with
 * Warmup, Nominal and Invalid cases, so most TxSessionState properties unwrap it and reuse the
 * matching TxInSessionState property. Fields common to every case are read through pairedModel.
 * Nothing is cached, so each property is recomputed on every read.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName
import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime

/**
 * Each case serializes its payload under the key in its SerializedName annotation: inSessionState
 * for InSession, and model for the other two.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
sealed class TxSessionState {
    @FendariaSerializable(type = "")
    @SdkAnnotation
    data class InSession(@SerializedName("inSessionState") val inSessionState: TxInSessionState,) : TxSessionState()

    @FendariaSerializable(type = "")
    @SdkAnnotation
    data class SignalLoss(@SerializedName("model") val model: TxSignalLossModel) : TxSessionState()

    @FendariaSerializable(type = "")
    @SdkAnnotation
    data class OutOfSession(@SerializedName("model") val model: TxOutOfSessionModel) : TxSessionState()

}

val TxInSessionState.areCalibrationsPermitted: Boolean
    get() = when (this) {
        is TxInSessionState.Warmup -> this.model.areCalibrationsPermitted
        is TxInSessionState.Nominal -> this.model.areCalibrationsPermitted
        is TxInSessionState.Invalid -> this.model.areCalibrationsPermitted
    }

/**
 * Only InSession can yield true. OutOfSession is hard-coded false, and the SignalLoss model's
 * areCalibrationsPermitted extension always returns false, so a SignalLoss state gives false
 * whatever its model holds.
 */
val TxSessionState.areCalibrationsPermitted: Boolean
    get() = when (this) {
        is TxSessionState.SignalLoss -> this.model.areCalibrationsPermitted
        is TxSessionState.InSession -> this.inSessionState.areCalibrationsPermitted
        is TxSessionState.OutOfSession -> false
    }

val TxInSessionState.asAlgorithmState: TxAlgorithmState
    get() = when (this) {
        is TxInSessionState.Warmup -> this.asInSessionAlgorithmState
        is TxInSessionState.Nominal -> this.asInSessionAlgorithmState
        is TxInSessionState.Invalid -> this.asInSessionAlgorithmState
    }

/**
 * SignalLoss reports the in-session algorithm state stored in its model, and OutOfSession reports
 * its model's out-of-session value. InSession builds one from its case, so Nominal maps to
 * InSession(InSessionEnum.Nominal).
 */
val TxSessionState.asAlgorithmState: TxAlgorithmState
    get() = when (this) {
        is TxSessionState.InSession -> this.inSessionState.asAlgorithmState
        is TxSessionState.OutOfSession -> this.model.outOfSessionAlgorithmState
        is TxSessionState.SignalLoss -> this.model.inSessionAlgorithmState
    }

val TxInSessionState.commandResults: List<UserCommandResult>?
    get() = pairedModel.commandResults

/**
 * Read through pairedModel, so the list comes from whichever TxPairedModel the state wraps, and a
 * null list is passed through unchanged.
 */
val TxSessionState.commandResults: List<UserCommandResult>?
    get() = pairedModel.commandResults

val TxInSessionState.errors: List<TxError>?
    get() = pairedModel.errors

val TxSessionState.errors: List<TxError>?
    get() = pairedModel.errors

@VisibleForTesting
val TxInSessionState.pairedModel: TxPairedModel
    get() = when (this) {
        is TxInSessionState.Warmup -> this.model
        is TxInSessionState.Nominal -> this.model
        is TxInSessionState.Invalid -> this.model
    }

/**
 * InSession unwraps its nested state and returns that state's model, giving the same result as
 * inSessionState.pairedModel. The SignalLoss and OutOfSession models are returned directly as
 * TxPairedModel.
 */
@VisibleForTesting
val TxSessionState.pairedModel: TxPairedModel
    get() = when (this) {
        is TxSessionState.InSession -> when (this.inSessionState) {
            is TxInSessionState.Warmup -> (this.inSessionState as TxInSessionState.Warmup).model
            is TxInSessionState.Invalid -> (this.inSessionState as TxInSessionState.Invalid).model
            is TxInSessionState.Nominal -> (this.inSessionState as TxInSessionState.Nominal).model
        }
        is TxSessionState.SignalLoss -> this.model
        is TxSessionState.OutOfSession -> this.model
    }

val TxInSessionState.pendingUserCommands: List<PendingUserCommand>?
    get() = pairedModel.pendingUserCommands

val TxSessionState.pendingUserCommands: List<PendingUserCommand>?
    get() = pairedModel.pendingUserCommands

val TxInSessionState.sensorReading: BaseSensorReading
    get() = when (this) {
        is TxInSessionState.Warmup -> this.model.sensorReading
        is TxInSessionState.Nominal -> this.model.sensorReading
        is TxInSessionState.Invalid -> this.model.sensorReading
    }

val TxSessionState.sensorReading: BaseSensorReading
    get() = when (this) {
        is TxSessionState.InSession -> this.inSessionState.sensorReading
        is TxSessionState.OutOfSession -> this.model.sensorReading
        is TxSessionState.SignalLoss -> this.model.sensorReading
    }

val TxInSessionState.timestamp: CalculatedTime
    get() = when (this) {
        is TxInSessionState.Warmup -> this.model.sensorReading.sensorReadingTimestamp
        is TxInSessionState.Nominal -> this.model.sensorReading.sensorReadingTimestamp
        is TxInSessionState.Invalid -> this.model.sensorReading.sensorReadingTimestamp
    }

/**
 * Derived from sensorReading, so the timestamp always belongs to the same reading the state
 * exposes, whichever case it is.
 */
val TxSessionState.timestamp: CalculatedTime
    get() = this.sensorReading.sensorReadingTimestamp

val TxInSessionState.transmitterInfo: TransmitterInfo
    get() = this.pairedModel.transmitterInfo

val TxSessionState.transmitterInfo: TransmitterInfo
    get() = this.pairedModel.transmitterInfo

val TxInSessionState.asInSessionAlgorithmState: TxAlgorithmState.InSession
    get() = when (this) {
        is TxInSessionState.Warmup -> TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Warmup)
        is TxInSessionState.Nominal -> TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Nominal)
        is TxInSessionState.Invalid -> TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Invalid)
    }

val TxInSessionState.expirationInfo: IExpirationInfo?
    get() = when (this) {
        is TxInSessionState.Warmup -> this.model.expirationInfo
        is TxInSessionState.Nominal -> this.model.expirationInfo
        is TxInSessionState.Invalid -> this.model.expirationInfo
    }

/**
 * Null whenever the wrapped model has no expirationInfo; otherwise this is the grace period start
 * stored there.
 */
val TxInSessionState.gracePeriodStartTime: CalculatedTime?
    get() = when (this) {
        is TxInSessionState.Warmup -> this.model.expirationInfo?.gracePeriodStartTime
        is TxInSessionState.Nominal -> this.model.expirationInfo?.gracePeriodStartTime
        is TxInSessionState.Invalid -> this.model.expirationInfo?.gracePeriodStartTime
    }

/**
 * Non-null only for an InSession state wrapping Nominal. For other outer cases the safe cast
 * yields null, let still runs with a null state, and the else branch returns null. Warmup and
 * Invalid also fall to else.
 */
val TxSessionState.nominalSensorReading: NominalSensorReading?
    get() = (this as? TxSessionState.InSession)?.inSessionState.let { state ->
        when (state) {
            is TxInSessionState.Nominal -> state.model.sensorReading
            else -> null
        }
    }

val TxInSessionState.sensorEndTime: CalculatedTime?
    get() = when (this) {
        is TxInSessionState.Warmup -> this.model.expirationInfo?.sessionEndTime
        is TxInSessionState.Nominal -> this.model.expirationInfo?.sessionEndTime
        is TxInSessionState.Invalid -> this.model.expirationInfo?.sessionEndTime
    }

val TxInSessionState.sensorStartTime: CalculatedTime?
    get() = when (this) {
        is TxInSessionState.Warmup -> this.model.sensorStartTime
        is TxInSessionState.Nominal -> this.model.sensorStartTime
        is TxInSessionState.Invalid -> this.model.sensorStartTime
    }

/**
 * Checks only the outer case, so an InSession state is true here whether it is in Warmup, Nominal
 * or Invalid.
 */
val TxSessionState.isInSession: Boolean
    get() = this is TxSessionState.InSession

val TxSessionState.isOutOfSession: Boolean
    get() = this is TxSessionState.OutOfSession

/**
 * Exactly one of isInSession, isOutOfSession and isSignalLoss is true for any state, because the
 * sealed class has just those three cases.
 */
val TxSessionState.isSignalLoss: Boolean
    get() = this is TxSessionState.SignalLoss
