/*
 * Routes pen actions to one PenManager3 per manufacturer, held in a map that is filled once the
 * controller starts through addManufacturers or addMockManufacturers (both constructors also start
 * it). Starting clears the previous run's subscribers, jobs and managers, builds a PenSession2
 * kept as responseCache, takes the managers from a provider, launches one sync job per
 * manufacturer and then launches collection of connection states into connectionsFlow. Most
 * actions return NotStarted when the controller is not started or has no manager for the
 * manufacturer. The reset methods only clear the started flag, so the next add call rebuilds
 * everything.
 */
package app.ui

import android.app.Activity
import android.content.Context
import com.fendaria.appco.dextherapeutics.dexpens.manager.events.IEventManager
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.appco.dextherapeutics.dexpens.models.SyncablePenInfo
import com.fendaria.appco.dextherapeutics.dexpens.models.SyncableRegisteredPen
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.IPenDataService
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Keeps one [PenManager3] per pen manufacturer and forwards pen actions to the matching manager.
 */
class PenControlManager(private val context: Context, private val scope: CoroutineScope, private val logger: IDeveloperLogger) : PenController {
    /**
     * Read by getConnections and the duplicate-name check; only setConnections writes it, and each
     * start empties it, so it is not filled from connectionsFlow here.
     */
    private var connections = listOf<ConnectionsScreenState>()
    /**
     * Gate for both add calls and most actions; set by an add call and cleared only by the reset
     * methods.
     */
    private var started = false
    /**
     * Job that collects connection states; a non-null value tells startPenWork that a previous
     * run's subscribers must be unsubscribed before it is cancelled.
     */
    private var syncJob: Job? = null
    private var penState = PenMode.NON_MOCK
    /**
     * Filled by responseCache.collectConnections; forgetPen and findLastPen read its current
     * value.
     */
    private val connectionsFlow = MutableStateFlow<List<ConnectionsScreenState>>(listOf())
    private val connectionsState = connectionsFlow.asStateFlow()

