/*
 * Simulates a G7 transmitter's record source from a fixed list of glucose values, either passed in
 * or read from a classpath resource with one value per line. The constructor turns each value into
 * a G7Reading, spaces them 300 seconds apart from startingTxTime and caches them. getSensorReading
 * returns the newest cached reading and stores its time in txTime, which getCalibrationBounds then
 * reads. getBackfillData returns the older readings and empties the cache, so it must come after
 * getSensorReading. Most other queries return fixed answers or values from the simulator.
 */
package com.fendaria.coresdk.transmitterG7.vnv

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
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

import java.io.IOException

class G7BackfillRecordProvider(
    private val connectionIntervalSeconds: Int = 30,
    private val filename: String?,
    private val listOfEgvs: List<UInt>? = null,
    private val startingTxTime: UInt = 0u
) : IG7TxRecordProvider, IResetable {
    companion object {
        const val TAG = ""
        const val STARTING_TX_TIME = 3000

        const val TIME_BETWEEN_EGVS_SECONDS = 300
    }

    // Discards all log output
    private var logger = object : IDeveloperLogger {
        override fun d(tag: String, message: String) {
        }

        override fun e(tag: String, message: String) {
        }

        override fun v(tag: String, message: String) {
        }

        override fun w(tag: String, message: String) {
        }

        override fun i(tag: String, message: String) {
        }
    }

    internal val txTimeManager: ITxTimeManager =
        TxTimeManager(developerLogger = logger)
    override var txTime: UInt = 0u
        private set
    /**
     * Random 12-digit serial in the given range, passed to the simulator as text.
     */
    private var serialNumber: Long = (111111111111L..999999999999L).random()


    private var simulator =
        G715DaySimulator(serialNumber.toString())
    /**
     * Never reassigned, so every reading built here carries a rate of 0.
     */
    private var rate: Int = 0
    private var sessionId: Int = 0

    /**
     * Becomes null after getBackfillData and stays null until parseAndAssignEgvsToSessions refills
     * it.
     */
    private var cachedReadings: List<G7Reading>? = null

    init {
        // A non-empty listOfEgvs is used as given; a null or empty one falls back to the resource
        // file.
        val values = if (listOfEgvs.isNullOrEmpty()) {
            parseEgvs()
        } else {
            listOfEgvs
        }

        cachedReadings = values.mapIndexed { index, egvValue ->
            val currentTxTime =
                startingTxTime + (index.toUInt() * TIME_BETWEEN_EGVS_SECONDS.toUInt())
            val algoState = simulator.algoState(currentTxTime)
            G7Reading(
                currentTxTime,
                1u,
                simulator.egvValue(egvValue, currentTxTime, algoState),
                algoState,
                rate,
                simulator.predictedEgvValue(egvValue, currentTxTime, algoState)
            )
        }
    }

    private fun parseEgvs(): List<UInt> {
        return try {
            // A null filename or a missing resource reaches error(...). Neither catch below
            // handles its IllegalStateException, so when called from init it propagates out of the
            // constructor.
            val text = filename?.let { G7BackfillRecordProvider::class.java.getResourceAsStream(it) }
                ?.bufferedReader()?.use { it.readText() }
                ?: error("")
            text.lines()
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .map { it.removeSuffix("") }
                .map { egv -> egv.toDouble().toUInt() }
        } catch (e: IOException) {
            // The logger drops this message, so an unreadable file or a bad line silently yields
            // an empty list of readings.
            logger.e(TAG, "${e.message}")
            emptyList()
        } catch (e: NumberFormatException) {
            logger.e(TAG, "${e.message}")
            emptyList()
        }
    }

    /**
     * Builds the readings the same way init does and replaces the cache, which refills it after
     * getBackfillData has cleared it.
     */
    fun parseAndAssignEgvsToSessions(): List<G7Reading>? {
        val values = if (listOfEgvs.isNullOrEmpty()) {
            parseEgvs()
        } else {
            listOfEgvs
        }

        val readings = values.mapIndexed { index, egvValue ->
            val currentTxTime =
                startingTxTime + (index.toUInt() * TIME_BETWEEN_EGVS_SECONDS.toUInt())
            val algoState = simulator.algoState(currentTxTime)
            G7Reading(
                currentTxTime,
                1u,
                simulator.egvValue(egvValue, currentTxTime, algoState),
                algoState,
                rate,
                simulator.predictedEgvValue(egvValue, currentTxTime, algoState)
            )
        }
        cachedReadings = readings
        return readings
    }

    override suspend fun getSensorReading(): G7Reading? {
        // Leaves the reading in the cache. Once the cache is null this returns null and resets
        // txTime to 0.
        return cachedReadings?.last().also {
            txTime = it?.txTime ?: 0u
        }
    }

    override suspend fun getDeviceList(): G7DeviceList {
        return simulator.deviceList
    }

    override suspend fun getDiagnosticInfo(latestTxTime: UInt): List<G7DiagnosticReading>? {
        return null
    }

    override suspend fun getEncryptionInfo(): G7EncryptionInfo? {
        return null
    }

    override suspend fun getBackfillData(): List<G7Reading>? {
        // Returns every reading except the newest, which getSensorReading serves. Clearing the
        // cache afterwards makes a second call return null.
        return cachedReadings?.dropLast(1).also {
            cachedReadings = null
        }
    }

    override suspend fun getStaticInfo(): G7StaticInfo {
        return simulator.staticInfo
    }

    override suspend fun getCalibrationBounds(): G7CalibrationBounds {
        // Uses the txTime set by the last getSensorReading call, or 0 if it has not been called.
        val algorithmState: G7AlgorithmState =
            simulator.algoState(txTime)
        // Calibration is allowed in every state except None and Deployed.
        val canCalibrate: Boolean = !(algorithmState is G7AlgorithmState.None
                || algorithmState is G7AlgorithmState.Deployed)
        val expectedKValue: Int =
            if (algorithmState is G7AlgorithmState.WarmUp ||
                algorithmState is G7AlgorithmState.InSession ||
                algorithmState is G7AlgorithmState.InSessionInvalid
            )
                120
            else
                -1

        // When expectedKValue is -1, toUInt turns it into 4294967295, the largest UInt.
        return G7CalibrationBounds(
            if (canCalibrate) 1u else 0u,
            expectedKValue.toUInt(),
            0u,
            0u,
            G7CalibrationProcessingStatus.None,
            algorithmState is G7AlgorithmState.InSession,
            DisplayType.Phone,
            0u
        )
    }

    override suspend fun getCalibrationStatus(
        calibrationTimeSeconds: UInt,
        meterValue: UInt
    ): G7CalibrationStatus {
        return G7CalibrationStatus.AcceptedWithHighLikelihood(G7CalibrationStatus.HighSecondary.AcceptedWithHighResponse)
    }

    override suspend fun getStopSensorStatus(
        stopTimeSeconds: UInt,
        stopReason: G7ManualStopReason
    ): G7StopSensorStatus {
        return G7StopSensorStatus.StopSuccessful
    }

    override suspend fun getStreamSizeAndRate(): StreamSettingResults {
        return StreamSettingResults(0u, 0u)
    }

    // The simulated transmitter never reports a failure.
    override val txFailure: Boolean
        get() = false

    /**
     * Resets only the time manager; txTime and the cached readings keep their values.
     */
    override fun reset() {
        txTimeManager.resetTime()
    }

}
