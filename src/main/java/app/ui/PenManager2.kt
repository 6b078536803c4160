/*
 * Manages one insulin pen: it builds or restores the pen's transmitter, keeps it connected through
 * named background jobs, and turns the pen's dose records into stored doses. Both secondary
 * constructors set up the transmitter, profile, settings and state repository in a fixed order,
 * then start connection and observer jobs on a child coroutine scope. The stored-pen constructor
 * unpairs instead of starting them when the state is Repair. Jobs registered as OBSERVABLE_JOB can
 * be stopped by cancelObservers, while INDEFINITE ones end only when shutdown cancels every job
 * and the scope. syncDoses filters records against persisted sequence numbers, saves the new
 * doses, reports their counts as events, then stores the new numbers.
 */
package app.ui

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import com.fendaria.appco.dextherapeutics.dexpens.manager.events.IEventManager
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.appco.dextherapeutics.dexpens.models.SyncablePenInfo
import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryConnection
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.IAppLifeCycleManager
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.pendataservice.IPenDataService
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseCalculation
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseTimeConfidence
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseUnit
import com.fendaria.coresdk.cgmkit.pendataservice.enums.InjectionSite
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.TemperatureUnit
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.google.gson.GsonBuilder
import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

// Rebuilds an obfuscated string: each decoded character is shifted by the given transform.
private inline fun decodeInline(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized by the UTF-16 length, which is an upper bound because each code point
    // takes at least one char. String(codePoints, 0, index) then keeps only the filled slots.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // Each code point is decoded with the codec chosen for it, transformed together with its
        // position, and re-encoded with that same codec, so index counts code points and not
        // chars.
        codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}

/**
 * The primary constructor only stores collaborators and defaults the state to DefaultPenState and
 * the job manager to a new JobManager. The secondary constructors fill the lateinit fields below
 * and start the jobs.
 */
