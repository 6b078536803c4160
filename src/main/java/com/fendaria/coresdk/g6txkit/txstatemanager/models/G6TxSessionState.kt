/*
 * Models the states a G6 transmitter session can be in as one sealed hierarchy. The nominal,
 * in-session and signal-loss variants share BaseTxSessionModel. It derives activation, expiry,
 * warmup and last-calibration data by passing the static info, time-offset info and readings to
 * TxCalc, with durations converted from seconds to milliseconds first. OutOfSessionModel stands
 * apart: it implements TxOutOfSessionModel directly, and its static and offset info may be null,
 * which makes its derived times nullable. Paired models read ITimeProvider from InjectedValues
 * when they are built, so it must be registered before any of them is created.
 */
package com.fendaria.coresdk.g6txkit.txstatemanager.models

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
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
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.timeprovider.plus
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.utils.toMillis
import com.fendaria.coresdk.g6txkit.txservice.models.G6SensorReading
import com.fendaria.coresdk.g6txkit.txservice.models.TxTimeOffsetInfo
import com.fendaria.coresdk.g6txkit.txstatemanager.TxCalc
import com.fendaria.coresdk.transmitter.G6CalibrationBounds
import com.fendaria.coresdk.transmitter.G6StaticInfo

import java.util.concurrent.TimeUnit

sealed class G6TxSessionState {

    /**
     * Keeps the raw G6 reading in the base for calculations but exposes the separately held
     * nominal reading as sensorReading; since nominalSensorReading is a var, replacing it changes
     * what sensorReading returns.
     */
    class NominalModel(
        txId: String,
        sensorReading: G6SensorReading,
        var nominalSensorReading: NominalSensorReading,
        override val areCalibrationsPermitted: Boolean,
        pendingUserCommands: List<PendingUserCommand>?,
        commandResults: List<UserCommandResult>?,
        calibrationBounds: G6CalibrationBounds?,
        staticInfo: G6StaticInfo,
        deviceList: DeviceList?,
        txTimeOffsetInfo: TxTimeOffsetInfo,
        lastInSessionReading: G6SensorReading?,
        errors: List<TxError>?,
    ) : BaseTxSessionModel(
        txId,
        sensorReading,
        pendingUserCommands,
        commandResults,
        calibrationBounds,
        staticInfo,
        deviceList,
        txTimeOffsetInfo,
        lastInSessionReading,
        errors
    ), TxInSessionNominalModel {
        /**
         * The constructor parameter of the same name goes only to the base as baseSensorReading,
         * so this getter and the expiry calculations can see different readings.
         */
        override val sensorReading: NominalSensorReading
            get() = nominalSensorReading

        /**
         * Rebuilt on every access and null whenever TxCalc cannot determine a sensor expiration
         * time.
         */
        override val expirationInfo: IExpirationInfo?
            get() = getSensorExpirationTime()?.let { G6ExpirationInfo(it) }
    }

    /**
     * Exposes the base G6 reading through the interface type, with calibration permission supplied
     * per instance.
     */
    class InSessionModel(
        txId: String,
        sensorReading: G6SensorReading,
        pendingUserCommands: List<PendingUserCommand>?,
        override val areCalibrationsPermitted: Boolean,
        commandResults: List<UserCommandResult>?,
        calibrationBounds: G6CalibrationBounds?,
        staticInfo: G6StaticInfo,
        deviceList: DeviceList?,
        txTimeOffsetInfo: TxTimeOffsetInfo,
        lastInSessionReading: G6SensorReading?,
        errors: List<TxError>?
    ) : BaseTxSessionModel(
        txId,
        sensorReading,
        pendingUserCommands,
        commandResults,
        calibrationBounds,
        staticInfo,
        deviceList,
        txTimeOffsetInfo,
        lastInSessionReading,
        errors
    ), TxInSessionModel {
        override val sensorReading: BaseSensorReading
            get() = baseSensorReading

        override val expirationInfo: IExpirationInfo?
            get() = getSensorExpirationTime()?.let { G6ExpirationInfo(it) }
    }

