/*
 * Serves a fixed, simulated CGM history in place of a live system service. The constructor builds
 * 90 days of paired, in-session transmitter states, one every five minutes, with glucose following
 * a sine wave, and seeds two state flows from the newest state. Reading queries flatten those
 * states into G7 sensor readings and filter them by time, ignoring any transmitter ID. Nothing in
 * the class updates the flows after construction, so publishers only ever carry the initial
 * snapshot.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.CompositeStateEnvelope
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.OperationalState
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.cgmfoundation.systemstate.auth.AuthenticatedState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.DeviceList
import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.NominalSensorReadingHelper
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UrgentLowState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.sensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.DisplayType as SessionDisplayType
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.g7txkit.txservice.models.TxTimeOffsetInfo
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7TxSessionState
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState
import com.fendaria.coresdk.transmitterG7.G7CalibrationBounds
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.coresdk.transmitterG7.auth.DisplayType
import com.fendaria.coresdk.transmitterG7.command.response.G7CalibrationProcessingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.sin

class CgmSystemServiceImpl(): ICgmSystemService {
    /**
     * Built once in init and never changed afterwards; index 0 is stamped with the construction
     * time, and each later index is five minutes older.
     */
    private val txStates: List<TxState>
    /**
     * No code here writes to this flow after init, so collectors of the publisher see only the
     * initial Operational state.
     */
    private val localSystemStateFlow: MutableStateFlow<CgmSystemState>
    /**
     * Holds the system state with no banner and an empty alert map; like the flow above, it keeps
     * its initial value.
     */
    private val compositeStateFlow: MutableStateFlow<CompositeStateEnvelope>

    init {
        // One simulated reading every five minutes, newest first
        txStates = mutableListOf<TxState>().apply {
            var readingIndex = 0
            // The inclusive bound gives 25921 readings. The 25920 five-minute steps cover 129600
            // minutes, which is 90 days back from construction.
            while (readingIndex <= 25920) {
                // readingIndex is an Int, but multiplying it by the Long milliseconds gives a
                // Long, so 25920 * 300000 cannot overflow an Int.
                val timeMillis = System.currentTimeMillis() - readingIndex * TimeUnit.MINUTES.toMillis(5)
                val time = CalculatedTime(timeMillis, true)

                // Sine wave between 40 and 400 mg/dL with a period of 200 readings
                val glucose = Mgdl((40 + (sin(readingIndex * (2 * PI / 100) * 0.5) + 1.0) / 2.0 * 360).toUInt())
                // Worked values for the glucose above: index 0 gives sin 0, so 40 + 180 = 220.
                // Index 50 gives sin(π/2) = 1, so 400. Index 150 gives -1, so 40. toUInt drops any
                // fraction.
                val showEgv = ShowEgv.Value(glucose)
                // The same glucose value fills all three glucose-typed slots, so the displayed and
                // stored values always agree.
                val egvInfo = EgvInfo(showEgv, glucose, glucose, 0, true, true, 300, "", false, 0.toUByte(), 0.toUByte())
                // The transmitter-time argument is readingIndex * 300, so it grows by 300 with
                // each five-minute step into the past.
                val reading = G7SensorReading(
                    time,
                    "",
                    egvInfo,
                    (readingIndex * 300).toUInt(),
                    UrgentLowState.Inactive,
                    G7AlgorithmState.InSession(G7AlgorithmState.InSessionSecondary.InRange),
                    SourceStream.G7Commercial
                )
                val helper = NominalSensorReadingHelper(showEgv, reading)
                val calibrationBounds = G7CalibrationBounds(
                    0, 0, 0, 0, G7CalibrationProcessingStatus.None, true, DisplayType.Other, 0
                )
                // Two durations are given in seconds: 10 days 12 hours is 907200, and 30 minutes
                // is 1800.
                val staticInfo = G7StaticInfo(
                    "", 0, 0, 0, 0, "",
                    (TimeUnit.DAYS.toSeconds(10) + TimeUnit.HOURS.toSeconds(12)).toUInt(),
                    TimeUnit.MINUTES.toSeconds(30).toUInt(),
                    0, 0, 512
                )
                val deviceList = DeviceList(listOf(SessionDisplayType.Receiver, SessionDisplayType.Transmitter))
                val timeOffsetInfo = TxTimeOffsetInfo(0u, time)
                val model = G7TxSessionState.NominalModel(
                    "", "", helper, calibrationBounds, null, null, staticInfo, deviceList, timeOffsetInfo, null
                )

                // Every state is Paired, InSession and Nominal and carries a G7SensorReading, so
                // getG6Readings takes its first branch for all of them.
                add(TxState.Paired(TxSessionState.InSession(TxInSessionState.Nominal(model))))
                readingIndex++
            }
        }

        // This must come after txStates is filled. first() is the newest state (index 0, 220
        // mg/dL), and the list is never empty because index 0 is always added.
        localSystemStateFlow = MutableStateFlow<CgmSystemState>(
            CgmSystemState.Operational(
                OperationalState(
                    txStates.first(),
                    AuthStatus.Authenticated(AuthenticatedState("", "", "", Date(), false, false)),
                    null
                )
            )
        )

        compositeStateFlow = MutableStateFlow(
            CompositeStateEnvelope(
                cgmSystemState = localSystemState,
                bannerText = null,
                alertMap = emptyMap()
            )
        )
    }

    /**
     * The range is inclusive at both ends and is compared with epoch milliseconds. Results keep
     * the txStates order, newest first. For example, a 10-minute window ending exactly at
     * construction time matches indexes 0, 1 and 2.
     */
    override fun getSensorReadings(startMs: Long, endMs: Long): Result<List<SensorReading>, DBError> {
        return Result.Success(
            getG6Readings().filter { it.sensorReadingTimestamp.epochTime in startMs..endMs }
        )
    }

    /**
     * txId is ignored, so this returns all 25921 readings.
     */
    override fun getSensorReadings(txId: String): Result<List<SensorReading>, DBError> {
        return Result.Success(getG6Readings())
    }

    /**
     * txId is ignored, and the call is the same as the time-range overload.
     */
    override fun getSensorReadings(txId: String, startMs: Long, endMs: Long): Result<List<SensorReading>, DBError> {
        return getSensorReadings(startMs, endMs)
    }

    override fun recalculateStates() = throw NotImplementedError("")

    override suspend fun resetDatabase(vararg deleteOptions: ICgmSystemService.DeleteOption) =
        throw NotImplementedError("")

    override fun getLatestSensorReading(txId: String?): Result<SensorReading, DBError> {
        return Result.Success(null)
    }

    /**
     * Always returns the envelope built in init, because nothing here replaces the flow value.
     */
    override fun getCompositeState(): CompositeStateEnvelope {
        return compositeStateFlow.value
    }

    override fun getCompositeStatePublisher(): Flow<CompositeStateEnvelope> = compositeStateFlow

    override fun getLocalSystemState(): CgmSystemState {
        return localSystemStateFlow.value
    }

    override fun getLocalSystemStatePublisher(): Flow<CgmSystemState> = localSystemStateFlow

    // No alerts are simulated (the alert map stays empty), so there is nothing to acknowledge
    override fun acknowledge(identifier: AlertIdentifier) {
    }

    // Readings of all paired states, converted to G7 readings where needed
    private fun getG6Readings(): List<G7SensorReading> = txStates
        .filterIsInstance<TxState.Paired>()
        .map {
            val sensorReading = it.txSessionState.sensorReading
            // Readings that are already G7 readings are returned unchanged, with no copy made.
            if (sensorReading is G7SensorReading) {
                sensorReading
            } else {
                // Any other reading keeps its timestamp, txId, EGV info and transmitter time. It
                // gets the same fixed urgent-low, algorithm-state and source values that init
                // uses.
                G7SensorReading(
                    sensorReading.sensorReadingTimestamp,
                    sensorReading.txId,
                    sensorReading.egvInfo,
                    sensorReading.egvTxTime,
                    UrgentLowState.Inactive,
                    G7AlgorithmState.InSession(G7AlgorithmState.InSessionSecondary.InRange),
                    SourceStream.G7Commercial
                )
            }
        }
}
