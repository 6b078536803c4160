/*
 * Supplies simulated G7 transmitter records through IG7TxRecordProvider, so callers can run
 * without hardware. Readings and calibration bounds come from a G7Simulator evaluated at the
 * current transmitter time, which TxTimeManager supplies. getSensorReading refreshes txTime, and
 * getCalibrationBounds reuses that stored value, so the bounds follow the most recent reading.
 * Encryption, diagnostics, backfill and stream settings return fixed null or empty results, and
 * calibration and stop requests return fixed accepted results.
 */
package com.fendaria.coresdk.transmitterG7.vnv

import com.fendaria.coresdk.transmitterG7.G7AlgorithmState
import com.fendaria.coresdk.transmitterG7.G7CalibrationBounds
import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus
import com.fendaria.coresdk.transmitterG7.G7DeviceList
import com.fendaria.coresdk.transmitterG7.G7DiagnosticReading
import com.fendaria.coresdk.transmitterG7.G7EncryptionInfo
import com.fendaria.coresdk.transmitterG7.G7ManualStopReason
import com.fendaria.coresdk.transmitterG7.G7Reading
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus
import com.fendaria.coresdk.transmitterG7.IG7TxRecordProvider
import com.fendaria.coresdk.transmitterG7.StreamSettingResults
import com.fendaria.coresdk.transmitterG7.auth.DisplayType
import com.fendaria.coresdk.transmitterG7.command.response.G7CalibrationProcessingStatus

import kotlin.random.Random

class G7SineWaveRecordProvider(
    private val connectionIntervalSeconds: UInt = 30u
) : IG7TxRecordProvider, IResetable {

    /**
     * Delegates to the simulator, so a failure flag set there reaches callers directly.
     */
    override val txFailure: Boolean
        get() = simulator.txFailure

    /**
     * Holds the time of the latest getSensorReading. It stays 0 until the first reading, and only
     * this class can change it.
     */
    override var txTime: UInt = 0u
        private set

    private var logger = G7SineWaveRecordProviderLogger()
    /**
     * Built with the discarding logger, so diagnostics from the time manager produce no output.
     */
    private val txTimeManager: ITxTimeManager = TxTimeManager(developerLogger = logger)

    // Simulated transmitter gets a random 12-digit serial number
    private var simulator: G7Simulator =
        G7Simulator((111111111111L..999999999999L).random(Random.Default).toString())

    override suspend fun getStaticInfo(): G7StaticInfo? {
        return simulator.staticInfo
    }

    override suspend fun getEncryptionInfo(): G7EncryptionInfo? {
        return null
    }

    override suspend fun getDeviceList(): G7DeviceList? {
        return simulator.deviceList
    }

    override suspend fun getStreamSizeAndRate(): StreamSettingResults? {
        return StreamSettingResults(0b0u, 0b0u)
    }

    override suspend fun getBackfillData(): List<G7Reading> {
        return emptyList()
    }

    override suspend fun getDiagnosticInfo(latestTxTime: UInt): List<G7DiagnosticReading>? {
        return null
    }

    override suspend fun getSensorReading(): G7Reading {
        // Pulls a fresh time and stores it, so later calls such as getCalibrationBounds see the
        // same instant as this reading.
        txTime = txTimeManager.getCurrentTxTime()
        val currentAlgorithmState = simulator.algoState(txTime)

        val sessionNumber = simulator.sessionNumber(currentAlgorithmState)

        val rawReading = simulator.egvValue(txTime, currentAlgorithmState)
        val trendArrowOrdinal = simulator.rate(txTime, currentAlgorithmState).toInt()
        val calibratedReading = simulator.predictedEgvValue(txTime, currentAlgorithmState)

        return G7Reading(
            txTime = txTime,
            sessionNumber = sessionNumber,
            egv = rawReading,
            algorithmState = currentAlgorithmState,
            rate = trendArrowOrdinal,
            predictiveEgv = calibratedReading,
        )
    }

    override suspend fun getCalibrationBounds(): G7CalibrationBounds {
        // Uses the stored txTime rather than asking the time manager, so before any reading the
        // state is computed for time 0.
        val currentAlgorithmState = simulator.algoState(txTime)
        val sessionNumber = simulator.sessionNumber(currentAlgorithmState)
        // Outside WarmUp, InSession and InSessionInvalid, -1 converted with toUInt wraps to
        // 4294967295. The signature therefore differs from the 120 used in those three states.
        val secondsInSession = if (
            currentAlgorithmState is G7AlgorithmState.WarmUp ||
            currentAlgorithmState is G7AlgorithmState.InSession ||
            currentAlgorithmState is G7AlgorithmState.InSessionInvalid)
            120 else -1

        return G7CalibrationBounds(
            sessionNumber = sessionNumber,
            sessionSignature = secondsInSession.toUInt(),
            lastBgValue = 0u,
            lastCalibrationTime = 0u,
            calibrationProcessingStatus = G7CalibrationProcessingStatus.None,
            calibrationsPermitted = currentAlgorithmState is G7AlgorithmState.InSession,
            lastBGDisplay = DisplayType.Phone,
            lastProcessingUpdateTime = 0u
        )
    }

    override suspend fun getCalibrationStatus(calibrationTimeSeconds: UInt, meterValue: UInt): G7CalibrationStatus {
        return G7CalibrationStatus.AcceptedWithHighLikelihood(
            G7CalibrationStatus.HighSecondary.AcceptedWithHighResponse
        )
    }

    override suspend fun getStopSensorStatus(
        stopTimeSeconds: UInt,
        stopReason: G7ManualStopReason
    ): G7StopSensorStatus? {
        return G7StopSensorStatus.StopSuccessful
    }

    override fun reset() {
        // Order matters here: the acceleration of 1800 (10 * 60 * 3) is applied after resetTime,
        // so resetTime does not undo it.
        txTimeManager.resetTime()
        txTimeManager.accelerateTime((10 * 60 * 3).toUInt())
    }


}
