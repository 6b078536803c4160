/*
 * Manages Lilly pens through a single transmitter: it holds the known pen list, a map of live
 * transmitter controllers and a replaying state flow, and hands most interface calls to helper
 * objects that receive this manager as their first argument. Scanning refreshes and clears state,
 * runs the scanner under a timeout, then publishes PensFound or NoPensFound depending only on
 * whether the pen list is empty. Connecting looks up a pen by serial number in that list, connects
 * under a timeout and, when it succeeds, fetches the pen state to build a session. The controller
 * map is cleared after every connect attempt, so the next attempt starts with a new transmitter.
 */
package app.ui

import android.app.Activity
import android.content.Context
import com.fendaria.appco.dextherapeutics.dexpens.manager.events.IEventManager
import com.fendaria.appco.dextherapeutics.dexpens.models.SyncablePenInfo
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.IPenDataService
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID

@ManagerAnnotation
class PenManagerImpl(
    override val context: Context,
    override val scope: CoroutineScope,
    transmitterFactory: TransmitterProvider,
    developerLogger: IDeveloperLogger,
    responseCacheRepository: ResponseCacheRepository,
    syncablePenInfo: SyncablePenInfo,
    keyValueRepository: PenKeyValueRepository,
    eventManager: IEventManager,
) : InsulinTransmitterContract{

    val transmitterFactory = transmitterFactory

    override val developerLogger = developerLogger

    override val responseCacheRepository = responseCacheRepository

    override val syncablePenInfo = syncablePenInfo

    override val keyValueRepository = keyValueRepository

    override val eventManager = eventManager

    /**
     * Replays the latest state to each new collector and has one extra buffer slot; because the
     * oldest value is dropped on overflow, emitting never suspends, and a slow collector sees only
     * the newest states.
     */
    override val penStateFlow: MutableSharedFlow<PenResult> = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
    override val penStateEvents: Flow<PenResult> = penStateFlow

    override var pens: List<DeviceInfo2> = ArrayList()

    /**
     * Random for each instance and used as the only key in penControllers by
     * getOrCreateTransmitter.
     */
    override val transmitterId = UUID.randomUUID().toString()

    /**
     * connectToPen clears this after each attempt, which drops the transmitter made by
     * getOrCreateTransmitter.
     */
    override val penControllers = mutableMapOf<String, InsulinTransmitter>()

    override var job: Job? = null
    override var penJob: Job? = null

    /**
     * Resolved through the provider on every read; the result is not stored.
     */
    override val penDataService: IPenDataService
        get() = PenDataServiceProvider.get(this)

    override val penManufacturer: PenManufacturer
        get() = PenManufacturer.Lilly

    init{
        // Runs during construction, so each manager instance registers the scan callback once.
        registerCallback()
    }

    private fun registerCallback() {
        ScanScreens.registerCallback(FunctionConsumer4(ThrowableLogger(this)))
    }

    // One transmitter per manager, created on first use.
    private fun getOrCreateTransmitter(): InsulinTransmitter =
        penControllers.getOrPut(transmitterId) { transmitterFactory.createTransmitter() }

    // The returned outcome explains why no session was produced; a successful
    // connection is reported through onConnected.
    private suspend fun connect(
        session: PenProfile2,
        timeout: Double,
        onConnected: (InsulinTransmitter) -> Unit = {},
    ): Outcome<PenSession2, CacheEntryResult> {
        // The pen is looked up only in pens, so a serial number that no earlier scan or refresh
        // put there fails with an exception before any transmitter is created.
        stopScanning()
        val pen = pens.firstOrNull { it.device.serialNumber == session.serialNumber }
            ?: return PenResults.exceptionFailure(
                PenException(MessageDecoder.decode("", (MessageKey.value() xor 0x1a72).toShort()))
            )
        val transmitter = getOrCreateTransmitter()
        var connected = false
        var error: CacheEntryResult? = null
        // withTimeoutOrNull yields null when the limit elapses, and that becomes
        // PenError(ConnectionTimeout). If the limit cuts the connection short, connected stays
        // false and error stays null, so the timeout failure is what gets returned.
        val outcome: Any = withTimeoutOrNull(TimeoutConversions.toMillis(timeout)) {
            error = PenConnector.connect(this@PenManagerImpl, transmitter, pen)
            connected = error == null
        } ?: PenError(ConnectionTimeout)
        // The callback runs only when PenConnector returned no error within the time limit, and it
        // runs before any failure result is built.
        if (connected) {
            onConnected(transmitter)
        }
        // A connector error takes precedence over the timeout outcome.
        error?.let { return PenResults.failure(it) }
        if (outcome is PenError) {
            return PenResults.failure(outcome)
        }
        // Reached only after a successful connection. Each code point of the source text is
        // shifted by a value derived from DecodeTable and its index to build an exception message,
        // which is then returned as a failure; callers therefore detect success through
        // onConnected.
        val offset = (ErrorKey.value() xor 0x5d12).toShort()
        val step = (ErrorKey.value() xor 0x4174).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[index] = codec.fromInt(
                codec.toInt(codePoint) -
                    (DecodeTable.values[index % DecodeTable.values.size].toInt() xor (index * step + offset))
            )
            index++
        }
        val message = String(codes, 0, index)
        return PenResults.failure(PenError(PenException(message)))
    }

    //region interface functions

    override fun toDoseRecords(penDoses: List<PenDose>): BaseSentinel? = Composables2
        .toDoseRecords(this, penDoses)

    /**
     * A non-null result means a stored entry exists for the profile, and pairPen treats that as a
     * reason not to connect.
     */
    override fun cacheEntryFor(sessionProfile: PenProfile2): CacheEntryResult? = PenDispatcher
        .findCacheEntry(this, sessionProfile)

    override suspend fun renamePen(session: PenSession2, newName: String) =
        ScreenContent12.renameSession(this,
            session,
            newName)

    override suspend fun forgetPen(serialNum: String): CacheEntryResult = ForgetPenHandler
        .forgetPen(this,
            serialNum)

    override suspend fun forgetPens(manufacturer: PenManufacturer) = HandlerImpl.forgetPens(this, manufacturer)

    override suspend fun pairPen(activity: Activity, penConfiguration: NFCPenConfiguration?) =
        TextRowKt.bind(this,
            activity,
            penConfiguration)

    override suspend fun pairPen(activity: Activity, transceiverMacAddress: String?) =
        pairWithSession(this,
            activity,
            transceiverMacAddress)

    override suspend fun fetchPenState(device: InsulinTransmitter) = Plugin
        .fetchPenState(this,
            device)

    /**
     * A scan that hits its timeout is not an error, because the contents of pens afterwards decide
     * the result: one pen gives PensFound, none gives NoPensFound. The state returned by the
     * scanner is replaced by that result.
     */
    override suspend fun scanForPens(scanTimeout: Double): PenResult {
        refreshPens()
        clearPenStates()
        var state: PenResult? = null
        withTimeoutOrNull(TimeoutConversions.toMillis(scanTimeout)) {
            state = PenScanner.scan(this@PenManagerImpl)
        }
        val result = if (pens.isEmpty()) NoPensFound else PensFound
        state = result
        emitPenState(result)
        // States are cleared again once the result has been emitted.
        clearPenStates()
        return result
    }

    /**
     * An existing cache entry short-circuits pairing as a failure; otherwise the pen is connected
     * with the given timeout. loadMarkers is not passed on.
     */
    override suspend fun pairPen(
        session: PenProfile2,
        loadMarkers: Boolean,
        timeoutDuration: Double
    ): Outcome<PenSession2, CacheEntryResult> =
        cacheEntryFor(session)?.let { PenResults.failure(it) }
            ?: connectToPen(session, pairTimeout = timeoutDuration)

    override suspend fun connectToPen(
        session: PenProfile2,
        loadMarkers: Boolean,
        pairTimeout: Double
    ): Outcome<PenSession2, CacheEntryResult> {
        // Captured through the callback because connect returns a failure outcome even when the
        // connection succeeds.
        var connectedTransmitter: InsulinTransmitter? = null
        val result = connect(session, pairTimeout) { connectedTransmitter = it }
        val transmitter = connectedTransmitter
        if (transmitter != null) {
            // A null session is handled like a failed connect, and the outcome from connect is
            // returned instead.
            val penSession = fetchPenState(transmitter)
            if (penSession != null) {
                // On success, the controller map, the pen states and the pen list are all reset
                // before the session is returned.
                penControllers.clear()
                clearPenStates()
                refreshPens()
                return Success(penSession)
            }
        }
        // Failure paths also drop the transmitter, so a retry creates a fresh one.
        penControllers.clear()
        return result
    }

    override suspend fun connectSettings(penSession: PenSessionRequest) = auth(this,
        penSession)

    override suspend fun addPen(serialNum: String, penConfiguration: NFCPenConfiguration?) =
        lock(this,
            serialNum,
            penConfiguration)

    override suspend fun updatePenSession(
        session: PenSession2,
        connectionType: ConnectionType2
    ) = synchronize(this,
        session,
        connectionType)

    /**
     * Every state publication passes through PenStateEmitter together with this manager, which
     * gives it access to penStateFlow.
     */
    override fun emitPenState(state: PenResult) {
        PenStateEmitter.emit(this, state)
    }

    override fun stopScanning(activity: Activity?) {
        ScanController.stopScanning(this, activity)
    }

    override fun clearPenStates() {
        PenStateCleaner.clearPenStates(this)
    }

    override fun refreshPens() {
        PenRefresher.refreshPens(this)
    }

    override fun startPenMonitoring() {
        ScreenComposablesKt3.clearReplayCache(this)
    }

    override fun stopPenControllerSubscribers() {
        StartCardHelper.verifyEntryChecksum(this)
    }

    override fun resubscribePenControllers() {
        PenControllerSubscriptions.resubscribe(this)
    }

    //endregion

}
