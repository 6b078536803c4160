/*
 * Models the G7 transmitter's session state as a sealed hierarchy of snapshots that are built from
 * transmitter data. BaseTxSessionModel holds the paired-session data. From its sensor reading,
 * calibration bounds, pending commands and time-offset info it works out the activation, session
 * start, warm-up end, expiration and last-calibration times through TxCalc. SignalLossModel,
 * NominalModel and InSessionModel extend that base and add expiration info, and the last two also
 * add calibration permission. OutOfSessionModel stands apart from the base and only carries
 * identity, reading, static info and algorithm state. activatedOnTime is fixed when an object is
 * built, but the other derived times are recomputed on every read.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.BaseSensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.DeviceList
import com.fendaria.cgmfoundation.systemstate.txsessionstate.IExpirationInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.LastCalibration
import com.fendaria.cgmfoundation.systemstate.txsessionstate.NominalSensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.PendingUserCommand
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TransmitterInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionModel
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionNominalModel
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxOutOfSessionModel
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxPairedModel
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSignalLossModel
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UserCommandResult
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.cgmfoundation.timeprovider.plus
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.toMillis
import com.fendaria.coresdk.g7txkit.txservice.models.TxTimeOffsetInfo
import com.fendaria.coresdk.g7txkit.txstatemanager.TxCalc
import com.fendaria.coresdk.transmitterG7.G7CalibrationBounds
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = "")
@SdkAnnotation
sealed class G7TxSessionState {

    /**
     * Open base for the three in-session kinds. Because pendingUserCommands is a var and the
     * timing getters read it on each access, reassigning it changes the start, warm-up and
     * expiration times that later reads return.
     */
    @FendariaSerializable(type = "")
    @SdkAnnotation
    open class BaseTxSessionModel(
        @SerializedName("pairingCode") val pairingCode: String,
        @SerializedName("txId") val txId: String,
        @SerializedName("baseSensorReading") val baseSensorReading: BaseSensorReading,
        @SerializedName("calibrationBounds") val calibrationBounds: G7CalibrationBounds,
        @SerializedName("pendingUserCommands") override var pendingUserCommands: List<PendingUserCommand>?,
        @SerializedName("commandResults") override val commandResults: List<UserCommandResult>?,
        @SerializedName("staticInfo") val staticInfo: G7StaticInfo,
        @SerializedName("deviceList") val deviceList: DeviceList?,
        @SerializedName("txTimeOffsetInfo") val txTimeOffsetInfo: TxTimeOffsetInfo,
        @SerializedName("errors") override val errors: List<TxError>?,
    ) : TxPairedModel, G7TxSessionState() {

        /**
         * Computed once, when the object is built, from txTimeOffsetInfo. It is the anchor that
         * the session-start, expiration and last-calibration times below are measured from.
         */
        @SerializedName("activatedOnTime")
        val activatedOnTime = TxCalc.activatedOnTime(txTimeOffsetInfo)

        /**
         * Recomputed on every read, with the static session length passed to TxCalc as a Long.
         * This is null whenever TxCalc gives no expiration, and the expirationInfo getters in the
         * subclasses pass that null on.
         */
        val sensorExpirationTime: CalculatedTime?
            @SerializedName("sensorExpirationTime")
            get() = TxCalc.sensorExpirationTime(
                baseSensorReading,
                calibrationBounds,
                pendingUserCommands,
                staticInfo.sessionLengthSeconds.toLong(),
                activatedOnTime
            )

        /**
         * The warm-up end is the session start plus the static warm-up length, converted with
         * toMillis and added with the timeprovider plus operator. If TxCalc yields no session
         * start, the null carries through and no warm-up end is produced.
         */
        val warmupEndTime: CalculatedTime?
            @SerializedName("warmupEndTime")
            get() = TxCalc.sessionStartTime(
                baseSensorReading,
                calibrationBounds,
                pendingUserCommands,
                activatedOnTime
            )?.let {
                it + staticInfo.warmUpLengthSeconds.toMillis()
            }

        /**
         * Makes the same TxCalc.sessionStartTime call as warmupEndTime, with no offset added. Keep
         * the two argument lists identical so that the warm-up end stays exactly
         * warmUpLengthSeconds after this start.
         */
        val sensorStartTime: CalculatedTime?
            @SerializedName("sensorStartTime")
            get() = TxCalc.sessionStartTime(
                baseSensorReading,
                calibrationBounds,
                pendingUserCommands,
                activatedOnTime
            )

        /**
         * A new TransmitterInfo is built on each read, so it reflects the current lastCalibration.
         * The static softwareNumber is narrowed to Int here.
         */
        override val transmitterInfo: TransmitterInfo
            @SerializedName("transmitterInfo")
            get() = TransmitterInfo(this.txId,
                                    this.pairingCode,
                                    this.activatedOnTime,
                                    this.lastCalibration,
                                    this.deviceList,
                                    this.staticInfo.softwareNumber.toInt(),
                                    this.staticInfo.firmwareVersion)

        /**
         * Get BG value of last accepted calibration if one was applied in-session
         */
        val lastCalibration: LastCalibration?
            @SerializedName("lastCalibration")
            get() = calibrationBounds.lastBgValue.takeIf { it.toUInt() > 0u }?.let {
                // Only reached when lastBgValue, read as unsigned, is above zero. A zero value
                // therefore means no calibration, and the getter returns null. For example, a
                // lastBgValue of 120 gives Mgdl(120). The calibration time is the activation epoch
                // plus lastCalibrationTime through toMillis, and it takes its certainty flag from
                // activatedOnTime.
                LastCalibration(
                    Mgdl(calibrationBounds.lastBgValue),
                    CalculatedTime(
                        activatedOnTime.epochTime + calibrationBounds.lastCalibrationTime.toMillis(),
                        activatedOnTime.isCertain
                    )
                )
            }
    }

    /**
     * The first reading given is passed to the base as baseSensorReading, which is the one the
     * timing getters use. The sensorReading var can be reassigned later, and the two then stop
     * being the same object.
     */
    @FendariaSerializable(type = "")
    @SdkAnnotation
    class SignalLossModel(
        pairingCode: String,
        txId: String,
        @SerializedName("sensorReading") override var sensorReading: BaseSensorReading,
        calbounds: G7CalibrationBounds,
        pendingUserCommands: List<PendingUserCommand>?,
        commandResults: List<UserCommandResult>?,
        txStaticInfo: G7StaticInfo,
        deviceList: DeviceList?,
        txTimeOffsetInfo: TxTimeOffsetInfo,
        @SerializedName("inSessionAlgorithmState") override var inSessionAlgorithmState: TxAlgorithmState.InSession,
        errors: List<TxError>?,
    ) : TxSignalLossModel, G7TxSessionState.BaseTxSessionModel(
        pairingCode,
        txId,
        sensorReading,
        calbounds,
        pendingUserCommands,
        commandResults,
        txStaticInfo,
        deviceList,
        txTimeOffsetInfo,
        errors
    ) {

        /**
         * Pairs the computed sensor expiration time with a fixed twelve-hour interval. It gives
         * null when there is no expiration time. NominalModel and InSessionModel repeat this same
         * logic.
         */
        override val expirationInfo: IExpirationInfo?
            @SerializedName("expirationInfo")
            get() = sensorExpirationTime?.let {
                G7ExpirationInfo(it, TimeInterval.twelveHours)
            }

    }

    /**
     * Does not extend BaseTxSessionModel, so it has no calibration bounds or device list. All its
     * state is held in mutable properties.
     */
    @FendariaSerializable(type = "")
    @SdkAnnotation
    class OutOfSessionModel(
        @SerializedName("pairingCode") var pairingCode: String,
        @SerializedName("txId") var txId: String,
        @SerializedName("sensorReading") override var sensorReading: BaseSensorReading,
        @SerializedName("pendingUserCommands") override var pendingUserCommands: List<PendingUserCommand>?,
        @SerializedName("commandResults") override var commandResults: List<UserCommandResult>?,
        @SerializedName("staticInfo") var staticInfo: G7StaticInfo,
        txTimeOffsetInfo: TxTimeOffsetInfo,
        @SerializedName("outOfSessionAlgorithmState") override var outOfSessionAlgorithmState: TxAlgorithmState.OutOfSession,
        @SerializedName("errors") override var errors: List<TxError>?,
    ) : TxOutOfSessionModel, G7TxSessionState() {

        /**
         * Derived once from a constructor parameter that is not kept as a property. After
         * construction it only changes by direct assignment.
         */
        @SerializedName("activatedOnTime")
        var activatedOnTime = TxCalc.activatedOnTime(txTimeOffsetInfo)

        /**
         * Captured from the sensor reading present at construction. Assigning a new sensorReading
         * later does not update this timestamp.
         */
        @SerializedName("timestamp")
        override val timestamp = sensorReading.sensorReadingTimestamp

        /**
         * Without calibration bounds or a device list, lastCalibration and deviceList are always
         * null here. Only the identity, activation time and static version fields are filled in.
         */
        override val transmitterInfo: TransmitterInfo
            @SerializedName("transmitterInfo")
            get() = TransmitterInfo(
                this.txId,
                this.pairingCode,
                this.activatedOnTime,
                lastCalibration = null,
                deviceList = null,
                softwareNumber = this.staticInfo.softwareNumber.toInt(),
                firmwareVersion = this.staticInfo.firmwareVersion
            )
    }

    /**
     * Same shape as InSessionModel, but it requires a NominalSensorReading. That reading also goes
     * to the base, so the base timing calculations work from it.
     */
    @FendariaSerializable(type = "")
    @SdkAnnotation
    class NominalModel(
                pairingCode: String,
                txId: String,
                @SerializedName("sensorReading") override var sensorReading: NominalSensorReading,
                calbounds: G7CalibrationBounds,
                pendingUserCommands: List<PendingUserCommand>?,
                commandResults: List<UserCommandResult>?,
                txStaticInfo: G7StaticInfo,
                deviceList: DeviceList?,
                txTimeOffsetInfo: TxTimeOffsetInfo,
                errors: List<TxError>?,
        ) : TxInSessionNominalModel, G7TxSessionState.BaseTxSessionModel(
            pairingCode,
            txId,
            sensorReading,
            calbounds,
            pendingUserCommands,
            commandResults,
            txStaticInfo,
            deviceList,
            txTimeOffsetInfo,
            errors
        ) {

        /**
         * Read from the calibration bounds on every access rather than stored, so it always
         * follows calibrationBounds.calibrationsPermitted.
         */
        override val areCalibrationsPermitted: Boolean
            @SerializedName("areCalibrationsPermitted")
            get() = this.calibrationBounds.calibrationsPermitted

        /**
         * Null when no sensor expiration time can be computed. Otherwise it wraps that time with a
         * twelve-hour interval.
         */
        override val expirationInfo: IExpirationInfo?
            @SerializedName("expirationInfo")
            get() = sensorExpirationTime?.let {
                G7ExpirationInfo(it, TimeInterval.twelveHours)
            }

    }

    /**
     * In-session variant that accepts any BaseSensorReading. The base uses the first reading given
     * for all the timing calculations.
     */
    @FendariaSerializable(type = "")
    @SdkAnnotation
    class InSessionModel(
        pairingCode: String,
        txId: String,
        @SerializedName("sensorReading") override var sensorReading: BaseSensorReading,
        calbounds: G7CalibrationBounds,
        pendingUserCommands: List<PendingUserCommand>?,
        commandResults: List<UserCommandResult>?,
        txStaticInfo: G7StaticInfo,
        deviceList: DeviceList?,
        txTimeOffsetInfo: TxTimeOffsetInfo,
        errors: List<TxError>?,
    ) : TxInSessionModel, G7TxSessionState.BaseTxSessionModel(
        pairingCode,
        txId,
        sensorReading,
        calbounds,
        pendingUserCommands,
        commandResults,
        txStaticInfo,
        deviceList,
        txTimeOffsetInfo,
        errors
    ) {

        /**
         * Taken directly from the calibration bounds on each read, the same as in NominalModel.
         */
        override val areCalibrationsPermitted: Boolean
            @SerializedName("areCalibrationsPermitted")
            get() = this.calibrationBounds.calibrationsPermitted

        /**
         * Wraps the base sensorExpirationTime with a twelve-hour interval, and gives null when
         * that time is absent.
         */
        override val expirationInfo: IExpirationInfo?
            @SerializedName("expirationInfo")
            get() = sensorExpirationTime?.let {
                G7ExpirationInfo(it, TimeInterval.twelveHours)
            }
    }
}
