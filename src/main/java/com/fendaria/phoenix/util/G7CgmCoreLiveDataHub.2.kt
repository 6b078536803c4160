/*
 * Gathers G7 transmitter, Bluetooth, alert, settings and UI state into observable holders
 * (LiveData and StateFlow) that the rest of the app reads. Construction first blocks on a suspend
 * step, then derives the starting transmitter state from the system service, seeds the glucose
 * list, and launches a set of coroutines on the supplied application scope. Each coroutine is
 * handed the hub itself, so it can reach the public mutable holders that consumers read through
 * the overridden getters. All property initializers sit above the init block, so the services and
 * holders exist before any coroutine starts.
 */
package com.fendaria.phoenix.util

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.AppEducationProgressCollector2
import app.ui.AuthStatusCollector3
import app.ui.BleStateCollectLambda
import app.ui.CacheEntry
import app.ui.CompositeStateCollector
import app.ui.ConflictDetailsCollector
import app.ui.CoroutineDispatchers
import app.ui.DisplayStateCollector2
import app.ui.DisplayStateObserver
import app.ui.G7EventsCollectLambda
import app.ui.G7LiveDataSupplier
import app.ui.JobScheduler
import app.ui.KeyValueWatcher
import app.ui.MarkerAnnotation
import app.ui.SensorType
import app.ui.StabilityMarker11
import app.ui.SyncUnitsOfMeasure
import app.ui.UserAlertsCollector
import app.ui.AppForegroundCollector2
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.getTxState
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.coresdk.cgmkit.timelossstatemanager.TimeLossState
import com.fendaria.coresdk.g7txkit.g7core.G7Core
import com.fendaria.coresdk.g7txkit.txservice.models.G7TxNotPairedModel
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.persistence.AppCompatRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.persistence.share.IShareRepository
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.system.heartbeat.HeartbeatProvider
import com.fendaria.phoenix.system.notification.INotificationRestrictionManager
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Most constructor parameters are public vals, so any code holding the hub, such as the lambdas
 * launched in init, can read them.
 */