    /**
     * Keeps the in-session algorithm state alongside the current reading so the interface can
     * report what the session looked like before signal was lost.
     */
    class SignalLossModel(
        txId: String,
        sensorReading: G6SensorReading,
        pendingUserCommands: List<PendingUserCommand>?,
        commandResults: List<UserCommandResult>?,
        calibrationBounds: G6CalibrationBounds?,
        staticInfo: G6StaticInfo,
        deviceList: DeviceList?,
        txTimeOffsetInfo: TxTimeOffsetInfo,
        override val inSessionAlgorithmState: TxAlgorithmState.InSession,
        lastInSessionReading: G6SensorReading?,
        errors: List<TxError>?
    ) : BaseTxSessionModel(
        txId,
        sensorReading,
        pendingUserCommands,
        commandResults,
        calibrationBounds,
        staticInfo,
        deviceList,
        txTimeOffsetInfo,
        lastInSessionReading,
        errors
    ), TxSignalLossModel {
        /**
         * Replaces the base default (time the offset info was received) with the clock time at
         * construction; timeProvider is already set here because base initializers run before
         * subclass ones.
         */
        override var eventTime: CalculatedTime = timeProvider.getCurrentTime()
            set(value) {
                field = value
            }

        override val sensorReading: BaseSensorReading
            get() = baseSensorReading

        override val expirationInfo: IExpirationInfo?
            get() = getSensorExpirationTime()?.let { G6ExpirationInfo(it) }
    }

    /**
     * Unlike the paired models, static and offset info are optional here, so every value derived
     * from them can be null.
     */
    class OutOfSessionModel(
        var pairingCode: String = "",
        var txId: String,
        override var sensorReading: BaseSensorReading,
        override var pendingUserCommands: List<PendingUserCommand>?,
        override var commandResults: List<UserCommandResult>?,
        var staticInfo: G6StaticInfo?,
        txTimeOffsetInfo: TxTimeOffsetInfo?,
        internal val communicationEndTime: CalculatedTime,
        override var outOfSessionAlgorithmState: TxAlgorithmState.OutOfSession,
        override var errors: List<TxError>?
    ) : TxOutOfSessionModel {
        /**
         * Null when no offset info was supplied; it is computed once and is not recomputed if
         * fields change later.
         */
        var activatedOnTime: CalculatedTime? =
            txTimeOffsetInfo?.let { TxCalc.activatedOnTime(txTimeOffsetInfo) }

        /**
         * Needs both offset info and static info; if either is missing the value is null.
         */
        private val activateByTime: CalculatedTime? = if (txTimeOffsetInfo != null) {
            staticInfo?.let {
                TxCalc.activateByTime(
                    it.maxStorageSeconds.toMillis(),
                    it.storageTimeSeconds.toMillis(),
                    txTimeOffsetInfo
                )
            }
        } else {
            null
        }

        /**
         * Captured once from the reading given at construction, so later assigning sensorReading
         * does not move this timestamp.
         */
        override val timestamp: CalculatedTime = sensorReading.sensorReadingTimestamp

        /**
         * Built fresh on each access; last calibration and device list are passed as null, and the
         * version fields stay null when staticInfo is null.
         */
        override val transmitterInfo: TransmitterInfo
            get() = TransmitterInfo(
                txId,
                pairingCode,
                activatedOnTime,
                null,
                null,
                staticInfo?.softwareNumber?.toInt(),
                staticInfo?.firmwareVersion,
                activateByTime,
            )
    }