    /**
     * Keeping one replayed value plus one extra slot with DROP_OLDEST means tryEmit never fails
     * for lack of room, and a new collector still receives the latest error.
     */
    private val penEvents = MutableSharedFlow<TextHolder>(replay = 1,
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The session of the current run, kept so the next start can unsubscribe its subscribers.
     */
    private var responseCache: ResponseCacheRepository? = null
    /**
     * One sync job per manufacturer; an entry blocks a second launch for that manufacturer.
     */
    private var syncJobs: HashMap<PenManufacturer, Job> = hashMapOf()
    /**
     * Replaced by the provider's managers on each start; every per-manufacturer action looks up
     * its manager here.
     */
    private var manufacturers: MutableMap<PenManufacturer, PenManager3> = linkedMapOf()
    /**
     * This and the next two fields are set by the first secondary constructor or created on first
     * use by the getters below.
     */
    private var info: SyncablePenInfo? = null
    private var repository: PenKeyValueRepository? = null
    private var eventManager: IEventManager? = null

    constructor(
        context: Context,
        scope: CoroutineScope,
        info: SyncablePenInfo,
        repository: PenKeyValueRepository,
        eventManager: IEventManager,
        logger: IDeveloperLogger,
        manufacturers: List<PenManufacturer>,
        callback: PenCallback2?,
        cb: PenCallback?
    ) : this(context, scope, logger) {
        // Assigned before addManufacturers so its getters reuse these values instead of creating
        // defaults.
        this.repository= repository
        this.info=info
        this.eventManager = eventManager
        this.addManufacturers(manufacturers, emptyMap(), callback, cb)
    }

    /**
     * Starts with the source's manufacturers, an empty registration map and the default callbacks.
     */
    constructor(context: Context, scope: CoroutineScope, source: PenSetupSource, logger: IDeveloperLogger) : this(context, scope, logger) {
        this.addManufacturers(source.config.manufacturers, emptyMap())
    }

    /**
     * Returns true when the data service knows pen settings for the manufacturers, or when no fully set up pen is
     * stored locally. Otherwise asks a fresh session whether it finds registered pens.
     */
    override suspend fun hasRegisteredPens(manufacturers: List<PenManufacturer>, registrations: Map<String, InsulinActionType>): Boolean {
        val service = InjectedValues.get(IPenDataService::class)
        val info = getInfo()
        val registeredPens = mutableListOf<Any?>()
        for (maker in manufacturers) {
            // Pen settings are collected from the data service for every manufacturer in the list.
            registeredPens.addAll(service.fetchPenSettings(maker))
        }
        val pens = ArrayList<SyncableRegisteredPen>()
        for (maker in manufacturers) {
            // Locally stored pens count only when their setup is complete.
            pens.addAll(info.retrieve(maker).filter { pen -> pen.state != PenState.SetupIncomplete })
        }
        // Any service settings, or no complete local pen, gives true at once; for example, no
        // settings and two complete local pens fall through to the session query.
        if (registeredPens.isNotEmpty() || pens.isEmpty()) {
            return true
        }

        // A separate session built only for this query; it is not stored as responseCache and does
        // not touch the running managers.
        val session = PenSession2(
            context, scope,
            manufacturers,
            registrations,
            info = info,
            repository = getRepository(),
            eventManager = getEventManager(),
            logger = logger,
            source = PenSessionSource.create())
        return session.fetchRegisteredPens().isNotEmpty()
    }

    override fun addMockManufacturers(manufacturers: List<PenManufacturer>, settings: PenSessionSource) {
        // Later calls do nothing until resetMockMode or resetLiveMode clears started.
        if (!started) {
            started = true
            // The mode is set before the reset so that it holds even if the build fails; the
            // connection collection starts only after the managers exist.
            setPenMode(PenMode.MOCK)
            startPenWork()

            val session = PenSession2(
                context, scope,
                manufacturers,
                emptyMap(),
                info = getInfo(),
                repository = getRepository(),
                eventManager = getEventManager(),
                logger = logger,
                source = settings)
            // Stored so finishPenWork can collect from it and the next startPenWork can
            // unsubscribe its subscribers.
            responseCache = session

            // The mock run takes its managers from PenManagerProvider2 with the given settings
            // rather than a freshly created source.
            addManagers(PenManagerProvider2(
                context,
                scope,
                manufacturers,
                logger,
                session,
                info = getInfo(),
                repository = getRepository(),
                eventManager = getEventManager(),
                source = settings))
            finishPenWork()
        }
    }

    override fun addManufacturers(
        manufacturers: List<PenManufacturer>,
        registrations: Map<String, InsulinActionType>,
        callback: PenCallback2?,
        cb: PenCallback?
    ) {
        // Same one-time start as the mock path, but with live mode, the caller's registrations and
        // callbacks, and a new session source.
        if (!started) {
            started = true
            setPenMode(PenMode.NON_MOCK)
            startPenWork()

            val session = PenSession2(
                context, scope,
                manufacturers,
                registrations,
                info = getInfo(),
                repository = getRepository(),
                eventManager = getEventManager(),
                logger = logger,
                source = PenSessionSource.create())
            responseCache = session

            val provider = PenManagerProvider(
                context,
                scope,
                manufacturers,
                logger,
                session,
                info = getInfo(),
                repository = getRepository(),
                eventManager = getEventManager(),
                callback = callback,
                settings = cb)

            addManagers(provider)
            finishPenWork()
        }
    }

    /** Clears the pen list, stops the running jobs and drops the managers. */
    private fun startPenWork() {
        setConnections(emptyList())
        // Subscribers are unsubscribed before the collection job is cancelled; each failure is
        // swallowed so that the rest of the reset still runs.
        if (syncJob != null) {
            responseCache?.subscribers?.forEach { subscriber ->
                try {
                    subscriber.unsubscribe()
                } catch (e: Exception) {
                    // A failing subscriber must not stop the reset.
                }
            }
            syncJob?.cancel()
            syncJob = null
        }
        // Jobs are cancelled and the map cleared because addManufacturerController skips any
        // manufacturer that still has an entry, which would keep a stale sync running.
        if (manufacturers.isNotEmpty()) {
            for ((_, job) in syncJobs) {
                job.cancel()
            }
            syncJobs.clear()
            manufacturers.clear()
        }
    }

    private fun finishPenWork() {
        // Runs the collection in the scope so that connectionsFlow follows the session until
        // startPenWork cancels the job.
        syncJob = scope.launch { responseCache?.collectConnections(connectionsFlow) }
    }

    override fun observeConnections(): Flow<List<ConnectionsScreenState>> {
        return this.connectionsState
    }
    override fun observePenEvents(): Flow<TextHolder> {
        return penEvents
    }

    override fun getConnections(): List<ConnectionsScreenState> {
        return connections
    }

    private fun addManagers(provider: PenManagerRegistry) {
        // The provider's map replaces the current one, and each manager's sync is started as soon
        // as it is added.
        this.manufacturers = provider.managers
        this.manufacturers.forEach { maker, manager -> addManufacturerController(maker, manager) }
    }

    private fun addManufacturerController(manufacturer: PenManufacturer, manager: PenManager3) {
        // At most one sync job runs per manufacturer; a manufacturer that already has a job keeps
        // it.
        if (!syncJobs.containsKey(manufacturer))  {
            val job = scope.launch { manager.sync(manufacturer) }
            syncJobs.put(manufacturer, job)
        }
    }

    // The injected dependencies are created on first use and kept afterwards.
    private fun getRepository() = (this.repository ?: PenKeyValueRepository(getSettings(), InjectedValues.get(IEventsDataService::class))).also { this.repository = it }
    private fun getSettings(): ISettingsService = InjectedValues.get(ISettingsService::class)
    /**
     * Shares the controller's scope and the injected settings service, and is stored so that later
     * calls use the same instance.
     */
    private fun getInfo() = (this.info ?: SyncablePenInfo(scope, getSettings())).also { this.info = it }
    private fun getEventManager() = (this.eventManager ?: PenEventManager()).also { this.eventManager = it }

    private fun forEachPenManager(action: (PenManager3) -> Unit) {
        this.manufacturers.values.forEach(action)
    }

    override suspend fun forgetPen(manufacturer: PenManufacturer, serial: String): AppException? {
        if (!started) {
            return PenFailure(PenResult.NotStarted)
        }
        // A manufacturer without a manager reports NotStarted, the same as a controller that is
        // not started.
        val manager = this.manufacturers[manufacturer] ?: return PenFailure(PenResult.NotStarted)
        // The serial must appear in the current connectionsFlow value; if it does not, the call
        // fails before the manager is asked.
        val pen = connectionsFlow.value.firstOrNull { state -> state.pen.serial == serial }
        if (pen == null) {
            return PenFailure(PenError(""))
        }
        return manager.forgetPen(serial)
    }

    /** Emits and returns an error when the controller is not started or the manager gives no answer. */
    override suspend fun submitAmount(manufacturer: PenManufacturer, amount: Double): TextHolder {
        if (!started) {
            val error = penErrorText(PenResult.NotStarted)
            // The error is also emitted so that observers of observePenEvents see it; tryEmit does
            // not suspend here.
            penEvents.tryEmit(error)
            return error
        }
        val manager = this.manufacturers[manufacturer]
        if (manager != null) {
            val result = manager.submitAmount(amount)
            if (result != null) {
                return result
            }
        }
        // Reached when there is no manager or the manager returned null, and reported as
        // NotStarted in both cases.
        val error = penErrorText(PenResult.NotStarted)
        penEvents.tryEmit(error)
        return error
    }

    override suspend fun registerNfcPen(activity: Activity, manufacturer: PenManufacturer, penConfig: NFCPenConfiguration?): Outcome<ConnectionsScreenState, AppException> {
        if (!started) {
            return failureOf(PenResult.NotStarted)
        }
        val manager = this.manufacturers[manufacturer] ?: return failureOf(PenResult.NotStarted)
        return manager.registerNfcPen(activity, penConfig)
    }

    override suspend fun configurePen(serial: String, manufacturer: PenManufacturer, configuration: NFCPenConfiguration): PenResult? {
        if (!started) {
            return PenResult.NotStarted
        }
        val manager = this.manufacturers[manufacturer] ?: return PenResult.NotStarted
        return manager.configurePen(serial, configuration)
    }

    override suspend fun updatePen(pen: ConnectionsScreenState, update: PenUpdate) {
        // Does not check started; with no manager for the pen's manufacturer the call does
        // nothing.
        this.manufacturers[pen.pen.manufacturer]?.updatePen(pen, update)
    }

    override suspend fun renamePen(pen: ConnectionsScreenState, name: String): PenResult? {
        val trimmed = name.trim()
        // The trimmed input is compared first, so keeping the current name gives NameUnchanged
        // rather than NameTaken; for example, " Pen1 " for a pen named Pen1.
        if (trimmed == pen.pen.name) {
            return PenResult.NameUnchanged
        }
        // Returns the first failing check from validateInsulinPenName; null means the rename goes
        // ahead.
        val validation = validateInsulinPenName(trimmed)
        if (validation != null) {
            return validation
        }
        this.manufacturers[pen.pen.manufacturer]?.renamePen(pen, name)
        return null
    }

    override fun resetLiveMode() {
        if (getPenMode() != PenMode.NON_MOCK) {
            setPenMode(PenMode.NON_MOCK)
        }
        // Only the flag is cleared; managers and jobs keep running until the next add call resets
        // them.
        started = false
    }

    override fun resetMockMode() {
        if (getPenMode() != PenMode.MOCK) {
            setPenMode(PenMode.MOCK)
        }
        started = false
    }

    /**
     * Checked in order: not started, no doses, then manager lookup.
     */
    override fun checkDoses(pens: List<PenDose>): PenResult? {
        return if (!started) {
            PenResult.NotStarted
        } else {
            if (pens.isEmpty()) {
                PenResult.Empty
            } else {
                val pen = pens.firstOrNull()
                // Only the first dose's manufacturer selects the manager, which then gets the
                // whole list; for example, doses from two makers all go to the first one's
                // manager.
                val manager = this.manufacturers[pen?.deviceManufacturer] ?: return PenResult.NotStarted
                manager.checkDoses(pens)
            }
        }
    }

    override fun validatePenNameForMedicationType(penName: String): PenNameValidation? {
        val normalized = penName.replace("", "").replace("", "").lowercase(Locale.ROOT)
        val first = "".replace("", "").lowercase(Locale.ROOT)
        val second = "".replace("", "").lowercase(Locale.ROOT)
        val third = "".replace("\n", "").lowercase(Locale.ROOT)
        val medicationNames = listOf(first, second, third)
        if (medicationNames.any { medication -> normalized.contains(medication.replace("", "").lowercase(Locale.ROOT)) }) {
            return PenNameValidation.ContainsMedicationName
        }
        return null
    }

    override fun validateInsulinPenName(penName: String): PenResult? {
        // The length check runs on the raw input before normalizing, so a 13-character name gives
        // NameTooLong even if it is otherwise valid.
        if (penName.length > 12) {
            return PenResult.NameTooLong
        }
        val normalized = penName.replace("", "").lowercase(Locale.ROOT)
        if (normalized.isEmpty()) {
            return PenResult.NameEmpty
        }
        // Names are compared against the getConnections list, not the flow, in lowercase under
        // Locale.ROOT, so "PEN" and "pen" collide.
        val existingNames = getConnections().map { state -> state.pen.name.replace("", "").lowercase(Locale.ROOT) }
        if (existingNames.contains(normalized)) {
            return PenResult.NameTaken
        }
        return null
    }

    override fun getPenMode(): PenMode {
        return penState
    }

    override fun resubscribePenControllers() {
        // Applied to every manager in the current map; does nothing before the first start.
        forEachPenManager { it.resubscribePenControllers() }
    }
    override fun attachActivity(activity: Activity?) {
        forEachPenManager { it.attachActivity(activity) }
    }

    override fun attachManufacturerActivity(manufacturer: PenManufacturer, activity: Activity?) {
        // Affects only that manufacturer's manager; an unknown manufacturer is ignored.
        this.manufacturers[manufacturer]?.attachActivity(activity)
    }

    /**
     * Only records the mode; it neither restarts nor resets any manager.
     */
    override fun setPenMode(penState: PenMode) {
        this.penState = penState
    }

    override suspend fun setupPen(request: PenSetupRequest, enabled: Boolean, amount: Double): Outcome<ConnectionsScreenState, AppException> {
        if (!started) {
            return failureOf(PenResult.NotStarted)
        }
        val manager = this.manufacturers[request.manufacturer] ?: return failureOf(PenResult.NotStarted)
        return manager.setupPen(request, enabled, amount)
    }

    override suspend fun updatePenSetup(request: PenSetupRequest, enabled: Boolean, amount: Double): Outcome<ConnectionsScreenState, AppException> {
        if (!started) {
            return failureOf(PenResult.NotStarted)
        }
        val manager = this.manufacturers[request.manufacturer] ?: return failureOf(PenResult.NotStarted)
        return manager.updatePenSetup(request, enabled, amount)
    }

    /**
     * Changes only the list used by getConnections and the name checks; connectionsFlow is
     * untouched.
     */
    override fun setConnections(connections: List<ConnectionsScreenState>) {
        this.connections = connections
    }

    override fun findLastPen(manufacturer: PenManufacturer): ConnectionsScreenState? {
        // Takes the last matching entry in the flow's current order, or null if that manufacturer
        // has no pen.
        return connectionsFlow.value.lastOrNull { state -> state.pen.manufacturer == manufacturer }
    }

    override fun stopPenControllerSubscribers() {
        forEachPenManager { it.stopPenControllerSubscribers() }
    }

    override suspend fun forgetPens(manufacturer: PenManufacturer): AppException? {
        if (!started) {
            return PenFailure(PenResult.NotStarted)
        }
        val manager = this.manufacturers[manufacturer] ?: return PenFailure(PenResult.NotStarted)
        // Once a manager is found, the call returns null after forgetPens finishes.
        manager.forgetPens(manufacturer)
        return null
    }

    override suspend fun syncNfcTag(activity: Activity, manufacturer: PenManufacturer, newPenName: String?): Outcome<Pair<ConnectionsScreenState, List<PenDose>>, AppException> {
        if (!started) {
            return failureOf(PenResult.NotStarted)
        }
        val manager = this.manufacturers[manufacturer] ?: return failureOf(PenResult.NotStarted)
        // The manager gets only the activity and the optional new name; the manufacturer has
        // already been used to choose it.
        return manager.syncNfcTag(activity, newPenName)
    }
}