@MarkerAnnotation
class G7CgmCoreLiveDataHub(
    private val appCore: G7Core,
    val timeProvider: IFendariaTimeProvider,
    private val blePermissionMonitor: BlePermissionMonitor,
    val bleStateMonitor: IBleStateMonitor,
    val appScope: CoroutineScope,
    val appEnvironmentConfig: IAppEnvironmentConfig,
    val applicationContext: Context,
    private val restrictionManager: INotificationRestrictionManager,
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    val glucoseKeyValueRepository: GlucoseKeyValueRepository,
    val userKeyValueRepository: UserKeyValueRepository,
    val userAlertsRepository: UserAlertsRepository,
    val onBoardStateChecker: OnBoardStateChecker,
    val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    val heartbeatProvider: HeartbeatProvider,
    val alertsServiceLiveDataHub: AlertsServiceLiveDataHub,
    val resourceProvider: ResourceProvider,
    val shareRepository: IShareRepository,
    val developerLogger: IDeveloperLogger,
    val resources: Resources,
    val featureFlagRelay: GCSFeatureFlagRelay,
    val phoneConflictChecker: PhoneConflictChecker,
    val settingsService: ISettingsService,
    val appCompatRepo: AppCompatRepository,
    val appEducationProgressUseCase: AppEducationProgressUseCase,
    private val systemManagerProvider: ISystemManagerProvider,
) : CgmCoreLiveDataHub() {

    /**
     * Starts as Initializing; it is a public var, so code holding the hub can reassign it.
     */
    var timeLossState: TimeLossState = TimeLossState.Initializing
    var bluetoothState: BleState = BleState.Init

    /**
     * 30 minutes, which is 30 × 60 × 1000 = 1,800,000 ms.
     */
    private val pairingTimeoutInMillis = TimeUnit.MINUTES.toMillis(30)
    private val pairingTimeout = JobScheduler()
    /**
     * Public backing holder that starts as null; the getter returns this same mutable instance, so
     * its callers can post values as well.
     */
    val _sensorType = MutableLiveData<SensorType?>(null)
    override fun getSensorType(): MutableLiveData<SensorType?> {
        return _sensorType
    }

    /**
     * Kept private, but its getter returns it as MutableLiveData, so writes still happen through
     * that getter; starts as false.
     */
    private val _appInForeground: MutableLiveData<Boolean> = MutableLiveData(false)
    override fun getAppInForeground(): MutableLiveData<Boolean> {
        return _appInForeground
    }

    /**
     * Holds null until something posts a persistence object.
     */
    val _alertSettingsPersistence: MutableLiveData<AlertSettingsPersistence?> =
        MutableLiveData(null)
    override fun getAlertSettingsPersistence(): MutableLiveData<AlertSettingsPersistence?> {
        return _alertSettingsPersistence
    }

    /**
     * Starts as a G7LiveDataSupplier instance until setOnAppInForegroundHandler replaces it.
     */
    var onAppInForegroundHandler: () -> Unit = G7LiveDataSupplier()
    override fun setOnAppInForegroundHandler(functionToRun: () -> Unit) {
        onAppInForegroundHandler = functionToRun
    }

    /**
     * Runs whichever handler was set last, on the caller's thread.
     */
    override fun callOnAppInForegroundHandler() {
        onAppInForegroundHandler.invoke()
    }

    /**
     * Both services are looked up in InjectedValues while the hub is built, so they must already
     * be registered by then; systemService is read in init.
     */
    val systemService = InjectedValues.get(ICgmSystemService::class)
    val eventsDataService = InjectedValues.get(IEventsDataService::class)

    val _watchData: MutableStateFlow<CacheEntry> = MutableStateFlow(CacheEntry("", ""))

    /**
     * Read-only view of _watchData; writes go through the public _watchData.
     */
    val watchData: StateFlow<CacheEntry>
        get() = _watchData

    /**
     * Has no initializer, so Kotlin requires init to assign it on every path; both branches of the
     * txState check set both fields.
     */
    override var currentTxState: TxState
    private var previousTxState: TxState

    /**
     * Holds null until a value is emitted.
     */
    val appEducationProgressState: MutableStateFlow<StabilityMarker11?> = MutableStateFlow(null)

    /**
     * Fetched once when the hub is constructed.
     */
    val notificationManager = systemManagerProvider.notificationManager()

    val _unrecoverableLiveData = MutableLiveData(false)

    /**
     * Exposed as read-only LiveData; writes go through _unrecoverableLiveData, which starts as
     * false.
     */
    override val unrecoverableLiveData: LiveData<Boolean>
        get() = _unrecoverableLiveData

    init {
        // runBlocking holds the constructing thread until SyncUnitsOfMeasure finishes, so every
        // later init step runs after it.
        runBlocking(block = SyncUnitsOfMeasure(this, null))

        // getTxState can return null, for example when the local system state has no transmitter
        // state.
        val txState = getTxState(systemService.getLocalSystemState())
        if (txState == null) {
            // Fallback used when no state exists: NotPaired with a timestamp of 0 ms and
            // isSessionUsable set to true.
            currentTxState = TxState.NotPaired(
                data = G7TxNotPairedModel(
                    timestamp = CalculatedTime(
                        calculatedTimeMs = 0,
                        isSessionUsable = true
                    )
                )
            )
            // Previous and current state start out equal in both branches.
            previousTxState = currentTxState
        } else {
            currentTxState = txState
            previousTxState = txState
        }

        // This fetches the most recent glucose readings and sets them to the glucose list.
        this.glucoseListLiveData.value = getLatest24HoursGlucoseReadings()

        // Launched and not awaited, so init continues while this coroutine runs.
        appScope.launch(block = AppEducationProgressCollector2(this, null))

        // Called after the glucose list is seeded and before the long-running collectors are
        // launched.
        refreshDisplayableEvents()

        // Long-running collectors that keep the hub's state in sync
        appScope.launch(CoroutineDispatchers.ioContext(), block = CompositeStateCollector(this, null))
        // These launches pass no dispatcher, so they run in appScope's own context; of the
        // collectors, only CompositeStateCollector is moved to the IO context.
        appScope.launch(block = BleStateCollectLambda(this, null))
        appScope.launch(block = AuthStatusCollector3(this, null))
        appScope.launch(block = G7EventsCollectLambda(this, null))
        appScope.launch(block = DisplayStateObserver(this, null))
        appScope.launch(block = KeyValueWatcher(this, null))
        appScope.launch(block = UserAlertsCollector(this, null))
        appScope.launch(block = AppForegroundCollector2(this, null))
        appScope.launch(block = ConflictDetailsCollector(this, null))
        appScope.launch(block = DisplayStateCollector2(this, null))

        // Runs last, after every collector has been launched.
        subscribeToWatchData()
    }

    /**
     * An empty companion object.
     */
    companion object
}