    /**
     * Shared base for paired states; all time values derive from activatedOnTime, with
     * second-based durations converted to milliseconds at each TxCalc call.
     */
    open class BaseTxSessionModel(
        val txId: String,
        val baseSensorReading: G6SensorReading,
        override var pendingUserCommands: List<PendingUserCommand>?,
        override val commandResults: List<UserCommandResult>?,
        val calibrationBounds: G6CalibrationBounds?,
        val staticInfo: G6StaticInfo,
        val deviceList: DeviceList?,
        val txTimeOffsetInfo: TxTimeOffsetInfo,
        val lastInSessionReading: G6SensorReading?,
        override val errors: List<TxError>?
    ) : G6TxSessionState(), TxPairedModel {

        /**
         * Subclasses override this with their constructor value; the base default only applies to
         * a plain BaseTxSessionModel.
         */
        open val areCalibrationsPermitted: Boolean = false

        /**
         * Resolved at construction, so building a model before ITimeProvider is registered in
         * InjectedValues fails here.
         */
        val timeProvider: ITimeProvider = InjectedValues.get(ITimeProvider::class)
        val pairingCode: String = ""
        /**
         * Computed once from the offset info; it anchors the expiry, warmup and calibration-time
         * calculations below.
         */
        val activatedOnTime: CalculatedTime = TxCalc.activatedOnTime(txTimeOffsetInfo)
        /**
         * Open so SignalLossModel can stamp its own time instead of the offset receipt time.
         */
        open var eventTime: CalculatedTime = txTimeOffsetInfo.txTimeReceived
        /**
         * These three durations stay in seconds; for example, a session length of 864000 seconds
         * reaches TxCalc as 864,000,000 ms.
         */
        val txLifetime: Long = staticInfo.maxRuntimeSeconds.toLong()
        val warmupLengthInSeconds: Long = staticInfo.warmUpLengthSeconds.toLong()
        val sensorSessionDuration: Long = staticInfo.sessionLengthSeconds.toLong()

        /**
         * Recomputed on each read from the storage limits and offset info.
         */
        val activateByTime: CalculatedTime
            get() = TxCalc.activateByTime(
                staticInfo.maxStorageSeconds.toMillis(),
                staticInfo.storageTimeSeconds.toMillis(),
                txTimeOffsetInfo,
            )

        /**
         * Pending user commands are passed in too, so a queued command can change the result; null
         * when TxCalc finds no start.
         */
        val sensorStartTime: CalculatedTime?
            get() = TxCalc.sessionStartTime(
                baseSensorReading,
                pendingUserCommands,
                activatedOnTime,
            )

        /**
         * Uses the last in-session reading rather than the current one, so expiry can still be
         * judged during signal loss.
         */
        fun isSensorExpired(): Boolean = TxCalc.isSensorExpired(
            pendingUserCommands,
            TimeUnit.SECONDS.toMillis(sensorSessionDuration),
            activatedOnTime,
            lastInSessionReading
        )

        /**
         * Depends on the current reading's algorithm state as well as on elapsed lifetime since
         * activation.
         */
        fun isTxExpired(): Boolean = TxCalc.isTxExpired(
            baseSensorReading.algorithmState,
            TimeUnit.SECONDS.toMillis(txLifetime),
            TimeUnit.SECONDS.toMillis(sensorSessionDuration),
            activatedOnTime
        )

        fun isLastSensorSession(): Boolean = TxCalc.isLastSensorSession(
            TimeUnit.SECONDS.toMillis(txLifetime),
            TimeUnit.SECONDS.toMillis(sensorSessionDuration),
            activatedOnTime
        )

        fun getSensorExpirationTime(): CalculatedTime? = TxCalc.sensorExpirationTime(
            baseSensorReading,
            pendingUserCommands,
            TimeUnit.SECONDS.toMillis(sensorSessionDuration),
            activatedOnTime
        )

        /**
         * Adds the remaining life to the current clock time, so the result is recomputed from
         * "now" on each call rather than fixed to activation.
         */
        fun getTxExpirationTime(): CalculatedTime {
            val lifeRemaining = TxCalc.transmitterLifeRemaining(
                TimeUnit.SECONDS.toMillis(txLifetime),
                activatedOnTime
            )
            return InjectedValues.get(ITimeProvider::class).getCurrentTime() + lifeRemaining
        }

        /**
         * Start plus warmup length; for example, a start at epoch T with a warmup of 7200 seconds
         * gives T + 7,200,000 ms, or null when there is no start time.
         */
        val warmupEndTime: CalculatedTime?
            get() {
                val sessionStartTime = TxCalc.sessionStartTime(
                    baseSensorReading,
                    pendingUserCommands,
                    activatedOnTime
                ) ?: return null
                return sessionStartTime + TimeUnit.SECONDS.toMillis(warmupLengthInSeconds)
            }

        /**
         * Rebuilt on each access, so calibration and activate-by values reflect the current fields
         * every time it is read.
         */
        override val transmitterInfo: TransmitterInfo
            get() = TransmitterInfo(
                txId,
                pairingCode,
                activatedOnTime,
                getLastCalibration(),
                deviceList,
                staticInfo.softwareNumber.toInt(),
                staticInfo.firmwareVersion,
                TxCalc.activateByTime(
                    staticInfo.maxStorageSeconds.toMillis(),
                    staticInfo.storageTimeSeconds.toMillis(),
                    txTimeOffsetInfo,
                ),
            )

        /**
         * Turns the transmitter-relative calibration record into an absolute time and an mg/dL
         * value.
         */
        fun getLastCalibration(): LastCalibration? {
            return when {
                // A lastBGvalue of zero is treated as no calibration; otherwise, with activation
                // at 1,000,000 ms and a calibration offset that converts to 3,600,000 ms, the time
                // is 4,600,000 ms, and it inherits the activation time's certainty.
                calibrationBounds != null && calibrationBounds.lastBGvalue > 0u -> LastCalibration(
                    Mgdl(calibrationBounds.lastBGvalue),
                    // The calibration time is an offset from the transmitter's activation time
                    CalculatedTime(
                        activatedOnTime.epochTime + calibrationBounds.lastCalibrationTime.toMillis(),
                        activatedOnTime.isCertain
                    )
                )

                else -> null
            }
        }
    }
}