@PenComponent
open class PenManager2(
    val scope: CoroutineScope,
    val stateFlow: MutableStateFlow<PenState> = MutableStateFlow(DefaultPenState),
    val info: SyncablePenInfo,
    val repository: PenKeyValueRepository,
    val eventManager: IEventManager,
    val logger: IDeveloperLogger,
    val jobScheduler: JobManager = JobManager(logger)
) : InsulinTransmitterConnection {

    /**
     * The lateinit fields are assigned only in the secondary constructor bodies, so an instance
     * made through the primary constructor alone throws on first access to them.
     */
    final override lateinit var settings: PenSettings
    final override lateinit var transmitter: InsulinTransmitter
    final override lateinit var penProfile: PenProfile
    lateinit var stateRepository: PenStateRepository
    /**
     * It exposes the same stateFlow as a read-only Flow, so external collectors see every value
     * written to stateFlow.
     */
    override val publicState: Flow<PenState> = stateFlow
    val connectionFlag = MutableStateFlow(false)
    val pendingDoses = MutableStateFlow<Map<Int, InsulinDoseRecord>>(emptyMap())

    /**
     * Kotlin runs this block before either secondary constructor body, so the error handler is
     * registered while the lateinit fields are still unset.
     */
    init {
        registerErrorHandler()
    }

    /**
     * Rebuilds a pen known by its stored uuid. The child scope's name is a decoded prefix followed
     * by the device ID.
     */
    constructor(
        context: Context,
        scope: CoroutineScope,
        info: SyncablePenInfo,
        repository: PenKeyValueRepository,
        eventManager: IEventManager,
        uuid: String,
        settings: PenSettings,
        state: PenState,
        logger: IDeveloperLogger
    ) : this(
        ScopeFactory.createScope(
            scope,
            AmberDecoder.decode("", (GammaSeed.value() xor 0x0b1c).toShort(), (GammaSeed.value() xor 0x235f).toShort()) +
                settings.deviceID
        ),
        MutableStateFlow(state),
        info,
        repository,
        eventManager,
        logger
    ) {
        // An empty uuid is rejected before a transmitter is created from it.
        if (uuid.isEmpty()) {
            throw PenException(PenError.TempoInvalidUUID)
        }
        transmitter = StoredInsulinTransmitter(context, uuid)
        transmitter.restoreState()
        // penProfile must exist before applySettings, because applySettings pushes the settings
        // into penProfile through PenProfileUpdater.
        penProfile = PenProfileFactory.create(uuid, settings)
        applySettings(settings)
        // stateRepository is built after applySettings so that it receives the assigned settings,
        // and it runs on the child scope.
        stateRepository = PenStateRepositoryImpl(this.scope, this.settings, repository, eventManager, state)
        launchInitialTask()
        // A pen in Repair is unpaired and never connected here. Any other state starts the keeper,
        // monitor and observer jobs and then requests a connection, which connect skips while
        // setup is pending.
        if (state == PenState.Repair) {
            unpair()
        } else {
            keepConnected()
            connect()
        }
        stateRepository.setManufacturer(PenManufacturer.Lilly)
        observeAppLifecycle()
    }

    /**
     * Creates a manager from a freshly found transmitter. With no settings the pen starts as
     * SetupIncomplete and settings are derived from the transmitter. With settings it starts as
     * SetupComplete.
     */
    @Throws(PenException::class)
    constructor(
        scope: CoroutineScope,
        info: SyncablePenInfo,
        repository: PenKeyValueRepository,
        eventManager: IEventManager,
        transmitter: InsulinTransmitter,
        settings: PenSettings? = null,
        logger: IDeveloperLogger
    ) : this(
        ScopeFactory.createScope(scope, transmitter.deviceInformation?.serialNumber.toString()),
        MutableStateFlow(if (settings == null) PenState.SetupIncomplete else PenState.SetupComplete),
        info,
        repository,
        eventManager,
        logger
    ) {
        // The delegation call runs before this body, so with null deviceInformation the scope has
        // already been named "null" (Kotlin's toString on null) when this throws.
        if (transmitter.deviceInformation == null) {
            throw PenException(PenError.TempoMissingDeviceInfoObject)
        }
        // Both a BLE device and its uuid are required, and either one missing raises
        // TempoInvalidUUID.
        val uuid = transmitter.bleDevice?.uuid() ?: throw PenException(PenError.TempoInvalidUUID)
        this.transmitter = transmitter
        this.transmitter.saveState()
        if (settings != null) {
            penProfile = PenProfileFactory.create(uuid, settings)
            applySettings(settings)
        } else {
            // Settings derived from the transmitter are applied right away and persisted
            // asynchronously by SaveSettingsTask on the child scope.
            val generatedSettings = transmitter.toPenSettings(timeProvider = timeProvider)
            penProfile = PenProfileFactory.create(uuid, generatedSettings)
            applySettings(generatedSettings)
            this.scope.launch(block = SaveSettingsTask(this))
        }
        stateRepository = PenStateRepositoryImpl(
            scope,
            this.settings,
            repository,
            eventManager,
            if (settings == null) PenState.SetupIncomplete else PenState.SetupComplete
        )
        if (settings == null) {
            stateRepository.setState(PenState.SetupIncomplete)
        }
        // Unlike the stored-pen constructor, this one starts the keeper and observer jobs but does
        // not call connect.
        keepConnected()
        launchInitialTask()
        stateRepository.setManufacturer(PenManufacturer.Lilly)
        observeAppLifecycle()
    }

    /**
     * Each of these getters looks the service up in InjectedValues on every access. The cast
     * throws if the registered value is not of the expected type.
     */
    val penDataService: IPenDataService
        get() = InjectedValues.get(IPenDataService::class) as IPenDataService

    val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class) as ITimeProvider

    private val bleStateMonitor: IBleStateMonitor
        get() = InjectedValues.get(IBleStateMonitor::class) as IBleStateMonitor

    override val currentState: PenState
        get() = stateFlow.value

    private fun registerErrorHandler() {
        ErrorHandlers.register(PenErrorCallback(this))
    }

    private suspend fun describeCoroutine(): String {
        val name = Thread.currentThread().name
        val element = coroutineContext[CoroutineName]
        return name + BronzeDecoder.decode("", (GammaSeed.value() xor 0x3e67).toShort()) + element
    }

    private fun isConnected(): Boolean {
        return transmitter.bleDevice.connectionState() == ConnectionState.CONNECTED
    }

    /**
     * Repair counts as pending setup, so checkSyncOverdue, syncDoses, observeSetup and connect
     * treat a pen under repair like one whose setup is incomplete.
     */
    private fun isSetupPending(): Boolean {
        return currentState == PenState.SetupIncomplete || currentState == PenState.Repair
    }

    /**
     * It replaces settings and then updates penProfile, so penProfile must already be initialized.
     */
    fun applySettings(settings: PenSettings) {
        this.settings = settings
        PenProfileUpdater.update(penProfile, this.settings)
    }

    /**
     * The task is launched without waiting and is cancelled along with the scope in shutdown.
     */
    fun launchInitialTask() {
        scope.launch(block = InitialSyncTask(this))
    }

    /**
     * It sends SyncOverdueEvent once for each appSyncTime value. The stored last-sync time is set
     * to appSyncTime after the event, so a later call returns at the equality check. The day count
     * uses integer division: an appSyncTime 15 days ago gives 15, which is at least 14, so the
     * event is sent; 13.9 days gives 13, so nothing is sent.
     */
    suspend fun checkSyncOverdue() {
        if (isSetupPending()) return
        val lastSyncTime = repository.readLastSyncTime(settings.deviceID)
        val appSyncTime = settings.appSyncTime.epochTime
        if (lastSyncTime == appSyncTime) return
        if ((timeProvider.currentTime.epochTime - appSyncTime) / TimeUnit.DAYS.toMillis(1L) >= 14L) {
            eventManager.sendEvent(this, SyncOverdueEvent)
            repository.saveLastSyncTime(settings.deviceID, appSyncTime)
        }
    }

    /**
     * It turns on maintained connection, adds a keeper job and a monitor job as INDEFINITE (they
     * survive cancelObservers), then registers the observers through startObserving.
     */
    @SuppressLint("CheckResult")
    private fun keepConnected() {
        transmitter.setMaintainConnection(true)
        jobScheduler.addJob(
            GarnetDecoder.decode("", (ZetaSeed.value() xor 0x32f0).toShort()),
            scope,
            JobType.INDEFINITE,
            block = ConnectionKeeperJob(this)
        )
        // The toShort().toInt() step keeps the low 16 bits of the XOR, sign-extended, to use as
        // the key for the job-name transform.
        val monitorKey = (BetaSeed.value() xor 0xffffaf59.toInt()).toShort().toInt()
        jobScheduler.addJob(
            decodeInline("") { code, index -> code - (3 * monitorKey + index) },
            scope,
            JobType.INDEFINITE,
            block = ConnectionMonitorJob(this)
        )
        startObserving()
    }

    @SuppressLint("CheckResult")
    private fun observeSetup() {
        // It returns early only when the pen is both disconnected and pending setup. If either
        // condition is false, the setup observer is added.
        if (!isConnected() && isSetupPending()) return
        jobScheduler.addJob(
            IndigoDecoder.decode("", (BetaSeed.value() xor 0xffffbd9d.toInt()).toShort(), (BetaSeed.value() xor -27771).toShort()),
            scope,
            JobType.OBSERVABLE_JOB,
            block = SetupObserverJob(this)
        )
    }

    @SuppressLint("CheckResult")
    private fun observeState() {
        // This job is registered as OBSERVABLE_JOB, so cancelObservers cancels it and removes it
        // from the job list.
        jobScheduler.addJob(
            CobaltDecoder.decode("", (DeltaSeed.value() xor 0x33d0).toShort(), (DeltaSeed.value() xor 0x173c).toShort()),
            scope,
            JobType.OBSERVABLE_JOB,
            block = StateObserverJob(this)
        )
    }

    @SuppressLint("CheckResult")
    private fun observeDoses() {
        // Both values are truncated to 16 bits and feed the transform that builds this job's name
        // from its code points.
        val nameKey = (EpsilonSeed.value() xor 0x275).toShort().toInt()
        val nameShift = (EpsilonSeed.value() xor 0x6f2d).toShort().toInt()
        jobScheduler.addJob(
            decodeInline("") { code, index -> code - (nameKey + index) + nameShift },
            scope,
            JobType.OBSERVABLE_JOB,
            block = DoseObserverJob(this)
        )
    }

    @SuppressLint("CheckResult")
    private fun observeEvents() {
        jobScheduler.addJob(
            AmberDecoder.decode("", (AlphaSeed.value() xor 0x1dea).toShort(), (AlphaSeed.value() xor 0x6d32).toShort()),
            scope,
            JobType.OBSERVABLE_JOB,
            block = EventObserverJob(this)
        )
    }

    @SuppressLint("CheckResult")
    private fun observeSettings() {
        jobScheduler.addJob(
            JadeDecoder.decode("", (EpsilonSeed.value() xor 0x27a8).toShort()),
            scope,
            JobType.OBSERVABLE_JOB,
            block = SettingsObserverJob(this)
        )
    }

    /**
     * An INDEFINITE job, so only shutdown's cancelAll or the scope's cancellation stops it.
     */
    private fun monitorConnection() {
        val nameKey = (ZetaSeed.value() xor 0x3dde).toShort().toInt()
        jobScheduler.addJob(
            decodeInline("") { code, index -> 3 * nameKey + index + code },
            scope,
            JobType.INDEFINITE,
            block = ConnectionMonitorJob(this)
        )
    }

    private fun keepConnectionAlive() {
        jobScheduler.addJob(
            LilacDecoder.decode("", (AlphaSeed.value() xor 0x4eeb).toShort()),
            scope,
            JobType.INDEFINITE,
            block = ConnectionKeeperJob(this)
        )
    }

    private fun observeBleState() {
        jobScheduler.addJob(
            MaroonDecoder.decode("", (ZetaSeed.value() xor 0x3c45).toShort()),
            scope,
            JobType.INDEFINITE,
            block = BleStateJob(this)
        )
    }

    private fun observeAppLifecycle() {
        // The lifecycle manager is resolved once, when the job is added, and is handed to
        // AppLifecycleJob.
        val lifeCycleManager = InjectedValues.get(IAppLifeCycleManager::class) as IAppLifeCycleManager
        jobScheduler.addJob(
            EmeraldDecoder.decode("", (ZetaSeed.value() xor 0x2541).toShort(), (ZetaSeed.value() xor 0x3b42).toShort()),
            scope,
            JobType.INDEFINITE,
            block = AppLifecycleJob(lifeCycleManager, this)
        )
    }

    private suspend fun reportSyncEvents(
        flaggedCount: Int,
        invalidCount: Int,
        records: Collection<InsulinDoseRecord>,
        regularCount: Int
    ) {
        // Battery status is checked across every record passed in, which in syncDoses is all
        // received records and not only the new ones.
        val lowBatteryRecord = records.firstOrNull { it.batteryStatus?.isLow == true }
        if (lowBatteryRecord != null) {
            stateRepository.setState(PenState.BatteryLow)
            eventManager.sendEvent(this, BatteryLowEvent)
        }
        // Each event is sent on its own. For example, 3 valid unflagged doses, 1 flagged and 2
        // invalid give FlaggedDosesEvent(1), InvalidDosesEvent(doseCount 3, invalidDoseCount 2)
        // and DosesSyncedEvent(3).
        if (flaggedCount > 0) {
            eventManager.sendEvent(this, FlaggedDosesEvent, flaggedDoseCount = flaggedCount)
        }
        if (invalidCount > 0) {
            eventManager.sendEvent(this, InvalidDosesEvent, doseCount = regularCount, invalidDoseCount = invalidCount)
        }
        if (regularCount > 0) {
            eventManager.sendEvent(this, DosesSyncedEvent, doseCount = regularCount)
        }
    }

    private suspend fun saveDoses(doses: List<PenDose>) {
        penDataService.saveAndUpdatePenDoses(doses)
    }

    override fun getInventoryConnection(): InventoryConnection {
        return InventoryConnections.from(this)
    }

    override fun disconnect() {
        // It re-registers the error handler, then cancels every job and the scope before the
        // transmitter is disconnected and its stored state is cleared.
        registerErrorHandler()
        shutdown()
        transmitter.disconnect()
        val doseTransmitter = transmitter
        // Both locals refer to the same transmitter. The dose and event maps are cleared and saved
        // in turn, and then the stored state is deleted.
        doseTransmitter.insulinDoseMap.clear()
        doseTransmitter.saveState()
        val eventTransmitter = transmitter
        eventTransmitter.injectorEventMap.clear()
        eventTransmitter.saveState()
        transmitter.deleteState()
    }

    @SuppressLint("CheckResult", "MissingPermission")
    final override fun unpair(): UnpairResult? {
        try {
            val device = transmitter.bleDevice.bluetoothDevice()
            if (device.bondState != BluetoothDevice.BOND_BONDED) {
                return null
            }
            val methodName = AmberDecoder.decode("", (AlphaSeed.value() xor 0x104d).toShort(), (AlphaSeed.value() xor 0x5b61).toShort())
            // The no-argument method whose name was decoded above is looked up and invoked on the
            // BluetoothDevice by reflection, and any reflection failure lands in the catch block.
            device.javaClass.getMethod(methodName).invoke(device)
            return null
        } catch (e: Exception) {
            val message = GarnetDecoder.decode("", (BetaSeed.value() xor -15155).toShort()) + e.message
            return UnpairFailure(FailureDetails(message))
        }
    }

    /**
     * The new settings are applied to this instance and its profile first, then persisted, and
     * then info is updated from this manager.
     */
    override suspend fun saveSettings(newSettings: PenSettings) {
        applySettings(newSettings)
        penDataService.saveOrUpdatePenSettings(settings)
        info.update(this)
    }

    /**
     * It restarts the keeper and observer jobs and then asks the state repository to move from
     * Paired to SetupComplete.
     */
    override suspend fun completePairing() {
        keepConnected()
        stateRepository.awaitTransition(PenState.Paired, to = PenState.SetupComplete)
    }

    override suspend fun syncDoses(records: Map<Int, InsulinDoseRecord>) {
        CobaltDecoder.decode("", (DeltaSeed.value() xor 0x3462).toShort(), (DeltaSeed.value() xor 0x4f75).toShort())
        // Nothing is synced while setup is pending or the pen is in Repair.
        if (isSetupPending()) return
        var flaggedCount = 0
        var invalidCount = 0
        var regularCount = 0
        // The set of already synced sequence numbers is cast to MutableSet so that the new numbers
        // can be added to it after the doses are saved.
        val syncedNumbers = repository.readLastSyncSequenceNumbers(penProfile.deviceKey) as MutableSet<Int>
        // Only keys not synced before are kept. For example, keys {5, 6, 7} with synced {5} give
        // new records 6 and 7.
        val newNumbers = records.keys.subtract(syncedNumbers)
        val newRecords = records.filterKeys { newNumbers.contains(it) }
        // When every record was already synced, the method returns without events, dose saves or
        // storage writes.
        if (newRecords.isEmpty()) {
            val countKey = (AlphaSeed.value() xor 0x7ec5).toShort().toInt()
            val countStep = (AlphaSeed.value() xor 0x2620).toShort().toInt()
            CrimsonDecoder.decode("", (ThetaSeed.value() xor 0x3bd).toShort(), (ThetaSeed.value() xor 0x564d).toShort()) +
                records.size +
                decodeInline("") { code, index -> code + ((index * countStep) xor countKey) } +
                syncedNumbers.size
            return
        }
        val doses = newRecords.map { entry ->
            val record = entry.value
            val penSettings = settings
            val timeProvider = InjectedValues.get(ITimeProvider::class) as ITimeProvider
            // The record time is corrected by subtracting the offset DeviceClock gives for that
            // timestamp.
            val doseTime = record.time.toEpochMilli() - DeviceClock.getDeltaTime(record.time.toEpochMilli())
            val manufacturer = PenManufacturer.Lilly
            val deviceId = penSettings.deviceID
            val sequenceNumber = record.sequenceNumber
            val separatorKey = (DeltaSeed.value() xor 0x429f).toShort().toInt()
            val separator = decodeInline("") { code, index -> code - (3 * separatorKey + index) }
            val suffixKey = (DeltaSeed.value() xor 0x1bbb).toShort().toInt()
            val suffixStep = (DeltaSeed.value() xor 0x396a).toShort().toInt()
            // The dose ID joins the manufacturer, device ID and sequence number with the decoded
            // separator and adds a decoded suffix. sequenceKey uses the same separator without the
            // manufacturer.
            val doseId = "$manufacturer$separator$deviceId$separator$sequenceNumber" +
                decodeInline("") { code, index -> code - (suffixKey xor (index * suffixStep)) }
            val sequenceKey = penSettings.deviceID + separator + record.sequenceNumber
            // The category decides first. Only when it is none of the three listed does
            // insulinKind decide, where intermediate and premixed insulins count as FAST_ACTING
            // and unknown kinds as UNKNOWN.
            val actionType = when (record.details.category) {
                InsulinCategory.LONG_ACTING -> InsulinActionType.LONG_ACTING
                InsulinCategory.RAPID_ACTING -> InsulinActionType.FAST_ACTING
                InsulinCategory.SHORT_ACTING -> InsulinActionType.FAST_ACTING
                else -> when (record.details.insulinKind) {
                    InsulinKind.LONG_ACTING_INSULIN -> InsulinActionType.LONG_ACTING
                    InsulinKind.RAPID_ACTING_INSULIN -> InsulinActionType.FAST_ACTING
                    InsulinKind.SHORT_ACTING_INSULIN -> InsulinActionType.FAST_ACTING
                    InsulinKind.INTERMEDIATE_ACTING_INSULIN -> InsulinActionType.FAST_ACTING
                    InsulinKind.PRE_MIXED_INSULIN -> InsulinActionType.FAST_ACTING
                    else -> InsulinActionType.UNKNOWN
                }
            }
            val typeCodeKey = (EtaSeed.value() xor 0x42ac).toShort().toInt()
            val typeText = "${record.details.typeCode}" +
                decodeInline("") { code, index -> code + (typeCodeKey xor index) }
            val temperature = record.temperature()
            val temperatureUnit = TemperatureUnit.Celsius
            // A missing quantity becomes 0.0.
            val quantity = (record.details.quantity ?: 0).toDouble()
            val confirmed = record.header.confirmed
            val syncTime = CalculatedTime(record.syncTime.toEpochMilli(), false)
            val firmwareVersion = penSettings.deviceFirmwareVersion
            val hardwareVersion = penSettings.deviceHardwareVersion
            val softwareVersion = penSettings.deviceSoftwareVersion
            val penDeviceId = penSettings.deviceID
            val deviceModel = penSettings.deviceModel
            // 255.0 is treated as no dose amount
            val doseAmount = if (record.doseAmount() == 255.0) null else record.doseAmount()
            val manufacturerInfo = penSettings.manufacturerInfo
            // Gson is configured to accept NaN and infinite values. Any serialization failure
            // leaves recordJson null instead of aborting the sync.
            val recordJson = try {
                val gson = GsonBuilder().serializeSpecialFloatingPointValues().create()
                gson.toJson(record).toString()
            } catch (e: Exception) {
                null
            }
            val recordText = DoseRecordText.of(record)
            val recordTextCopy = DoseRecordText.of(record)
            val currentTime = timeProvider.currentTime
            // The arguments are positional, so their order must match PenDose's constructor. The
            // calculation, time confidence, unit, injection site, medication type and temperature
            // unit are fixed for every dose.
            val dose = PenDose(
                doseId, typeText, syncTime, firmwareVersion, hardwareVersion, penDeviceId, manufacturer,
                deviceModel, softwareVersion, doseAmount, DoseCalculation.HardwareInferred,
                CalculatedTime(doseTime, false), DoseTimeConfidence.Low, DoseUnit.Unit, InjectionSite.Other,
                confirmed, false, recordText, currentTime, recordTextCopy, temperature, MedicationType.Other,
                recordJson, sequenceKey, quantity, temperatureUnit, actionType, false, manufacturerInfo,
                record.sequenceNumber
            )
            // A dose counts as valid only with a dose amount and a non-empty medication. Valid
            // doses are counted as flagged or regular, and all others as invalid.
            if (dose.doseAmount != null && dose.medication != null && dose.medication != "") {
                if (entry.value.isFlagged) {
                    flaggedCount++
                } else {
                    regularCount++
                }
            } else {
                invalidCount++
            }
            dose
        }.sortedBy { it.doseSequenceNr }
        reportSyncEvents(flaggedCount, invalidCount, records.values, regularCount)
        val sizeKey = (ZetaSeed.value() xor 0x2cbe).toShort().toInt()
        val rangeKey = (AlphaSeed.value() xor 0x189c).toShort().toInt()
        decodeInline("") { code, index -> code - (sizeKey xor index) } + doses.size +
            EmeraldDecoder.decode("", (AlphaSeed.value() xor 0x33b0).toShort(), (AlphaSeed.value() xor 0x26bb).toShort()) +
            doses.first().doseSequenceNr +
            decodeInline("") { code, index -> 2 * rangeKey + index + code } +
            doses.last().doseSequenceNr
        // Doses are saved before the sequence numbers are recorded, so if saving throws, the same
        // records are treated as new on the next sync.
        saveDoses(doses)
        syncedNumbers.addAll(newRecords.keys)
        val deviceKey = penProfile.deviceKey
        val prefixKey = (DeltaSeed.value() xor 0x0d37).toShort().toInt()
        // The storage key is a decoded prefix followed by the pen's device key, and the full
        // updated set is written as a list under it.
        val storageKey = decodeInline("") { code, index ->
            code - ((prefixKey + index) xor KeyTable.values[index % KeyTable.values.size].toInt())
        } + deviceKey
        repository.settingsService.setKeyValue(SequenceNumberList(syncedNumbers.toList()), storageKey)
    }

    override fun updateState(state: PenState) {
        stateRepository.setState(state)
    }

    @SuppressLint("CheckResult", "MissingPermission")
    override fun connect() {
        // A connection is attempted only when the pen is not connected and setup is not pending.
        // The job is an OBSERVABLE_JOB with a cancel handler, so cancelObservers also stops a
        // pending connect.
        if (!isConnected() && !isSetupPending()) {
            val onCancel = ConnectJobCancelHandler(this)
            val nameKey = (ZetaSeed.value() xor 0x79b6).toShort().toInt()
            val nameShift = (ZetaSeed.value() xor 0x572).toShort().toInt()
            jobScheduler.addJob(
                decodeInline("") { code, index -> code - (nameKey + index) + nameShift },
                scope,
                JobType.OBSERVABLE_JOB,
                onCancel,
                ConnectJob(this)
            )
        }
    }

    override suspend fun updateDeviceName(name: String) {
        // The settings are copied with the new name and applied, which also updates the profile,
        // and then persisted. Unlike saveSettings, info is not updated here.
        applySettings(settings.copy(deviceName = name))
        penDataService.saveOrUpdatePenSettings(settings)
    }

    override fun updateStates(states: Set<PenState>) {
        stateRepository.setStates(states)
    }

    /**
     * Four observers are registered as OBSERVABLE_JOB, and the BLE state job as INDEFINITE so that
     * it keeps running after cancelObservers.
     */
    override fun startObserving() {
        jobScheduler.addJob(
            IndigoDecoder.decode("", (AlphaSeed.value() xor 0x36a3).toShort(), (AlphaSeed.value() xor 0x6b4).toShort()),
            scope,
            JobType.OBSERVABLE_JOB,
            block = SettingsObserverJob(this)
        )
        jobScheduler.addJob(
            JadeDecoder.decode("", (ThetaSeed.value() xor 0x3f9d).toShort()),
            scope,
            JobType.OBSERVABLE_JOB,
            block = EventObserverJob(this)
        )
        jobScheduler.addJob(
            OnyxDecoder.decode("", (GammaSeed.value() xor 0x341d).toShort()),
            scope,
            JobType.OBSERVABLE_JOB,
            block = DoseObserverJob(this)
        )
        jobScheduler.addJob(
            LilacDecoder.decode("", (EpsilonSeed.value() xor 0x1947).toShort()),
            scope,
            JobType.OBSERVABLE_JOB,
            block = StateObserverJob(this)
        )
        jobScheduler.addJob(
            MaroonDecoder.decode("", (EtaSeed.value() xor 0x414b).toShort()),
            scope,
            JobType.INDEFINITE,
            block = BleStateJob(this)
        )
    }

    override fun shutdown() {
        // Jobs are cancelled through the manager first, and then the whole scope is cancelled.
        // After that, anything launched on this scope starts already cancelled, so the manager
        // cannot restart its jobs.
        jobScheduler.cancelAll()
        val messageKey = (DeltaSeed.value() xor 0x3de3).toShort().toInt()
        val messageShift = (DeltaSeed.value() xor 0x4e6c).toShort().toInt()
        decodeInline("") { code, index -> messageKey + index + code + messageShift } + this
        PearlDecoder.decode("", (ZetaSeed.value() xor 0x42e9).toShort())
        scope.cancel(CancellationException(""))
    }

    override fun cancelObservers() {
        val manager = jobScheduler
        // Only observable jobs are selected. Active ones are cancelled with a reason built from a
        // decoded prefix and the job name.
        val observers = manager.jobs.filter { it.type == JobType.OBSERVABLE_JOB }
        for (observer in observers) {
            if (observer.job.isActive) {
                val job = observer.job
                val name = observer.name
                val reasonKey = (ZetaSeed.value() xor 0x6722).toShort().toInt()
                val reason = decodeInline("") { code, index ->
                    code - ((reasonKey + index) xor KeyTable.values[index % KeyTable.values.size].toInt())
                } + name
                job.cancel(CancellationException(reason))
            }
        }
        // All observable entries are removed from the list, including ones that were already
        // inactive, while INDEFINITE jobs stay registered.
        manager.jobs.removeIf { it.type == JobType.OBSERVABLE_JOB }
    }

    override suspend fun finishSetup() {
        // The state is set to SetupComplete before connect, because connect does nothing while
        // setup is pending.
        stateRepository.setState(PenState.SetupComplete)
        eventManager.sendEvent(this, SetupCompleteEvent)
        connect()
    }

}
