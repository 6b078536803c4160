/*
 * Builds, wires and runs the CGM SDK's services around one CgmCore. The init block constructs the
 * OS, time, lifecycle, auth, alerts, engine, system, events, analytics, pen, follow and sensor
 * services in a fixed order. It registers most of them in InjectedValues, so later steps and other
 * classes read them back from there, and logs how long each step took. Networking comes later:
 * initializeNetworking builds secure networking and the PKI provider, then the cloud services, and
 * hands the results to services that are already registered. Nullable manager fields are created
 * once and reused, and the restore and export entry points guard their start with a semaphore or a
 * job queue.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.CgmConfig
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SecureNetworkManager
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.UDPServerManager
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.CloudReadingsWriter
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateManagerConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase
import com.fendaria.coresdk.cgmkit.systemservice.CgmEngine
import com.fendaria.coresdk.cgmkit.txstatemanager.ITxStateManager
import com.fendaria.coresdk.cgmkit.txstatemanager.VoidTxStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.CgmSystemStateContainer
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.alertsservice.AlertsMediator
import com.fendaria.coresdk.cgmkit.alertsservice.AlertsService
import com.fendaria.coresdk.cgmkit.alertsservice.IAlertsMediator
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertSettings
import com.fendaria.coresdk.cgmkit.alertsservice.interfaces.IAlertsService
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.AcmProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.accesstoken.AccessTokenProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.CloudEGV
import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.GcsConfig
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataService
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.RestorationStatus
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.cgmkit.cloudservices.followService.FollowService
import com.fendaria.coresdk.cgmkit.cloudservices.followService.FollowServiceConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.followService.IFollowService
import com.fendaria.coresdk.cgmkit.cloudservices.gcs.GcsService
import com.fendaria.coresdk.cgmkit.cloudservices.gcs.IGcsService
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.MessagingServiceConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.NamedValuesManager
import com.fendaria.coresdk.cgmkit.dataanalyticsservice.DataAnalyticsService
import com.fendaria.coresdk.cgmkit.dataanalyticsservice.IDataAnalyticsService
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.ActivityLifeCycleManager
import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.IAppLifeCycleManager
import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.AppLifeCycleEvent
import com.fendaria.sdkutils.reflect.ForegroundRecalcCollector
import kotlinx.coroutines.flow.filter
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.DeviceBatteryConfiguration
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.DeviceBatteryProvider
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.DeviceBatteryService
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.IDeviceBatteryService
import com.fendaria.coresdk.cgmkit.osservices.diskspace.DiskSpaceConfig
import com.fendaria.coresdk.cgmkit.osservices.diskspace.DiskSpaceProvider
import com.fendaria.coresdk.cgmkit.osservices.diskspace.DiskSpaceService
import com.fendaria.coresdk.cgmkit.osservices.diskspace.IDiskSpaceService
import com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice.INotificationConflictService
import com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice.NotificationConflictConfiguration
import com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice.NotificationConflictService
import com.fendaria.coresdk.cgmkit.pendataservice.IPenDataService
import com.fendaria.coresdk.cgmkit.pendataservice.PenDataService
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDataConfiguration
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertingStateDAO
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertsServicePersistenceDelegate
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertsBulkDataLogger
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.IAlertSettingsFactory
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IAggregatedActivityRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IFastingGlucoseRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IFollowRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IMedicationEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.INutritionEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenDoseRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenSettingsRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.ISleepRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.ISpikeEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IWorkoutActivityRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.AcmServiceRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.IUserEventRepository
import com.fendaria.coresdk.cgmkit.sensorservice.ISensorDataService
import com.fendaria.coresdk.cgmkit.sensorservice.SensorDataService
import com.fendaria.coresdk.cgmkit.systemservice.CgmSystemService
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.SettingsService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.EventsDataService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.coresdk.cgmkit.systemservice.exportservice.ExportStatus
import com.fendaria.coresdk.cgmkit.systemservice.exportservice.SecureExportGenerator
import com.fendaria.coresdk.cgmkit.timeintegration.TimeStateManager
import com.fendaria.coresdk.cgmkit.timelossstatemanager.ITimeLossService
import com.fendaria.coresdk.cgmkit.timelossstatemanager.TimeLossService
import com.fendaria.coresdk.cgmkit.utils.ContextBasedMutex
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.cgmkit.watchcommunication.IWatchCommunication
import com.fendaria.coresdk.cgmkit.watchcommunication.SettingsSyncingService
import com.fendaria.coresdk.cgmkit.watchcommunication.SystemStateSyncingService
import com.fendaria.coresdk.cgmkit.watchcommunication.WatchCommunication
import com.fendaria.coresdk.cgmkit.watchcommunication.WearableHelper
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.ConstantKeyE
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ClassNameDecoderB
import com.fendaria.sdkutils.reflect.FallbackAction
import com.fendaria.sdkutils.reflect.ClassNameDecoder
import com.fendaria.sdkutils.reflect.ConstantKeyD
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ArgumentNameDecoder
import com.fendaria.sdkutils.reflect.ConstantKeyC
import com.fendaria.sdkutils.reflect.StringConstantsJ
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.ConstantSourceD
import com.google.android.gms.wearable.Wearable
import java.util.Date
import java.util.LinkedList
import java.util.Queue
import java.util.UUID
import java.util.concurrent.Semaphore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.networkconfiguration.NetworkConfiguration
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.gfc.IGFCManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.OkHttpNetworkClient
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SecureNetworkURLConfig
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.PKISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.api.ISessionKeyProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.api.IUserCertificateManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.model.PKISecureNetworkingURLConfig
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.IBulkDataTxDataDelegate
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.IMessagingService
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.MessagingService
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.sessionkeymanager.SessionKeyManager
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationCatalogSource
import com.fendaria.sdkutils.reflect.BlockReader
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.TxStateLogCollector
import com.fendaria.sdkutils.reflect.StringDecoder5
import com.fendaria.sdkutils.reflect.ConstructorNameDecoder
import com.fendaria.sdkutils.reflect.IntSourceE
import com.fendaria.sdkutils.reflect.IntSourceF
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.util.ArrayDeque
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import kotlinx.coroutines.flow.map
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.CloudService
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.ShareService
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.coresdk.cgmkit.watchcommunication.WearableCapabilityConfig
import com.fendaria.sdkutils.reflect.CodePointCodec
import com.fendaria.sdkutils.reflect.CodePointReader
import com.fendaria.sdkutils.reflect.CoroutineNameKeySeed
import com.fendaria.sdkutils.reflect.KeyTableStringDecoder
import com.fendaria.sdkutils.reflect.LaunchNameKeySeed
import com.fendaria.sdkutils.reflect.LogMessageKeySeed
import com.fendaria.sdkutils.reflect.LogTagKeySeed
import com.fendaria.sdkutils.reflect.PairedKeyStringDecoder
import com.fendaria.sdkutils.reflect.SegmentKeySeed
import com.fendaria.sdkutils.reflect.ShortKeyStringDecoder
import com.fendaria.sdkutils.reflect.SingleKeyStringDecoder
import com.fendaria.sdkutils.reflect.TimingTagKeySeed
import com.fendaria.sdkutils.reflect.TwoKeyStringDecoder
import com.fendaria.sdkutils.reflect.ValidationKeySeed
import com.fendaria.sdkutils.reflect.WatchSyncKeySeed
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.interfaces.SystemAnalyticDelegate
import com.fendaria.coresdk.cgmkit.osservices.keystore.IKeyStoreManager
import com.fendaria.coresdk.cgmkit.persistence.IClientPersistence
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventMonitor
import com.fendaria.cgmfoundation.ContextProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.api.INetworkClient
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acd
import com.fendaria.sdkutils.reflect._u1acd_3
import com.fendaria.sdkutils.reflect._u1acfu1acd
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1ad6u1acd
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u872u1ada
import kotlinx.coroutines.channels.BufferOverflow
import com.fendaria.coresdk.cgmkit.systemservice.exportservice.DatabaseConfiguration
import com.fendaria.coresdk.cgmkit.systemservice.exportservice.ExportConfiguration
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.ExportStatusCollector
import com.fendaria.coresdk.cgmkit.health.HealthDataService
import com.fendaria.coresdk.cgmkit.health.IHealthDataService
import com.fendaria.coresdk.cgmkit.health.enums.HealthDataServiceError
import com.fendaria.coresdk.cgmkit.health.enums.SupportedHealthDataOperation
import com.fendaria.coresdk.cgmkit.persistence.health.HealthDataKeyManager
import com.fendaria.coresdk.cgmkit.sessionkeymanager.ISessionKeyManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Public interface and orchestrator for the components of the CgmKit.
 * Creates the CGM services and registers them in [InjectedValues].
 */
// Most helpers route their work through the shared dispatch(code, args) methods.
@Suppress("SpellCheckingInspection", "kotlin:S1128", "RedundantSuppression", "unused", "UnusedReceiverParameter")
class CgmOrchestrator internal constructor(
    private var context: Context,
    internal var coroutineScope: CoroutineScope,
    internal val cgmCore: CgmCore,
    val txStateManager: ITxStateManager,
    internal val cloudReadingsWriter: CloudReadingsWriter<CloudEGV>? = null
) {
    /**
     * Builds a CgmCore from the given configuration and
     * initializes the CgmOrchestrator with a VoidTxStateManager.
     */
    constructor(
        context: Context,
        coroutineScope: CoroutineScope,
        config: CgmConfig,
    ) : this(
        context,
        coroutineScope,
        CgmCore(context, coroutineScope, config, null),
        VoidTxStateManager()
    )

    /**
     * Assigned in the init block from the CgmEngine built there, before the foreground collector,
     * the alerts service and the system service use it; reading it before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cgmEngine: CgmEngine

    /**
     * Replaced on every pass through initializeCommonNetworking that has a non-empty user
     * reference and a secure networking provider. While it is null, restoreInitialData returns a
     * NotConfigured failure instead of starting a restore.
     */
    internal var udpServerManager: UDPServerManager? = null

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var secureNetworkManager: SecureNetworkManager? = null

    /**
     * Created by initializeCommonNetworking only when the network configuration has a settings
     * sync config. Once it is non-null, initializeNetworking skips the whole setup and only logs a
     * warning.
     */
    var settingsSyncManager: SettingsSyncManager? = null

    /**
     * Holds the PKI provider built over secureNetworkManager. A later initializePKINetworking call
     * reuses it and only swaps its URL config; any provider of another type is replaced by a new
     * PKI provider.
     */
    var secureNetworkingProvider: ISecureNetworkingProvider? = null

    @VisibleForTesting
    internal var gfcJob: Job? = null

    var primaryJob: Job? = null

    /**
     * Shared by the settings sync manager and getOrCreateNamedValuesManager, so at most one
     * instance is made per orchestrator. Being non-null also makes initializeNetworking skip
     * setup.
     */
    var namedValuesManager: NamedValuesManager? = null

    /**
     * Replaced each time exportSecureData starts a new export run. The status collector job reads
     * it when it starts, so it must be set before that job is launched.
     */
    var secureExportGenerator: SecureExportGenerator? = null

    /**
     * Built by initializeWatchSyncingServices only when a watch communication is registered. It is
     * handed to CgmSystemService and cleared by updateWearableState(false).
     */
    var systemStateSyncingService: SystemStateSyncingService? = null

    var settingsSyncingService: SettingsSyncingService? = null

    var secondaryJob: Job? = null

    /**
     * Built on the first restoreInitialData call that starts a job and reused afterwards. It keeps
     * the udpServerManager it was given at that moment, even if networking setup later replaces
     * the field.
     */
    internal var adaptiveDataService: AdaptiveDataService? = null

    /**
     * Either created by initializeCommonNetworking or kept from an earlier pass. When it is still
     * null after initializePKINetworking, that method logs an error but returns normally.
     */
    var bulkDataManager: IBulkDataManager? = null

    /**
     * Created at most once, by updatePersistenceMonitor, and only after a bulk data manager
     * exists.
     */
    internal var bulkDataPersistenceMonitor: BulkDataPersistenceMonitor? = null

    var pendingJobs: Queue<Job> = LinkedList<Job>()

    /**
     * Returned by restoreInitialData to every caller. A MutableSharedFlow() has no replay, so a
     * collector only sees statuses emitted after it subscribes.
     */
    val restorationStatusFlow: MutableSharedFlow<Result<RestorationStatus, AdaptiveDataServiceError>> =
        MutableSharedFlow()

    val semaphore: Semaphore = Semaphore(1, true)

    val exportStatusFlow: MutableSharedFlow<ExportStatus> = MutableSharedFlow()

    /**
     * The same provider instance backs the registered disk space service and every
     * SecureExportGenerator built by exportSecureData.
     */
    internal val diskSpaceProvider: DiskSpaceProvider = DiskSpaceProvider()

    val contextBasedMutex: ContextBasedMutex = ContextBasedMutex()

    /**
     * A val that is assigned exactly once in the init block, from the TimeStateManager built on
     * the orchestrator's coroutine scope.
     */
    val timeStateManager: TimeStateManager

    /**
     * Built in the init block from the ACM repository, the app id and the runtime information of
     * the core config.
     */
    val acmProvider: AcmProvider

    /**
     * Always an AlertsService instance, which is why the pen data setup can cast it to that class.
     */
    val alertsService: IAlertsService

    init {
        // The names and log parts built in these run blocks are only used in the debug timing
        // lines. Each line reads messagePrefix, then the service name, durationPrefix, the elapsed
        // milliseconds and durationSuffix.
        val osServicesName = run {
            // toShort keeps only the low 16 bits and sign-extends them back to Int, so a value
            // such as 0x18000 becomes -32768 before it is used as the key.
            val key = (StringConstantsJ.value() xor 0x3db9).inv().toShort().toInt()
            // The array size caps the length of the result: a cursor that yields more than 23 code
            // points would throw ArrayIndexOutOfBoundsException.
            val chars = IntArray(23)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                // Each output character is looked up in the same character set as the input, at an
                // index shifted by the key and by the position, so a given input character maps
                // differently at each position.
                chars[length] = charset.charAt(key + length + charset.indexOf(codePoint))
                length++
            }
            String(chars, 0, length)
        }
        val durationSuffix = run {
            val firstKey = (ConstantKeyD.value() xor 0x63d6).toShort().toInt()
            val secondKey = (ConstantKeyD.value() xor 0x677d).toShort().toInt()
            val chars = IntArray(7)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                // Two keys are used here: the shift is firstKey plus the position, minus
                // secondKey.
                chars[length] = charset.charAt(firstKey + length + charset.indexOf(codePoint) - secondKey)
                length++
            }
            String(chars, 0, length)
        }
        val durationPrefix = run {
            val key = (ConstantKeyE.value() xor 0x79e4).toShort().toInt()
            val chars = IntArray(4)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                chars[length] = charset.charAt(charset.indexOf(codePoint) - (key + key + key + length))
                length++
            }
            String(chars, 0, length)
        }
        val messagePrefix = KeyTable.decode("", (StateRegisters.value() xor 0x5a78).toShort())
        val logTag = run {
            val firstKey = (ConstantKeyD.value() xor 0xe6e).toShort().toInt()
            val secondKey = (ConstantKeyD.value() xor 0x4394).toShort().toInt()
            val chars = IntArray(12)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                chars[length] = charset.charAt(firstKey + length + charset.indexOf(codePoint) + secondKey)
                length++
            }
            String(chars, 0, length)
        }

        // Make sure that injected values has its ITxStateManager set
        InjectedValues.getValueOrNull(ITxStateManager::class)
            ?: InjectedValues.set(ITxStateManager::class, txStateManager)

        // The log name for the watch communication step, used only in the timing line after it.
        val watchCommunicationName = run {
            val firstKey = (RandomSource.value() xor 0x1283).toShort().toInt()
            val secondKey = (RandomSource.value() xor 0x12c9).toShort().toInt()
            val chars = IntArray(24)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                val tableKey = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
                val mask = (firstKey + firstKey + length * secondKey) xor tableKey
                chars[length] = charset.charAt(mask + charset.indexOf(codePoint))
                length++
            }
            String(chars, 0, length)
        }

        // Inject watch communication
        val start = Date().time
        // The helper wraps the Wearable data client for this context. The WatchCommunication
        // registered here is what the watchCommunication getter, the Wear OS switch and the watch
        // syncing services read later.
        try {
            val wearHelper =
                WearableHelper.getInstance(Wearable.getDataClient(context), developerLogger)
            val watchCommunication = WatchCommunication(wearHelper, eventLogger, developerLogger)
            InjectedValues.set(IWatchCommunication::class, watchCommunication)
        } finally {
            // Measured in the finally block, so the duration is logged even when building the
            // service throws; the exception still propagates out of the constructor.
            val executionTime = Date().time - start
            // Timing lines use the static DeveloperLogger.d and not the instance developerLogger.
            DeveloperLogger.d(logTag, "$messagePrefix$watchCommunicationName$durationPrefix$executionTime$durationSuffix")
        }

        val diskSpaceStart = Date().time
        try {
            // The disk space service is always registered, and the diskSpaceService getter reads
            // it with a non-null get.
            val diskSpaceConfig: DiskSpaceConfig = cgmCore.config.diskSpaceConfig
            InjectedValues.set(
                IDiskSpaceService::class,
                DiskSpaceService(diskSpaceProvider, diskSpaceConfig, cgmCore.developerLogger)
            )
        } finally {
            val executionTime = Date().time - diskSpaceStart
            DeveloperLogger.d(logTag, "$messagePrefix$osServicesName$durationPrefix$executionTime$durationSuffix")
        }

        // The conflict service is built only when the config exists and its enabled flag is set.
        // Otherwise notificationConflictService stays null, and the DND check further down logs an
        // error.
        val notificationConflictConfig: NotificationConflictConfiguration? =
            cgmCore.config.notificationConflictConfig?.takeIf { it.isNotificationConflictServiceEnabled }
        if (notificationConflictConfig != null) {
            // The log name for this step, only needed when the service is built.
            val notificationConflictName = ClassNameDecoder.decode("", (RandomSource.value() xor 0x32f).toShort())
            val notificationConflictStart = Date().time
            try {
                InjectedValues.set(
                    INotificationConflictService::class,
                    NotificationConflictService(notificationConflictConfig)
                )
            } finally {
                val executionTime = Date().time - notificationConflictStart
                DeveloperLogger.d(logTag, "$messagePrefix$notificationConflictName$durationPrefix$executionTime$durationSuffix")
            }
        }

        // Optional: with no battery config, nothing is registered and deviceBatteryService returns
        // null.
        val deviceBatteryConfig: DeviceBatteryConfiguration? = cgmCore.config.deviceBatteryConfig
        if (deviceBatteryConfig != null) {
            val deviceBatteryStart = Date().time
            try {
                InjectedValues.set(
                    IDeviceBatteryService::class,
                    DeviceBatteryService(DeviceBatteryProvider(), deviceBatteryConfig)
                )
            } finally {
                val executionTime = Date().time - deviceBatteryStart
                // Reuses osServicesName from the disk space step, so these two timing lines differ
                // only in their duration.
                DeveloperLogger.d(logTag, "$messagePrefix$osServicesName$durationPrefix$executionTime$durationSuffix")
            }
        }

        // The log name for the time loss service step.
        val timeLossName = run {
            val firstKey = (ConstantSourceD.value() xor 0x1dbe).toShort().toInt()
            val secondKey = (ConstantSourceD.value() xor 0x1667).toShort().toInt()
            val chars = IntArray(22)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                chars[length] = charset.charAt(charset.indexOf(codePoint) - (firstKey + length) - secondKey)
                length++
            }
            String(chars, 0, length)
        }
        val timeLossStart = Date().time
        try {
            // The time loss service shares the constructor's txStateManager, which is a
            // VoidTxStateManager when the secondary constructor was used.
            InjectedValues.set(ITimeLossService::class, TimeLossService(txStateManager, cgmCore.developerLogger))
        } finally {
            val executionTime = Date().time - timeLossStart
            DeveloperLogger.d(logTag, "$messagePrefix$timeLossName$durationPrefix$executionTime$durationSuffix")
        }

        // The log name for the time state manager step.
        val timeStateManagerName = run {
            val key = (ConstantKeyD.value() xor 0x365f).toShort().toInt()
            val chars = IntArray(23)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                chars[length] = charset.charAt(charset.indexOf(codePoint) - (key + length))
                length++
            }
            String(chars, 0, length)
        }
        val timeStateManagerStart = Date().time
        // The try expression's value is assigned. The finally block only logs and does not change
        // the result.
        timeStateManager = try {
            TimeStateManager(cgmCore.eventLogger, coroutineScope)
        } finally {
            val executionTime = Date().time - timeStateManagerStart
            DeveloperLogger.d(logTag, "$messagePrefix$timeStateManagerName$durationPrefix$executionTime$durationSuffix")
        }

        // The log name for the lifecycle step; each character's shift here is the position times
        // secondKey, xor firstKey.
        val appLifeCycleName = run {
            val firstKey = (ConstantKeyE.value() xor 0x44eb).toShort().toInt()
            val secondKey = (ConstantKeyE.value() xor 0x387a).toShort().toInt()
            val chars = IntArray(23)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                chars[length] = charset.charAt(charset.indexOf(codePoint) - ((length * secondKey) xor firstKey))
                length++
            }
            String(chars, 0, length)
        }
        val appLifeCycleStart = Date().time
        try {
            // Registered before the observer coroutine is launched, so the foreground collector
            // launched later in this block can read IAppLifeCycleManager from InjectedValues
            // straight away.
            val activityLifeCycleManager = ActivityLifeCycleManager(coroutineScope, developerLogger)
            InjectedValues.set(IAppLifeCycleManager::class, activityLifeCycleManager)
            val coroutineName = CipherUtils.decode("", (ConstantSourceD.value() xor 0x4bd6).toShort())
            // The lifecycle manager is started on the main thread
            coroutineScope.launch(Dispatchers.Main + CoroutineContextName(coroutineName)) {
                // Runs only when the main dispatcher picks up the launched coroutine. The init
                // block does not wait for the observer registration to finish.
                LifecycleObserverRegistrar(activityLifeCycleManager).run()
            }
        } finally {
            val executionTime = Date().time - appLifeCycleStart
            DeveloperLogger.d(logTag, "$messagePrefix$appLifeCycleName$durationPrefix$executionTime$durationSuffix")
        }

        // The log name for the auth manager step.
        val authManagerName = MethodNameDecoder.decode("", (ArgumentNameDecoder.value() xor 0x6ae7).toShort())
        val authManagerStart = Date().time
        try {
            // runBlocking holds the constructing thread until createAuthManager finishes on
            // Dispatchers.IO. The next line reads the manager back, so it has to be registered
            // first.
            InjectedValues.set(IAuthManager::class, runBlocking { createAuthManager(cgmCore) })
            // The auth manager also serves as the access token provider
            InjectedValues.set(AccessTokenProvider::class, InjectedValues.get(IAuthManager::class))
        } finally {
            val executionTime = Date().time - authManagerStart
            DeveloperLogger.d(logTag, "$messagePrefix$authManagerName$durationPrefix$executionTime$durationSuffix")
        }

        // The first key is read into its own value before the decode call, which then reads
        // ConstantSourceD again for the second key.
        val acmProviderFirstKey = ConstantSourceD.value()
        val acmProviderName = ConstantKeyC.decode(
            "",
            (acmProviderFirstKey xor 0x5cab).toShort(),
            (ConstantSourceD.value() xor 0x5947).toShort()
        )
        val acmProviderStart = Date().time
        // Assigned from the try expression. All four arguments come from the core's persistence
        // and config.
        acmProvider = try {
            val acmServiceRepository: AcmServiceRepository = cgmCore.persistence.acmServiceRepository
            val appId: UUID = cgmCore.config.appId
            val runtimeInfo: RuntimeInformation = cgmCore.config.runtimeInfo
            AcmProvider(acmServiceRepository, appId, runtimeInfo, cgmCore.developerLogger)
        } finally {
            val executionTime = Date().time - acmProviderStart
            DeveloperLogger.d(logTag, "$messagePrefix$acmProviderName$durationPrefix$executionTime$durationSuffix")
        }

        // Optional: with no GCS config, no GCS service is registered, and initializePKINetworking
        // skips handing it the secure networking provider.
        val gcsConfig: GcsConfig? = cgmCore.config.gcsConfig
        if (gcsConfig != null) {
            // The log name for the GCS step, built only when a config exists.
            val gcsServiceName = run {
                val key = (IntSourceC.value() xor 0x792e).inv().toShort().toInt()
                val chars = IntArray(16)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charset = CharacterSet.forChar(codePoint)
                    chars[length] = charset.charAt(charset.indexOf(codePoint) - (key + key + key + length))
                    length++
                }
                String(chars, 0, length)
            }
            val gcsServiceStart = Date().time
            try {
                InjectedValues.set(
                    IGcsService::class,
                    GcsService(
                        softwareNumber = gcsConfig.softwareNumber,
                        appVersion = gcsConfig.appVersion,
                        developerLogger = developerLogger
                    )
                )
            } finally {
                val executionTime = Date().time - gcsServiceStart
                DeveloperLogger.d(logTag, "$messagePrefix$gcsServiceName$durationPrefix$executionTime$durationSuffix")
            }
        }

        // The log name for the engine step.
        val cgmEngineName = run {
            val key = (StringConstantsJ.value() xor 0x2d4b).inv().toShort().toInt()
            val chars = IntArray(13)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                chars[length] = charset.charAt(charset.indexOf(codePoint) - (key + key + length))
                length++
            }
            String(chars, 0, length)
        }
        val cgmEngineStart = Date().time
        cgmEngine = try {
            // IBleStateMonitor must already be registered in InjectedValues before this
            // constructor runs, because this reads it back and casts it.
            val bleStateMonitor = InjectedValues.get(IBleStateMonitor::class) as IBleStateMonitor
            CgmEngine(coroutineScope, bleStateMonitor, persistenceEventMonitor, developerLogger)
        } finally {
            val executionTime = Date().time - cgmEngineStart
            DeveloperLogger.d(logTag, "$messagePrefix$cgmEngineName$durationPrefix$executionTime$durationSuffix")
        }
        // The system state is worked out anew each time the app comes to the foreground
        coroutineScope.launch {
            // Collects for as long as coroutineScope lives. Only ApplicationWillEnterForeground
            // events reach the collector built on the engine.
            InjectedValues.get<IAppLifeCycleManager>().appLifeCycleEvent
                .filter { it == AppLifeCycleEvent.ApplicationWillEnterForeground }
                .collect(ForegroundRecalcCollector(cgmEngine))
        }

        // The settings service, read from InjectedValues by the system service's collectors and the start-up work below
        InjectedValues.set(ISettingsService::class, SettingsService(cgmCore.persistence, coroutineScope, Dispatchers.IO))

        // A database that failed to open is reported to the persistence event monitor as an
        // unrecoverable SQL error. In that case onDatabaseReady is never launched, so medication
        // data service activation does not run.
        val databaseError = cgmCore.didFailToInitDatabase
        if (databaseError != null) {
            persistenceEventMonitor.onBadDataEvent(DBError.UnrecoverableSqlError(Exception(databaseError)))
        } else {
            coroutineScope.launch {
                // Launched and not awaited, so the constructor carries on while this start-up work
                // is still running.
                onDatabaseReady()
            }
        }

        // ITimeProvider must already be registered in InjectedValues. The same provider is reused
        // below for the watch syncing services.
        val timeProvider = InjectedValues.get(ITimeProvider::class) as ITimeProvider
        val alertsDelegateName = FallbackAction.decode(
            "",
            (ConstantKeyE.value() xor 0x58c2).toShort(),
            (ConstantKeyE.value() xor 0x383c).toShort()
        )
        val alertsDelegateStart = Date().time
        // The delegate links the alerting state DAO, the user alerts repository, the event monitor
        // and the settings factory on the orchestrator's scope. It is handed to the AlertsService
        // built below.
        val alertsPersistenceDelegate = try {
            val alertingStateDAO: AlertingStateDAO = cgmCore.persistence.alertingStateDAO()
            val userAlertsRepository: UserAlertsRepository = cgmCore.persistence.userAlertsRepository
            val eventMonitor = persistenceEventMonitor
            val alertSettingsFactory: IAlertSettingsFactory = cgmCore.config.alertSettingsFactory
            AlertsServicePersistenceDelegate(
                coroutineScope,
                alertingStateDAO,
                userAlertsRepository,
                timeProvider,
                eventMonitor,
                alertSettingsFactory
            )
        } finally {
            val executionTime = Date().time - alertsDelegateStart
            DeveloperLogger.d(logTag, "$messagePrefix$alertsDelegateName$durationPrefix$executionTime$durationSuffix")
        }

        val alertSettingsName = run {
            val key = (ConstantSourceD.value() xor 0x6cec).toShort().toInt()
            val chars = IntArray(22)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                val tableKey = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
                chars[length] = charset.charAt(charset.indexOf(codePoint) - (tableKey xor (key + length)))
                length++
            }
            String(chars, 0, length)
        }
        val alertSettingsStart = Date().time
        // runBlocking reads the current alert settings synchronously. checkNotNull throws
        // IllegalStateException when the factory returns null, which aborts construction.
        val alertSettings: AlertSettings = try {
            runBlocking {
                checkNotNull(cgmCore.config.alertSettingsFactory.currentSettings(persistence.userAlertsRepository))
            }
        } finally {
            val executionTime = Date().time - alertSettingsStart
            DeveloperLogger.d(logTag, "$messagePrefix$alertSettingsName$durationPrefix$executionTime$durationSuffix")
        }

        // The DND alert is enabled but no notification conflict service is available
        if (alertSettings.getAlertAttributes(AlertIdentifier.DndPermissionsDenied).isPlatformEnabled &&
            InjectedValues.getValueOrNull(INotificationConflictService::class) as INotificationConflictService? == null
        ) {
            // Only an error is logged, and construction carries on without a conflict service.
            val logger = developerLogger
            val dndTagFirstKey = ConstantKeyD.value()
            val dndTag = ClassNameDecoderB.decode(
                "",
                (dndTagFirstKey xor 0x5ffc).toShort(),
                (ConstantKeyD.value() xor 0x7b60).toShort()
            )
            val dndMessage = run {
                val key = (StateRegisters.value() xor 0x14d9).toShort().toInt()
                // The array size caps the message at 182 characters.
                val chars = IntArray(182)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charset = CharacterSet.forChar(codePoint)
                    chars[length] = charset.charAt((key xor length) + charset.indexOf(codePoint))
                    length++
                }
                String(chars, 0, length)
            }
            logger.e(dndTag, dndMessage)
        }

        // The two keys for this name come from two separate reads of ConstantKeyD.
        val alertsServiceFirstKey = (ConstantKeyD.value() xor 0x3f87).toShort()
        val alertsServiceSecondKey = ConstantKeyD.value()
        val alertsServiceName =
            RandomSource2.decode("", alertsServiceFirstKey, (alertsServiceSecondKey xor 0x635e).toShort())
        val alertsServiceStart = Date().time
        // The alerts service gets a container made from the engine's system state at this point.
        // The container's second argument is null.
        alertsService = try {
            val bulkDataLogger = AlertsBulkDataLogger(eventLogger)
            val systemState: CgmSystemState = cgmEngine.systemState
            val systemStateContainer = CgmSystemStateContainer(systemState, null)
            AlertsService(
                alertsPersistenceDelegate,
                bulkDataLogger,
                coroutineScope,
                systemStateContainer,
                alertSettings,
                developerLogger
            )
        } finally {
            val executionTime = Date().time - alertsServiceStart
            DeveloperLogger.d(logTag, "$messagePrefix$alertsServiceName$durationPrefix$executionTime$durationSuffix")
        }

        // Here each character's shift is the table key at position modulo the table size, xor
        // twice firstKey plus position times secondKey.
        val alertsMediatorName = run {
            val firstKey = (ConstantSourceD.value() xor 0x34a3).toShort().toInt()
            val secondKey = (ConstantSourceD.value() xor 0x4be5).toShort().toInt()
            val chars = IntArray(20)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                val tableKey = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
                val mask = tableKey xor (firstKey + firstKey + length * secondKey)
                chars[length] = charset.charAt(mask + charset.indexOf(codePoint))
                length++
            }
            String(chars, 0, length)
        }
        val alertsMediatorStart = Date().time
        try {
            // The alertsMediator getter reads this registration back on each access.
            InjectedValues.set(IAlertsMediator::class, AlertsMediator(alertsService))
        } finally {
            val executionTime = Date().time - alertsMediatorStart
            DeveloperLogger.d(logTag, "$messagePrefix$alertsMediatorName$durationPrefix$executionTime$durationSuffix")
        }

        // Both conditions must hold: a wearable capability config and a Wear OS device. Only then
        // is systemStateSyncingService non-null when CgmSystemService is built just below.
        if (cgmCore.config.wearableCapabilityConfig != null && WearableHelper.isWearOS()) {
            (watchCommunication as? WatchCommunication)?.updateWearOSFeatureSwitch(true)
            // Builds each syncing service only when it is still null and a watch communication is
            // registered.
            initializeWatchSyncingServices(timeProvider, cgmCore.config.wearableCapabilityConfig)
        }

        val cgmSystemServiceName = run {
            // The key is xored with a 32-bit constant and then cut to 16 bits by toShort.
            val key = (StringConstantsJ.value() xor 0xfffff546.toInt()).toShort().toInt()
            val chars = IntArray(21)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                chars[length] = charset.charAt(key + key + length + charset.indexOf(codePoint))
                length++
            }
            String(chars, 0, length)
        }
        val cgmSystemServiceStart = Date().time
        try {
            // systemStateSyncingService may be null here. updateWearableState can push a new one,
            // or null, into this service later.
            InjectedValues.set(
                ICgmSystemService::class,
                CgmSystemService(
                    cgmEngine,
                    cgmCore,
                    alertsService,
                    coroutineScope,
                    developerLogger,
                    txStateManager,
                    systemStateSyncingService
                )
            )
        } finally {
            val executionTime = Date().time - cgmSystemServiceStart
            DeveloperLogger.d(logTag, "$messagePrefix$cgmSystemServiceName$durationPrefix$executionTime$durationSuffix")
        }

        val eventsDataName = run {
            val key = (IntSourceC.value() xor 0xfffffd35.toInt()).toShort().toInt()
            val chars = IntArray(8)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                val tableKey = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
                val mask = tableKey xor (key + key + length)
                chars[length] = charset.charAt(mask + charset.indexOf(codePoint))
                length++
            }
            String(chars, 0, length)
        }
        val eventsDataStart = Date().time
        // Registered with every event repository the service reads. Its logger is the instance
        // developerLogger.
        try {
            val userEventRepository: IUserEventRepository = cgmCore.persistence.userEventRepository
            val penDoseRepository: IPenDoseRepository = cgmCore.persistence.penDoseRepository
            val penEventRepository: IPenEventRepository = cgmCore.persistence.penEventRepository
            val medicationEventRepository: IMedicationEventRepository = cgmCore.persistence.medicationEventRepository
            val nutritionEventRepository: INutritionEventRepository = cgmCore.persistence.nutritionEventRepository
            val logger = developerLogger
            val aggregatedActivityRepository: IAggregatedActivityRepository =
                cgmCore.persistence.aggregatedActivityRepository
            val workoutActivityRepository: IWorkoutActivityRepository = cgmCore.persistence.workoutActivityRepository
            val spikeEventRepository: ISpikeEventRepository = cgmCore.persistence.spikeEventRepository
            val sleepRepository: ISleepRepository = cgmCore.persistence.sleepRepository
            val fastingGlucoseRepository: IFastingGlucoseRepository = cgmCore.persistence.fastingGlucoseRepository
            InjectedValues.set(
                IEventsDataService::class,
                EventsDataService(
                    coroutineScope,
                    userEventRepository,
                    penDoseRepository,
                    penEventRepository,
                    nutritionEventRepository,
                    aggregatedActivityRepository,
                    workoutActivityRepository,
                    medicationEventRepository,
                    spikeEventRepository,
                    sleepRepository,
                    fastingGlucoseRepository,
                    logger
                )
            )
        } finally {
            val executionTime = Date().time - eventsDataStart
            DeveloperLogger.d(logTag, "$messagePrefix$eventsDataName$durationPrefix$executionTime$durationSuffix")
        }

        val dataAnalyticsFirstKey = (ConstantKeyD.value() xor 0x17e0).toShort()
        val dataAnalyticsSecondKey = ConstantKeyD.value()
        val dataAnalyticsName =
            CryptoUtils.decode("", dataAnalyticsFirstKey, (dataAnalyticsSecondKey xor 0x46ea).toShort())
        val dataAnalyticsStart = Date().time
        // Registered without a UDP server manager. initializeCommonNetworking attaches one later.
        try {
            val penDoseRepository: IPenDoseRepository = cgmCore.persistence.penDoseRepository
            val userEventRepository: IUserEventRepository = cgmCore.persistence.userEventRepository
            val spikeEventRepository: ISpikeEventRepository = cgmCore.persistence.spikeEventRepository
            InjectedValues.set(
                IDataAnalyticsService::class,
                DataAnalyticsService(penDoseRepository, userEventRepository, spikeEventRepository)
            )
        } finally {
            val executionTime = Date().time - dataAnalyticsStart
            DeveloperLogger.d(logTag, "$messagePrefix$dataAnalyticsName$durationPrefix$executionTime$durationSuffix")
        }

        val messageServiceConfig: MessagingServiceConfiguration? = cgmCore.config.messageServiceConfig
        // Created in init only when a messaging config exists. It gets no customer message manager
        // here, and initializeCommonNetworking attaches the UDP server manager later.
        if (messageServiceConfig != null) {
            val messagingName = run {
                val key = (ConstantSourceD.value() xor 0x25d6).toShort().toInt()
                val chars = IntArray(22)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charset = CharacterSet.forChar(codePoint)
                    chars[length] = charset.charAt(key + key + key + length + charset.indexOf(codePoint))
                    length++
                }
                String(chars, 0, length)
            }
            val messagingStart = Date().time
            try {
                // The last argument is true when a follow config is present, and it reaches the
                // messaging service as isFollow.
                setupMessagingService(messageServiceConfig, null, cgmCore.config.followServiceConfig != null)
            } finally {
                val executionTime = Date().time - messagingStart
                DeveloperLogger.d(logTag, "$messagePrefix$messagingName$durationPrefix$executionTime$durationSuffix")
            }
        }

        (InjectedValues.getValueOrNull(ISettingsService::class) as SettingsService?)?.let { settingsService ->
            settingsService.developerLogger = developerLogger
        }

        // Optional: with no pen data config, no pen data service is registered, and
        // initializeCommonNetworking's UDP hand-off to it does nothing.
        val penDataConfiguration: PenDataConfiguration? = cgmCore.config.penDataConfiguration
        if (penDataConfiguration != null) {
            val penDataFirstKey = ConstantKeyE.value()
            val penDataName = MethodNameDecoder.decodePair(
                "",
                (penDataFirstKey xor 0x735c).toShort(),
                (ConstantKeyE.value() xor 0x35c1).toShort()
            )
            val penDataStart = Date().time
            try {
                // alertsService was built as an AlertsService above, so this cast holds.
                val alertsServiceImpl = alertsService as AlertsService
                val penDoseRepository: IPenDoseRepository = cgmCore.persistence.penDoseRepository
                val penSettingsRepository: IPenSettingsRepository = cgmCore.persistence.penSettingsRepository
                val penEventRepository: IPenEventRepository = cgmCore.persistence.penEventRepository
                InjectedValues.set(
                    IPenDataService::class,
                    PenDataService(
                        penDataConfiguration,
                        alertsServiceImpl,
                        coroutineScope,
                        penSettingsRepository,
                        penDoseRepository,
                        penEventRepository
                    )
                )
            } finally {
                val executionTime = Date().time - penDataStart
                DeveloperLogger.d(logTag, "$messagePrefix$penDataName$durationPrefix$executionTime$durationSuffix")
            }
        }

        // Optional. When a follow service is built, initializeCommonNetworking later gives it the
        // UDP server manager as its follow manager.
        val followServiceConfig: FollowServiceConfiguration? = cgmCore.config.followServiceConfig
        if (followServiceConfig != null) {
            val followServiceName = CipherUtils.decode("", (IntSourceC.value() xor 0xffffc538.toInt()).toShort())
            val followServiceStart = Date().time
            try {
                val followRepository: IFollowRepository = cgmCore.persistence.followRepository
                val runtimeInfo: RuntimeInformation = cgmCore.config.runtimeInfo
                InjectedValues.set(
                    IFollowService::class,
                    FollowService(coroutineScope, followRepository, runtimeInfo, followServiceConfig)
                )
            } finally {
                val executionTime = Date().time - followServiceStart
                DeveloperLogger.d(logTag, "$messagePrefix$followServiceName$durationPrefix$executionTime$durationSuffix")
            }
        }

        val sensorDataName = MethodNameDecoder.decode("", (RandomSource.value() xor 0x2cfe).toShort())
        val sensorDataStart = Date().time
        // Always registered, and it reads the follow repository whether or not a follow config
        // exists.
        try {
            val followRepository: IFollowRepository = cgmCore.persistence.followRepository
            InjectedValues.set(ISensorDataService::class, SensorDataService(followRepository))
        } finally {
            val executionTime = Date().time - sensorDataStart
            DeveloperLogger.d(logTag, "$messagePrefix$sensorDataName$durationPrefix$executionTime$durationSuffix")
        }

        val firstCoroutineFirstKey = StateRegisters.value()
        val firstCoroutineSecondKey = StateRegisters.value()
        val firstCoroutineName = ConstantKeyC.decode(
            "",
            (firstCoroutineFirstKey xor 0x3073).toShort(),
            (firstCoroutineSecondKey xor 0x7694).toShort()
        )
        // Launched and not awaited, so the GFC check subscriptions start after construction, on
        // coroutineScope.
        coroutineScope.launch(CoroutineContextName(firstCoroutineName)) {
            startCloudServices()
        }

        val secondCoroutineName = run {
            val key = (ArgumentNameDecoder.value() xor 0x21f7).toShort().toInt()
            val chars = IntArray(49)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                chars[length] = charset.charAt(charset.indexOf(codePoint) - (key + key + key + length))
                length++
            }
            String(chars, 0, length)
        }
        // For a VoidTxStateManager this returns at once. Otherwise it keeps collecting the TX
        // state publisher on coroutineScope.
        coroutineScope.launch(CoroutineContextName(secondCoroutineName)) {
            observeSystemState()
        }
    }

    companion object {
        @JvmField
        val TAG: String = run {
            val key = (ArgumentNameDecoder.value() xor 0x2d30).toShort().toInt()
            val chars = IntArray(15)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                chars[length] = charset.charAt(charset.indexOf(codePoint) - (key xor length))
                length++
            }
            String(chars, 0, length)
        }
    }

    /**
     * A scope of the orchestrator's own, separate from the caller's coroutineScope. The
     * SupervisorJob keeps a failing child from cancelling its siblings. It backs the messaging
     * service, the session key manager and requestInitialDataFromPhone.
     */
    private val orchestratorScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Set by setupGFCCheckSubscriptions only on the geofence check branch, and reassigned on each
     * such call.
     */
    var gfcCheckJob: Job? = null

    /**
     * Holds the export job and its status collector job. A new export starts only when this is
     * empty or every job in it has ended.
     */
    internal var jobQueue: Queue<Job> = ArrayDeque()

    /**
     * One permit, so only one caller at a time can check and start the restoration job.
     */
    private val restoreSemaphore = Semaphore(1)

    /**
     * Serializes activateMedicationDataService calls, so two activations never run concurrently.
     */
    private val contextMutex = ContextBasedMutex()

    private lateinit var engine: CgmEngine

    /**
     * Read from InjectedValues on each access, never cached.
     */
    internal val alertsMediator: IAlertsMediator
        get() = InjectedValues.get<IAlertsMediator>()

    /**
     * This and the getters below forward to the core, its config or InjectedValues on every call,
     * so they always reflect the current registration.
     */
    val appId: UUID
        get() = core.config.appId

    val appSoftwareNumber
        get() = core.config.runtimeInfo.softwareNumber

    val clientPersistence
        get() = core.clientPersistence

    val developerLogger: IDeveloperLogger
        get() = core.developerLogger

    /**
     * Null when no device battery config was given at construction.
     */
    val deviceBatteryService: IDeviceBatteryService?
        get() = InjectedValues.getValueOrNull(IDeviceBatteryService::class)

    val diskSpaceService: IDiskSpaceService
        get() = InjectedValues.get<IDiskSpaceService>()

    val eventLogger
        get() = core.eventLogger

    val keyStoreManager
        get() = core.keyStoreManager

    /**
     * Null unless the notification conflict service was enabled in the config.
     */
    val notificationConflictService: INotificationConflictService?
        get() = InjectedValues.getValueOrNull(INotificationConflictService::class)

    val persistenceEventMonitor
        get() = core.persistenceEventMonitor

    /**
     * Null when no system analytic config is set.
     */
    val systemAnalytic
        get() = core.config.systemAnalyticConfig?.systemAnalytic

    val timeLossService: ITimeLossService
        get() = InjectedValues.get<ITimeLossService>()

    /**
     * Null when no watch communication is registered.
     */
    val watchCommunication: IWatchCommunication?
        get() = InjectedValues.getValueOrNull(IWatchCommunication::class)

    /**
     * Sets up networking once per orchestrator, holding this object's monitor so concurrent calls
     * run one after another. A caller that is not authenticated needs an app instance token URL;
     * without one the call returns and a later call can try again.
     */
    fun initializeNetworking(config: NetworkConfiguration, delegate: IBulkDataTxDataDelegate?) {
        synchronized(this) {
            // Log text is decoded at runtime.
            developerLogger.d(
                StringDecoder5.decodePair(
                    "",
                    (RandomSource.key() xor 0x7ded).inv().toShort(),
                    (RandomSource.key() xor 0xfffff4d3.toInt()).toShort()
                ),
                run {
                    val key = (MethodNameDecoder.key() xor 0x6670).toShort()
                    val codes = IntArray(26)
                    val cursor = IntSourceC("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val decoder = CharDecoder.of(ch)
                        // Each output code is the input code minus the key plus its position.
                        codes[index] = decoder.fromCode(decoder.toCode(ch) - (key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
            )

            // Safety check: prevent duplicate networking setup
            if (bulkDataManager == null && namedValuesManager == null && settingsSyncManager == null) {
                val authManager = InjectedValues.get<IAuthManager>()
                val authStatus = authManager.authStatus
                // Authenticated callers skip the token URL check and later pass their account id
                // as the app address.
                val isAuthenticated = authStatus is AuthStatus.Authenticated
                // Without authentication an app instance token URL is required.
                if (!isAuthenticated) {
                    if (config.appInstanceTokenUrl.isNullOrEmpty()) {
                        developerLogger.e(
                            StateRegisters.decodePair(
                                "",
                                (ConstantKeyC.key() xor 0x70f4).toShort(),
                                (ConstantKeyC.key() xor 0x611).toShort()
                            ),
                            run {
                                val key = (ConstantKeyD.key() xor 0x6495).toShort()
                                val codes = IntArray(77)
                                val cursor = IntSourceC("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val decoder = CharDecoder.of(ch)
                                    codes[index] = decoder.fromCode(decoder.toCode(ch) - (key.toInt() xor index))
                                    index++
                                }
                                String(codes, 0, index)
                            }
                        )
                        // Returns before anything is built, so the three managers stay null.
                        return
                    }
                }

                // Extract the account id from the auth state.
                val appAddress = (authStatus as? AuthStatus.Authenticated)
                    ?.authenticatedState?.accountId

                // appAddress is null when not authenticated. Then the secure networking and PKI
                // provider are still built, but initializeCommonNetworking skips the cloud
                // services and bulkDataManager stays null.
                val certificateManager = core.certificateManager
                val certificateManagerConfig = config.certificateManagerConfig
                val gcsConfig = core.config.gcsConfig
                initializePKINetworking(
                    config,
                    delegate = delegate,
                    certificateManager = certificateManager,
                    certificateManagerConfig = certificateManagerConfig,
                    appAddress = appAddress,
                    gcsBaseUrl = gcsConfig?.baseUrl,
                    appInstanceTokenUrl = config.appInstanceTokenUrl
                )

                // Hands whatever bulk data, settings sync and share objects now exist to the
                // lifecycle manager.
                setupAppLifeCycleManager(certificateManager)
            } else {
                // Reached on a repeat call once any manager exists; it only logs a warning and
                // changes nothing.
                developerLogger.w(
                    StateRegisters.decode("", (ConstantKeyE.key() xor 0x160a).toShort()),
                    StringConstantsJ.decodePair(
                        "",
                        (MethodNameDecoder.key() xor 0x6136).toShort(),
                        (MethodNameDecoder.key() xor 0x3c5a).toShort()
                    )
                )
            }
        }
    }

    /**
     * Sets up secure networking, the PKI networking provider and the cloud services.
     */
    internal fun initializePKINetworking(
        config: NetworkConfiguration,
        transmitterId: String? = null,
        delegate: IBulkDataTxDataDelegate?,
        certificateManager: ICertificateManager,
        certificateManagerConfig: CertificateManagerConfiguration,
        appAddress: String?,
        gcsBaseUrl: String?,
        appInstanceTokenUrl: String?
    ) {
        // Blocks the caller until the whitebox validation job has finished, before any networking
        // object is built or reconfigured.
        waitForWhiteboxValidation()
        // A follow config switches the session key endpoint to FollowUserSessionKeys. The same
        // flag reaches setupCloudServices and, from there, the messaging service's isFollow.
        val isFollower = core.config.followServiceConfig != null
        val existingManager = secureNetworkManager
        // Log tag is decoded at runtime.
        val compositeToken = run {
            val key = (IntSourceF.key() xor 0xffffef90.toInt()).toShort()
            val codes = IntArray(15)
            val cursor = IntSourceC("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[index] = decoder.fromCode(
                    decoder.toCode(ch) - (KeyTable.table[index % KeyTable.table.size].toInt() xor (key + index))
                )
                index++
            }
            String(codes, 0, index)
        }

        // 1. Create Secure Networking, or point the existing one at the new URLs
        if (existingManager != null) {
            // Reconfigures the existing manager and keeps its state, instead of building a second
            // one.
            existingManager.setUrlConfigs(
                SecureNetworkURLConfig(
                    certificateManagerConfig.certificateManagementUrl,
                    config.apiGatewayBaseURL,
                    if (isFollower) Endpoint.FollowUserSessionKeys else Endpoint.SessionKeys
                )
            )
            developerLogger.d(
                compositeToken,
                run {
                    val first = (ConstantKeyE.key() xor 0x365f).toShort()
                    val second = (ConstantKeyE.key() xor 0x1157).toShort()
                    val codes = IntArray(31)
                    val cursor = IntSourceC("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val decoder = CharDecoder.of(ch)
                        codes[index] = decoder.fromCode(decoder.toCode(ch) - (first + index) + second)
                        index++
                    }
                    String(codes, 0, index)
                }
            )
        } else {
            developerLogger.d(
                compositeToken,
                run {
                    val key = (RandomSource2.key() xor 0x6771).toShort()
                    val codes = IntArray(29)
                    val cursor = IntSourceC("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val decoder = CharDecoder.of(ch)
                        codes[index] = decoder.fromCode((key.toInt() xor index) + decoder.toCode(ch))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            // The new manager's account id is appAddress, passed on as an empty string when it is
            // null.
            secureNetworkManager = createSecureNetworkManager(
                appAddress,
                certificateManagerConfig,
                certificateManager,
                config.apiGatewayBaseURL,
                isFollower
            )
            developerLogger.d(
                compositeToken,
                run {
                    val first = (ConstantKeyC.key() xor 0x473d).toShort()
                    val second = (ConstantKeyC.key() xor 0x7d82).toShort()
                    val codes = IntArray(28)
                    val cursor = IntSourceC("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val decoder = CharDecoder.of(ch)
                        codes[index] = decoder.fromCode(((index * second) xor first.toInt()) + decoder.toCode(ch))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
        }

        // 2. Configure the PKI provider, or create it when secure networking exists
        val pkiProvider = secureNetworkingProvider as? PKISecureNetworkingProvider
        // A PKI provider that already exists only gets the new gateway, GCS and token URLs. When
        // the provider is null or of another type, the else branch builds a PKI provider over the
        // secure network manager.
        if (pkiProvider != null) {
            pkiProvider.urlConfig =
                PKISecureNetworkingURLConfig(config.apiGatewayBaseURL, gcsBaseUrl, appInstanceTokenUrl)
            developerLogger.d(
                compositeToken,
                run {
                    val first = (ConstantKeyE.key() xor 0x613).toShort()
                    val second = (ConstantKeyE.key() xor 0x3c7f).toShort()
                    val codes = IntArray(29)
                    val cursor = IntSourceC("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val decoder = CharDecoder.of(ch)
                        codes[index] = decoder.fromCode(
                            (KeyTable.table[index % KeyTable.table.size].toInt() xor (first + first + index * second)) +
                                decoder.toCode(ch)
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
            )
        } else {
            val manager = secureNetworkManager
            // Only when a secure network manager exists; both branches above set it unless
            // building it threw.
            if (manager != null) {
                developerLogger.d(
                    compositeToken,
                    run {
                        val key = (IntSourceF.key() xor 0x1090).inv().toShort()
                        val codes = IntArray(33)
                        val cursor = IntSourceC("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val decoder = CharDecoder.of(ch)
                            codes[index] = decoder.fromCode(key + key + index + decoder.toCode(ch))
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
                secureNetworkingProvider = createSecureNetworkingProvider(
                    gcsBaseUrl,
                    config.apiGatewayBaseURL,
                    appInstanceTokenUrl,
                    certificateManager,
                    manager
                )
                developerLogger.d(
                    compositeToken,
                    BlockReader.decode("", (RandomSource2.key() xor 0x1a42).toShort())
                )
            }
        }

        // Initialize App Instance Token management for PKI
        secureNetworkingProvider?.let { provider ->
            if (!config.appInstanceTokenUrl.isNullOrEmpty()) {
                // Only with a token URL, and only when the registered auth manager is the concrete
                // AuthManager, does it get the provider for its app instance token manager.
                developerLogger.d(
                    compositeToken,
                    CryptoUtils.decodePair(
                        "",
                        (MethodNameDecoder.key() xor 0x3a64).toShort(),
                        (MethodNameDecoder.key() xor 0x9d8).toShort()
                    )
                )
                val authManager = InjectedValues.getValueOrNull(IAuthManager::class) as? AuthManager
                authManager?.initializeAppInstanceTokenManager(provider)
            }
        }

        // 3. Configure GCS Service with secure networking
        val gcsService = InjectedValues.getValueOrNull(IGcsService::class) as? GcsService
        // With no registered GcsService this is skipped. Otherwise the GCS service uses the
        // current provider, which may be null.
        gcsService?.secureNetworkProvider = secureNetworkingProvider

        // 4. Initialize certificate manager networking
        secureNetworkManager?.let { manager ->
            certificateManager.initializeNetworking(manager)
        }

        // 5. Set up the cloud services when an API gateway is configured
        if (!config.apiGatewayBaseURL.isNullOrEmpty()) {
            // An empty or null API gateway URL leaves every cloud service unbuilt.
            setupCloudServices(config, appAddress, transmitterId, delegate, isFollower)
        }

        // 6. Verify BulkDataManager was created
        if (bulkDataManager == null) {
            // Logged only; the method still returns normally and the final info line is written.
            developerLogger.e(
                compositeToken,
                ClassNameDecoder.decode("", (MethodNameDecoder.key() xor 0x4812).toShort())
            )
        }

        developerLogger.i(
            compositeToken,
            StringDecoder5.decodePair(
                "",
                (ConstantKeyC.key() xor 0x16cd).toShort(),
                (ConstantKeyC.key() xor 0x4ac0).toShort()
            )
        )
    }

    /**
     * Returns the stored app instance id. On the first call it generates a random UUID string and
     * stores it under the same key, so later calls return that value. SecureNetworkManager
     * receives this as a lambda.
     */
    suspend fun fetchAppInstanceId(): String {
        // Try to load previously generated one; if not exists, create a new UUID
        val key = InternalKey.APP_INSTANCE_KEY
        val clazz = String::class.java

        val existing = cgmEngine.getKeyValueWithNoFilter(getKey = key.rawKey, clazz = clazz)
        if (existing != null) return existing

        val newId = UUID.randomUUID().toString()
        cgmEngine.setKeyValueWithNoFilter(key.rawKey, newId)
        return newId
    }

    /**
     * The activation itself runs inside contextMutex, so overlapping calls queue up behind each
     * other.
     */
    internal suspend fun activateMedicationDataService(source: MedicationCatalogSource) =
        contextMutex.withLock {
            ActivateMedicationDataServiceLambda(this, source)()
        }

    /**
     * Returns a one-shot failure flow when adaptive data is not configured or networking has not
     * built the UDP server manager. Otherwise it starts at most one restoration job and returns
     * the shared status flow.
     */
    fun restoreInitialData(scope: CoroutineScope = coroutineScope): Flow<Result<RestorationStatus, AdaptiveDataServiceError>> {
        // Validate prerequisites
        val adaptiveDataConfig = core.config.adaptiveDataConfig
        val compositeToken = StateRegisters.decode("", (ConstantKeyE.key() xor 0x29ab).toShort())
        if (adaptiveDataConfig == null) {
            developerLogger.e(
                compositeToken,
                StringConstantsJ.decodePair(
                    "",
                    (ConstantKeyD.key() xor 0x7006).toShort(),
                    (ConstantKeyD.key() xor 0x7c36).toShort()
                )
            )
            return flowOf(
                Result.Failure(
                    AdaptiveDataServiceError.NetworkingError(
                        error = SecureNetworkingResult.Error.NotConfigured
                    )
                )
            )
        }

        // The UDP server manager doubles as the readings writer of the adaptive data service.
        val readingsWriter = udpServerManager
        if (readingsWriter == null) {
            developerLogger.e(
                compositeToken,
                run {
                    val key = (ConstantKeyC.key() xor 0x4eaa).toShort()
                    val codes = IntArray(86)
                    val cursor = IntSourceC("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val decoder = CharDecoder.of(ch)
                        codes[index] = decoder.fromCode(decoder.toCode(ch) - (key + key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            return flowOf(
                Result.Failure(
                    AdaptiveDataServiceError.NetworkingError(
                        error = SecureNetworkingResult.Error.NotConfigured
                    )
                )
            )
        }

        // A blocking java.util.concurrent acquire on the calling thread. The finally block
        // releases it even when building the service or launching the job throws.
        restoreSemaphore.acquire()

        try {
            // True when no job has started yet or the last one has ended. For example, a second
            // call made while a restore runs only logs and returns the same flow.
            val shouldStart = gfcJob?.isActive != true
            if (shouldStart) {
                // Built only once; later restorations reuse it with its original repositories and
                // writers.
                if (adaptiveDataService == null) {
                    adaptiveDataService = AdaptiveDataService(
                        config = adaptiveDataConfig,
                        devLogger = developerLogger,
                        fastingGlucoseRepo = core.persistence.fastingGlucoseRepository,
                        medicationEventRepo = core.persistence.medicationEventRepository,
                        nutritionEventRepo = core.persistence.nutritionEventRepository,
                        workoutActivityRepo = core.persistence.workoutActivityRepository,
                        userEventsRepo = core.persistence.userEventRepository,
                        spikeEventRepository = core.persistence.spikeEventRepository,
                        sleepRepository = core.persistence.sleepRepository,
                        aggregatedActivityRepository = core.persistence.aggregatedActivityRepository,
                        penDoseRepository = core.persistence.penDoseRepository,
                        penEventRepository = core.persistence.penEventRepository,
                        udpServerManager = readingsWriter,
                        cloudReadingsWriter = cloudReadingsWriter,
                    )
                }

                developerLogger.i(
                    compositeToken,
                    run {
                        val first = (MethodNameDecoder.key() xor 0x11d8).toShort()
                        val second = (MethodNameDecoder.key() xor 0x721a).toShort()
                        val codes = IntArray(40)
                        val cursor = IntSourceC("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val decoder = CharDecoder.of(ch)
                            codes[index] = decoder.fromCode(first + index + decoder.toCode(ch) + second)
                            index++
                        }
                        String(codes, 0, index)
                    }
                )

                // Runs on the given scope, coroutineScope by default, and does not block this
                // call.
                gfcJob = scope.launch(
                    CoroutineName(CryptoUtils.decode("", (RandomSource.key() xor 0x1524).inv().toShort()))
                ) {
                    RestoreInitialData(this@CgmOrchestrator).run(this)
                }
            } else {
                developerLogger.i(
                    compositeToken,
                    KeyTable.decode("", (ConstantKeyD.key() xor 0x4a0).toShort())
                )
            }

            // Returned from inside try, so the finally release still runs after the return value
            // is computed.
            return restorationStatusFlow.asSharedFlow()
        } finally {
            restoreSemaphore.release()
        }
    }

    /**
     * A missing SHOULD_UPDATE_GFC_STATUS counts as false and a missing IS_GEOFENCE_CHECK_REQUIRED
     * counts as true. With neither key stored, the check subscription job is launched.
     */
    internal suspend fun setupGFCCheckSubscriptions(scope: CoroutineScope, gfcManager: IGFCManager?) {
        val shouldUpdateGFCStatus = cgmEngine
            .getKeyValueWithNoFilter(getKey = InternalKey.SHOULD_UPDATE_GFC_STATUS.rawKey, clazz = Boolean::class.java) ?: false
        val isGeofenceCheckRequired = cgmEngine
            .getKeyValueWithNoFilter(getKey = InternalKey.IS_GEOFENCE_CHECK_REQUIRED.rawKey, clazz = Boolean::class.java) ?: true

        // The update branch needs both a GFC manager and a concrete AuthManager. Otherwise nothing
        // happens, and no job is launched in this branch.
        if (shouldUpdateGFCStatus) {
            // GFC status update is required
            if (gfcManager != null) {
                val authManager = InjectedValues.getValueOrNull(IAuthManager::class) as? AuthManager
                authManager?.updateGFCStatus(gfcManager)
            }
        } else if (isGeofenceCheckRequired) {
            // The job is launched even when gfcManager is null, in which case it finishes without
            // subscribing.
            gfcCheckJob = scope.launch(
                CoroutineName(ConstructorNameDecoder.decode("", (ConstantKeyD.key() xor 0x736b).toShort()))
            ) {
                gfcManager?.let { setupGfcCheckSubscriptionsBlock(it) }
            }
        }
    }

    /**
     * With no registered messaging service it builds one on orchestratorScope and registers it,
     * provided a config is given; with a null config it does nothing. An existing service keeps
     * its config and follow flag, and only its customer message manager is swapped.
     */
    fun setupMessagingService(
        messagingServiceConfiguration: MessagingServiceConfiguration?,
        customerMessageManager: UDPServerManager?,
        isAGPWithoutPhoneSupportEnabled: Boolean
    ) {
        val existingService = InjectedValues.getValueOrNull(IMessagingService::class) as? MessagingService

        if (existingService == null) {
            messagingServiceConfiguration?.let { config ->
                val service = MessagingService(
                    repository = core.persistence.customerMessageRepository,
                    coroutineScope = orchestratorScope,
                    messagingServiceConfiguration = config,
                    runtimeInformation = core.config.runtimeInfo,
                    eventLogger = eventLogger,
                    isFollow = isAGPWithoutPhoneSupportEnabled
                )
                // Set after construction and before registration, so readers of InjectedValues
                // never see the service without its manager.
                service.customerMessageManager = customerMessageManager
                InjectedValues.set(IMessagingService::class, service)
            }
        } else {
            existingService.customerMessageManager = customerMessageManager
        }
    }

    fun updateWearableState(
        isWearableActivate: Boolean
    ) {
        // ITimeProvider must be registered, because this uses a non-null get.
        val provider = InjectedValues.get<ITimeProvider>()
        // Turning on needs a wearable capability config. Unlike the init block, this does not
        // check for Wear OS.
        if (core.config.wearableCapabilityConfig != null && isWearableActivate) {
            initializeWatchSyncingServices(
                timeProvider = provider,
                wearableCapabilityConfig = core.config.wearableCapabilityConfig
            )

            // Pushes the syncing service, which may still be null when no watch communication
            // exists, into the system service. This is skipped when the registered service is not
            // a CgmSystemService.
            val cgmSystemService = InjectedValues.get<ICgmSystemService>() as? CgmSystemService
            cgmSystemService?.updateSystemStateSyncingService(systemStateSyncingService = systemStateSyncingService)
        }
        else {
            // Both services are dropped whenever the state is off or no wearable config exists.
            systemStateSyncingService = null
            settingsSyncingService = null
            val cgmSystemService = InjectedValues.get<ICgmSystemService>() as? CgmSystemService
            cgmSystemService?.updateSystemStateSyncingService(systemStateSyncingService = null)
        }
    }

    fun updateWearableConnectionState() {
        txStateManager.recalculate()
    }

    /**
     * Suspends while collecting the TX state publisher into the logging collector, and returns at
     * once for a void manager.
     */
    suspend fun awaitTXHandler() {
        // A void manager publishes no TX states.
        val manager = txStateManager
        if (manager !is VoidTxStateManager) {
            manager.txStatePublisher.collect(TxStateLogCollector)
        }
    }

    fun requestInitialDataFromPhone(timeProvider: ITimeProvider) {
        // Fire and forget on Dispatchers.IO inside orchestratorScope, so cancelling the caller's
        // scope does not stop it.
        orchestratorScope.launch(
            Dispatchers.IO + CoroutineName(
                StateRegisters.decodePair(
                    "",
                    (IntSourceE.key() xor 0x5b84).toShort(),
                    (IntSourceE.key() xor 0x7179).toShort()
                )
            )
        ) {
            RequestInitialDataFromPhone(this@CgmOrchestrator, timeProvider).run()
        }
    }

    /**
     * Runs the build on Dispatchers.IO and passes it the orchestrator's coroutineScope.
     */
    internal suspend fun createAuthManager(cgmCore: CgmCore) = withContext(Dispatchers.IO) {
        CreateAuthManagerLambda(cgmCore, this@CgmOrchestrator)(coroutineScope)
    }

    /**
     * Builds a manager for the session key endpoint that matches follower mode.
     */
    private fun createSecureNetworkManager(
        accountId: String?,
        certificateManagerConfig: CertificateManagerConfiguration,
        certificateManager: ICertificateManager,
        apiGatewayBaseUrl: String?,
        isFollower: Boolean
    ): SecureNetworkManager {
        // One key manager provider serves both the secure network manager and its OkHttp client,
        // so both use the certificate manager's keys.
        val keyManagerFactoryProvider = CertificateKeyManagerProvider(certificateManager)
        val authManager = InjectedValues.get<IAuthManager>()
        return SecureNetworkManager(
            SecureNetworkURLConfig(
                certificateManagerConfig.certificateManagementUrl,
                apiGatewayBaseUrl,
                if (isFollower) Endpoint.FollowUserSessionKeys else Endpoint.SessionKeys
            ),
            accountId ?: "",
            authManager,
            core.config.runtimeInfo,
            core.config.whiteboxProvider.keyResolver,
            core.config.whiteboxProvider.cryptoProvider,
            keyManagerFactoryProvider,
            developerLogger,
            { fetchAppInstanceId() },
            OkHttpNetworkClient(
                keyManagerFactoryProvider,
                OkHttpClient.Builder().apply {
                    // Adds the system analytic network interceptor only when one is configured.
                    core.config.systemAnalyticConfig?.networkInterceptor?.let { addInterceptor(it) }
                }.build()
            )
        )
    }

    /**
     * Wraps the certificate manager and a newly built session key manager for the PKI provider.
     */
    private fun createSecureNetworkingProvider(
        gcsBaseUrl: String?,
        apiGatewayBaseUrl: String?,
        appInstanceTokenUrl: String?,
        certificateManager: ICertificateManager,
        secureNetworkManager: SecureNetworkManager
    ): ISecureNetworkingProvider {
        val userCertManager: IUserCertificateManager = CgmUserCertificateManager(certificateManager)
        val sessionKeyManager = createSessionKeyManager(secureNetworkManager)
        val sessionKeyProvider: ISessionKeyProvider = CgmSessionKeyProvider(sessionKeyManager)
        return PKISecureNetworkingProvider(
            secureNetworkManager,
            PKISecureNetworkingURLConfig(apiGatewayBaseUrl, gcsBaseUrl, appInstanceTokenUrl),
            userCertManager,
            sessionKeyProvider,
            developerLogger
        )
    }

    /**
     * Each call builds a new SessionKeyManager, so this runs once per provider that
     * initializePKINetworking builds.
     */
    private fun createSessionKeyManager(secureNetworkManager: SecureNetworkManager): SessionKeyManager {
        // Persistence events of the session key repository go to the event monitor.
        (core.persistence.sessionKeyManagerRepository as? PersistenceEventPublisher)
            ?.setPersistenceEventListener(persistenceEventMonitor)
        // The repository's event listener is attached before the manager is built, so events
        // raised during construction also reach the monitor.
        return SessionKeyManager(
            developerLogger,
            core.persistence.sessionKeyManagerRepository,
            secureNetworkManager,
            orchestratorScope
        )
    }

    private val scope: CoroutineScope = coroutineScope

    /**
     * The same CgmCore instance that was passed as cgmCore.
     */
    private val core: CgmCore = cgmCore

    private val persistence: CgmKitRoomDatabase
        get() = core.persistence

    private val bleStateMonitor: IBleStateMonitor
        get() = InjectedValues.get(IBleStateMonitor::class)

    /**
     * Read from InjectedValues on each call; the GFC subscription block uses it.
     */
    internal fun getInternalKeysSettingsService(): IInternalKeysSettingsService {
        return InjectedValues.get(IInternalKeysSettingsService::class)
    }

    /**
     * Returns the existing manager, or builds one and stores it in the field so later calls get
     * the same instance.
     */
    private fun getOrCreateNamedValuesManager(secureNetworkingProvider: ISecureNetworkingProvider): NamedValuesManager {
        return (namedValuesManager ?: NamedValuesManager(secureNetworkingProvider, eventLogger)).also {
            namedValuesManager = it
        }
    }

    /**
     * Makes, once a bulk data manager exists, the monitor that hands new, updated and deleted database records and the
     * provider's server communication records to bulk data (calibration user events only when the configuration logs
     * them), and starts its harvest.
     */
    private fun updatePersistenceMonitor(bulkDataConfig: BulkDataConfiguration, provider: ISecureNetworkingProvider) {
        // Does nothing until a bulk data manager exists, and returns early once a monitor has been
        // made.
        val collector = bulkDataManager ?: return
        if (bulkDataPersistenceMonitor != null) return
        // For example, with shouldLogUserCalibrationEvents false, a record whose calibrationState
        // is not NONE is dropped. A comm record {a=1, b=null} becomes {a=1}, and an empty map is
        // then filtered out.
        bulkDataPersistenceMonitor = BulkDataPersistenceMonitor(
            persistence,
            collector,
            InjectedValues.get<ITimeProvider>(),
            scope,
            { bulkDataConfig.shouldLogUserCalibrationEvents || it.calibrationState == CalibrationState.NONE },
            provider.serverCommunicationsNotifier.getCommRecordFlow()
                .map { record -> record.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap() },
            { record -> record.isNotEmpty() },
            true
        ).also { monitor -> scope.launch { monitor.harvestNewBulkDataRecords() } }
    }

    /** Runs the start-up work that needs the opened CgmKit database: the medication data service, when enabled. */
    private suspend fun onDatabaseReady() {
        // Launched from init only when the database opened without error.
        MedicationServiceActivator(this).run()
    }

    /** Starts the cloud-side checks the orchestrator owns: the geofence (GFC) check subscriptions. */
    private suspend fun startCloudServices() {
        GfcSubscriptionSetup(this)()
    }

    /** Follows the transmitter state for the life of the orchestrator (logs each transmitter serial number). */
    private suspend fun observeSystemState() {
        awaitTXHandler()
    }

    /**
     * Builds the cloud services over the secure networking just set up: settings sync, bulk data, the UDP server
     * manager, the cloud/share/messaging services (see [initializeCommonNetworking]; its last flag reaches the
     * messaging service as isFollow), then hands the transmitter id, when known, to the bulk data manager.
     */
    private fun setupCloudServices(
        config: NetworkConfiguration,
        appAddress: String?,
        transmitterId: String?,
        delegate: IBulkDataTxDataDelegate?,
        isFollower: Boolean
    ) {
        // No service region name is passed, so a new BulkDataManager gets an empty region name and
        // an existing one is updated with null.
        initializeCommonNetworking(config, appAddress, null, delegate, isFollower)
        // initializeNetworking never passes a transmitter id, so only direct callers of
        // initializePKINetworking set it here.
        transmitterId?.let { bulkDataManager?.setTransmitterId(it) }
    }

    /**
     * Builds the cloud services over the current secure networking provider: settings sync, bulk
     * data, the UDP server manager and the cloud, share, settings, messaging and pen hand-offs.
     * With no user reference it only logs an error. Objects that already exist are kept, except
     * the UDP server manager and the share service, which are replaced.
     */
    @Suppress("KotlinConstantConditions")
    private fun initializeCommonNetworking(
        networkConfiguration: NetworkConfiguration,
        userReferenceGuid: String?,
        serviceRegionName: String?,
        bulkDataTxDataDelegate: IBulkDataTxDataDelegate?,
        cgmKitIsActive: Boolean
    ) {
        // The user reference must be non-empty. It is parsed with UUID.fromString below, which
        // throws IllegalArgumentException when it is not in UUID form.
        if (!userReferenceGuid.isNullOrEmpty()) {
            @Suppress("RedundantNullableReturnType", "USELESS_CAST")
            val secureNetworkingProvider = this.secureNetworkingProvider as ISecureNetworkingProvider?
            if (secureNetworkingProvider != null) {
                val settingsSyncConfig = networkConfiguration.settingsSyncConfig
                if (settingsSyncConfig != null) {
                    // Settings sync and its named values manager are built once and reused on
                    // later passes.
                    settingsSyncManager = settingsSyncManager ?: SettingsSyncManager(
                        namedValuesManager = namedValuesManager ?: NamedValuesManager(
                            secureNetworkingProvider,
                            eventLogger
                        ).also {
                            namedValuesManager = it
                        },
                        userAlertsRepository = core.persistence.userAlertsRepository,
                        keyValueDAOWrapper = core.persistence.keyValueDAOWrapper,
                        syncableKeyValueRepository = core.persistence.syncableKeyValueRepository,
                        eventLogger = eventLogger,
                        developerLogger = developerLogger,
                        config = settingsSyncConfig,
                        scope = scope
                    )
                }

                val bulkDataConfig = networkConfiguration.bulkDataConfig
                if (bulkDataConfig != null) {
                    // An existing bulk data manager is kept, and only its region name is updated
                    // in a launched coroutine; otherwise a new manager is built.
                    bulkDataManager = bulkDataManager?.also { bulkDataManager ->
                        // Coroutine name, decoded at runtime.
                        val jobName = run {
                            val key = (CoroutineNameKeySeed.seed() xor 0x2624).toShort().toInt()
                            val step = (CoroutineNameKeySeed.seed() xor 0x70d2).toShort().toInt()
                            val codes = IntArray(39)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CodePointCodec.forCodePoint(codePoint)
                                codes[index] = codec.fromValue(codec.toValue(codePoint) - ((index * step) xor key))
                                // The carry loop adds one to index bit by bit. For index 3: 3 xor
                                // 1 = 2 with carry 2, then 2 xor 2 = 0 with carry 4, then 0 xor 4
                                // = 4 with carry 0, so index becomes 4.
                                var carry = 1
                                while (carry != 0) {
                                    val sum = index xor carry
                                    carry = (carry and index) shl 1
                                    index = sum
                                }
                            }
                            String(codes, 0, index)
                        }
                        scope.launch(CoroutineName(jobName)) {
                            (bulkDataManager as? BulkDataManager)?.updateServiceRegionName(serviceRegionName)
                        }
                    } ?: BulkDataManager(
                        scope = scope,
                        dataSource = core.config.dataSource,
                        bulkDataConfiguration = bulkDataConfig,
                        persistence = persistence,
                        eventLogger = eventLogger,
                        devLoggerImplementation = core.developerLogger,
                        secureNetworkingProvider = secureNetworkingProvider,
                        userReferenceGuid = UUID.fromString(userReferenceGuid),
                        bulkDataTxDataDelegate = bulkDataTxDataDelegate,
                        serviceRegionName = serviceRegionName ?: ""
                    )
                    // Makes the persistence monitor once per orchestrator. Later passes return
                    // early inside updatePersistenceMonitor.
                    updatePersistenceMonitor(bulkDataConfig, secureNetworkingProvider)
                }

                // This one transit manager backs both the new UDP server manager and, on the first
                // pass, the cloud service.
                val httpManager = RequestSecureTransitManager(
                    secureNetworkingProvider,
                    developerLogger
                )

                // A new UDP server manager is built on every pass that gets this far, replacing
                // the field.
                udpServerManager =
                    UDPServerManager(
                        UUID.fromString(userReferenceGuid),
                        httpManager,
                        developerLogger
                    )

                InjectedValues.apply {
                    // The cloud service is built only on the first pass. Later passes keep the
                    // first one and its transit manager.
                    var cloudService: ICloudService? = InjectedValues.getValueOrNull(ICloudService::class)
                    if (cloudService == null) {
                        cloudService = CloudService(
                            httpManager
                        )
                        InjectedValues.set<ICloudService>(ICloudService::class, cloudService)
                    }
                    (getValueOrNull(IDataAnalyticsService::class) as? DataAnalyticsService)?.udpServerManager =
                        udpServerManager

                    (getValueOrNull(IFollowService::class) as? FollowService)?.setFollowManager(
                        udpServerManager
                    )

                    udpServerManager?.let {
                        // When the share service is enabled it is registered anew on each pass.
                        // The settings service gets the current UDP server manager and settings
                        // sync manager on every pass.
                        if (networkConfiguration.shareServiceConfiguration.isEnabled) {
                            set(
                                IShareService::class,
                                ShareService(
                                    scope,
                                    core.config.runtimeInfo,
                                    it,
                                    eventLogger,
                                    core.persistence.shareAlertEventRepository,
                                    developerLogger,
                                    core.config.dataSource
                                )
                            )
                        }
                        (getValueOrNull(ISettingsService::class) as? SettingsService)?.initializeNetworking(
                            platformConnectionsManager = it,
                            settingsSyncManager = settingsSyncManager
                        )
                    }
                }

                // Coroutine name, decoded at runtime.
                val settingsJobName = run {
                    val key = (CoroutineNameKeySeed.seed() xor 0x730).toShort().toInt()
                    val codes = IntArray(62)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CodePointCodec.forCodePoint(codePoint)
                        codes[index] = codec.fromValue(
                            codec.toValue(codePoint) - ((key or index) and (key.inv() or index.inv()))
                        )
                        var carry = 1
                        while (carry != 0) {
                            val sum = index xor carry
                            carry = (index and carry) shl 1
                            index = sum
                        }
                    }
                    String(codes, 0, index)
                }
                // Starts a settings sync without waiting; it does nothing when no settings sync
                // manager exists.
                scope.launch(CoroutineName(settingsJobName)) {
                    settingsSyncManager?.sync()
                }

                // Coroutine name, decoded at runtime.
                val bulkDataJobName = run {
                    val key = (LaunchNameKeySeed.seed() xor 0x5b5d).toShort().toInt()
                    val codes = IntArray(38)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CodePointCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        val offset = key + index
                        // (offset and value) + (value or offset) equals offset + value; for
                        // example 3 and 5 give 1 + 7 = 8.
                        codes[index] = codec.fromValue((offset and value) + (value or offset))
                        // (index or 1) + (index and 1) is index + 1 for both even and odd values.
                        index = (index or 1) + (index and 1)
                    }
                    String(codes, 0, index)
                }
                // Starts an upload without waiting; it does nothing when no bulk data manager
                // exists.
                scope.launch(CoroutineName(bulkDataJobName)) {
                    bulkDataManager?.uploadNow()
                }

                // A messaging config from the core takes precedence over the one in the network
                // configuration, and it only matters when no service exists yet.
                setupMessagingService(
                    core.config.messageServiceConfig ?: networkConfiguration.messageServiceConfiguration,
                    udpServerManager,
                    cgmKitIsActive
                )

                // Gives the pen data service the new UDP server manager, when that service was
                // registered in init.
                udpServerManager?.let {
                    (InjectedValues.getValueOrNull(IPenDataService::class) as? PenDataService)?.setUdpServerManager(it)
                }
            }
        } else {
            val tagSeed = LogTagKeySeed.seed()
            val tag = TwoKeyStringDecoder.decode(
                "",
                ((tagSeed.inv() and 0xc8d) or (0xc8d.inv() and tagSeed)).toShort(),
                (LogTagKeySeed.seed() xor 0x2232).toShort()
            )
            // Log message, decoded at runtime.
            val message = run {
                val seed = LogMessageKeySeed.seed()
                // This pattern equals (seed xor 0x4534).inv(), because 0xffffbacb is the 32-bit
                // inverse of 0x4534.
                val key = ((seed.inv() or 0x4534) and (seed or 0xffffbacb.toInt())).toShort().toInt()
                val codes = IntArray(26)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    val doubled = key + key
                    // doubled is 2 × key, so offset is 3 × key, and the next line subtracts 3 ×
                    // key plus index from each value.
                    val offset = (doubled and key) + (doubled or key)
                    codes[index] = codec.fromValue(value - ((offset and index) + (offset or index)))
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                String(codes, 0, index)
            }
            developerLogger.e(tag, message)
        }
    }

    /**
     * Builds the watch system state and settings syncing services when they are missing and a
     * watch communication is registered, and logs how long each step took.
     */
    private fun initializeWatchSyncingServices(
        timeProvider: ITimeProvider,
        wearableCapabilityConfig: WearableCapabilityConfig
    ) {
        // Parts of the timing log messages, decoded at runtime.
        val suffix = run {
            val baseSeed = WatchSyncKeySeed.seed()
            val base = ((baseSeed.inv() and 0x3543) or (0x3543.inv() and baseSeed)).toShort().toInt()
            val stepSeed = WatchSyncKeySeed.seed()
            val step = ((stepSeed.inv() and 0x4655) or (0x4655.inv() and stepSeed)).toShort().toInt()
            val codes = IntArray(7)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                val table = KeyTableStringDecoder.keyTable
                val tableKey = table[index % table.size].toInt()
                val offset = base + base + index * step
                val mixed = (tableKey.inv() and offset) or (offset.inv() and tableKey)
                codes[index] = codec.fromValue((mixed and value) + (value or mixed))
                var carry = 1
                while (carry != 0) {
                    val sum = index xor carry
                    carry = (index and carry) shl 1
                    index = sum
                }
            }
            String(codes, 0, index)
        }
        val separatorSeed = SegmentKeySeed.seed()
        val separator = SingleKeyStringDecoder.decode(
            "",
            ((separatorSeed.inv() and 0x2c6e.inv()) or (0x2c6e and separatorSeed)).toShort()
        )
        val prefixSeed = LogMessageKeySeed.seed()
        val prefix = ShortKeyStringDecoder.decode(
            "",
            ((prefixSeed.inv() or 0x498d) and (prefixSeed or 0xffffb672.toInt())).toShort()
        )
        val tagSeed = TimingTagKeySeed.seed()
        val tag = PairedKeyStringDecoder.decode(
            "",
            ((tagSeed.inv() or 0xffffb346.toInt()) and (tagSeed or 0x4cb9)).toShort(),
            (TimingTagKeySeed.seed() xor 0x20bd).toShort()
        )
        val firstLabel = run {
            val seed = WatchSyncKeySeed.seed()
            val key = ((seed.inv() or 0xfffff96e.toInt()) and (seed or 0x691)).toShort().toInt()
            val codes = IntArray(30)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                var value = codec.toValue(codePoint)
                // The first loop adds key to itself, giving 2 × key, so total starts at 3 × key +
                // index. The second loop then adds value by carries.
                var carry = key
                var doubled = carry
                while (carry != 0) {
                    val sum = doubled xor carry
                    carry = (carry and doubled) shl 1
                    doubled = sum
                }
                var total = doubled + key + index
                while (value != 0) {
                    val sum = total xor value
                    value = (value and total) shl 1
                    total = sum
                }
                codes[index] = codec.fromValue(total)
                // Same as index + 1.
                index = (index or 1) + (index and 1)
            }
            String(codes, 0, index)
        }
        val systemStateStart = Date().time
        try {
            // Keeps an existing service. It stays null when no watch communication is registered.
            systemStateSyncingService = systemStateSyncingService ?: watchCommunication?.let { watchCommunication ->
                SystemStateSyncingService(
                    cgmEngine = cgmEngine,
                    watchCommunication = watchCommunication,
                    timeProvider = timeProvider,
                    developerLogger = developerLogger,
                    scope = scope,
                    capabilityClientConfig = wearableCapabilityConfig,
                )
            }
        } finally {
            DeveloperLogger.d(
                tag,
                prefix + firstLabel + separator + (Date().time - systemStateStart) + suffix
            )
        }

        val secondLabel = run {
            val offset = (LogMessageKeySeed.seed() xor 0xffffb256.toInt()).toShort().toInt()
            val seed = LogMessageKeySeed.seed()
            val key = ((seed.inv() or 0x6035) and (seed or 0xffff9fca.toInt())).toShort().toInt()
            val codes = IntArray(27)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (offset + index) - key)
                index++
            }
            String(codes, 0, index)
        }
        val settingsStart = Date().time
        try {
            // Keeps an existing service. Otherwise it is built on the orchestrator's scope with
            // the core's persistence.
            settingsSyncingService = settingsSyncingService ?: watchCommunication?.let { watchCommunication ->
                SettingsSyncingService(
                    watchCommunication,
                    scope,
                    developerLogger,
                    wearableCapabilityConfig,
                    core.persistence
                )
            }
        } finally {
            DeveloperLogger.d(
                tag,
                prefix + secondLabel + separator + (Date().time - settingsStart) + suffix
            )
        }
    }

    /**
     * Does nothing without a validation job. An unfinished job is joined with runBlocking, which
     * blocks the calling thread. The done line is logged whether or not the call had to wait.
     */
    private fun waitForWhiteboxValidation() {
        core.whiteboxValidationJob?.let { job ->
            val completed = job.isCompleted
            val tag = KeyTableStringDecoder.decode("", (ValidationKeySeed.seed() xor 0x7ff7).toShort())
            if (!completed) {
                // Log message, decoded at runtime.
                val waitingMessage = run {
                    val seed = ValidationKeySeed.seed()
                    val key = ((seed.inv() or 0xffff91db.toInt()) and (seed or 0x6e24)).toShort().toInt()
                    val codes = IntArray(73)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CodePointCodec.forCodePoint(codePoint)
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                developerLogger.i(tag, waitingMessage)
                runBlocking {
                    job.join()
                }
            }
            // Log message, decoded at runtime.
            val doneMessage = run {
                val key = (LogTagKeySeed.seed() xor 0x7c1a).toShort().toInt()
                val seed = LogTagKeySeed.seed()
                // mask equals (seed xor 0x15e6).inv(), because 0xffffea19 is the 32-bit inverse of
                // 0x15e6.
                val mask = ((seed.inv() or 0xffffea19.toInt()) and (seed or 0x15e6)).toShort().toInt()
                val codes = IntArray(28)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    var value = codec.toValue(codePoint)
                    // (key and index) + (key or index) equals key + index, and the loop below adds
                    // value to it.
                    var total = (key and index) + (key or index)
                    while (value != 0) {
                        val sum = total xor value
                        value = (value and total) shl 1
                        total = sum
                    }
                    // (total and mask) + (total or mask) equals total + mask.
                    codes[index] = codec.fromValue((total and mask) + (total or mask))
                    index++
                }
                String(codes, 0, index)
            }
            developerLogger.i(tag, doneMessage)
        }
    }

    /**
     * The cast holds because the init block registers an ActivityLifeCycleManager for this key.
     * Only the managers that exist are handed over, and the bulk data manager also goes to the
     * certificate manager.
     */
    private fun setupAppLifeCycleManager(certificateManager: ICertificateManager?) {
        val activityLifeCycleManager =
            InjectedValues.get(IAppLifeCycleManager::class) as ActivityLifeCycleManager
        bulkDataManager?.let { bulkDataManager ->
            certificateManager?.setBulkDataManager(bulkDataManager)
            activityLifeCycleManager.bulkDataManager = bulkDataManager
        }
        settingsSyncManager?.let {
            activityLifeCycleManager.settingsSyncManager = it
        }
        InjectedValues.getValueOrNull(IShareService::class)?.let {
            activityLifeCycleManager.shareService = it
        }
    }

    internal var restoreDataJob: Job? = null

    fun txStateManagerRecalculate() {
          txStateManager.recalculate()
    }

    /**
     * Does nothing when the registered watch communication is missing or is not a
     * WatchCommunication.
     */
    internal fun toggleWearOSFeature(isWearOSSupported: Boolean) {
        (watchCommunication as? WatchCommunication)?.updateWearOSFeatureSwitch(isWearOSSupported)
    }

    private val cgmScope: CoroutineScope = coroutineScope

    /**
     * Opens the CgmKit Room database under the given name with the key store manager and returns
     * the database half of the pair. checkNotNull throws when no key store manager exists.
     */
    private fun createDatabase(databaseName: String): RoomDatabase =
        CgmKitRoomDatabase.create(ContextProvider.context, checkNotNull(keyStoreManager), databaseName).first

    /**
     * Returned by exportSecureData to every caller. Like the other shared flows here it has no
     * replay, so collectors see only later statuses.
     */
    internal val statusFlow = MutableSharedFlow<ExportStatus>()

    /**
     * Blocks until whitebox validation is done, then starts one export run over the app database
     * followed by the caller's databases. A call made while a run is active only returns the
     * status flow, and its configurations are ignored.
     */
    fun exportSecureData(
        exportConfiguration: ExportConfiguration,
        databaseConfigurations: List<DatabaseConfiguration>,
    ): Flow<ExportStatus> {
        waitForWhiteboxValidation()
        val cryptoProvider = cgmCore.config.whiteboxProvider.cryptoProvider

        // Rebuilds the configuration name from its encoded code points
        val configKey = (MersenneTwister.seed() xor 0x5a96).toShort()
        val configStep = (MersenneTwister.seed() xor 0x7b5a).toShort()
        val configCodes = IntArray(20)
        val configCursor = StringCursor("")
        var configLength = 0
        while (configCursor.hasNext()) {
            val codePoint = configCursor.next()
            val charSet = CharacterSet.forChar(codePoint)
            configCodes[configLength] =
                charSet.fromCode(((configLength * configStep) xor configKey.toInt()) + charSet.toCode(codePoint))
            configLength++
        }
        val appDbConfig = DatabaseConfiguration(
            String(configCodes, 0, configLength),
            ::createDatabase,
        )

        // The app database configuration always comes first, ahead of the caller's list.
        val additionalConfiguration = mutableListOf(appDbConfig)
        additionalConfiguration.addAll(databaseConfigurations)

        // A fresh run needs every queued job to have ended. The queue is cleared before the two
        // new jobs are added.
        if (jobQueue.isEmpty() || jobQueue.all { !it.isActive }) {
            jobQueue.clear()
            // A new generator per run, built with the shared disk space provider and the core's
            // certificate manager.
            secureExportGenerator = SecureExportGenerator(
                developerLogger,
                eventLogger,
                diskSpaceProvider,
                cgmCore.config.runtimeInfo,
                cryptoProvider,
                scope,
                cgmCore.certificateManager,
            ).also {
                developerLogger.i(
                    tag = EnvironmentChecker.decode(
                        "",
                        (RandomSource2.seed() xor 0x1698).toShort(),
                        (RandomSource2.seed() xor 0x3731).toShort(),
                    ),
                    DiagnosticHelper.decode("", (RandomSource.seed() xor 0x1e48).toShort()),
                )
            }

            // Rebuilds the coroutine name from its encoded code points
            val exportJobKey = (ValueCache.seed() xor 0xad9).toShort()
            val exportJobCodes = IntArray(40)
            val exportJobCursor = StringCursor("")
            var exportJobLength = 0
            while (exportJobCursor.hasNext()) {
                val codePoint = exportJobCursor.next()
                val charSet = CharacterSet.forChar(codePoint)
                val key = KeyTable.keys[exportJobLength % KeyTable.keys.size]
                exportJobCodes[exportJobLength] = charSet.fromCode(
                    (key.toInt() xor (exportJobKey + exportJobKey + exportJobLength)) + charSet.toCode(codePoint),
                )
                exportJobLength++
            }

            // The export itself runs on the orchestrator's scope without blocking this call.
            jobQueue.add(
                scope.launch(CoroutineName(String(exportJobCodes, 0, exportJobLength))) {
                    ExportSecureDataAction(this@CgmOrchestrator, exportConfiguration, additionalConfiguration)()
                },
            )
            // Reads secureExportGenerator when it starts, so it follows the generator made for
            // this run.
            jobQueue.add(
                scope.launch(
                    CoroutineName(
                        CryptoUtils.decode(
                            "",
                            (StateRegisters.seed() xor 0xcdc).toShort(),
                            (StateRegisters.seed() xor 0x50f1).toShort(),
                        ),
                    ),
                ) {
                    secureExportGenerator?.statusFlow?.collect(ExportStatusCollector(this@CgmOrchestrator))
                },
            )
        }

        return statusFlow.asSharedFlow()
    }

    private var activeJob: Job? = null

    /**
     * Returns an error when no health data configuration exists. With a registered
     * HealthDataService, it re-creates the service only when the stored activation value is
     * present and not true. Otherwise it builds, creates and registers a new service.
     */
    suspend fun activateHealthDataService(
        enabledOperations: List<SupportedHealthDataOperation>
    ): HealthDataServiceError? {
        return if (cgmCore.config.healthDataConfiguration == null) {
            HealthDataServiceError.HealthDataConfigurationNotAvailable
        } else {
            val existing = InjectedValues.getValueOrNull(IHealthDataService::class)
            when (existing) {
                is HealthDataService -> {
                    val activated = cgmCore.persistence.keyValueDAOWrapper.getValueWithNoFilter(InternalKey.HDS_IS_HEALTH_DATA_SERVICE_ACTIVATED_KEY.rawKey)
                    var error: HealthDataServiceError? = null
                    // Re-create the existing service only when it is stored as not activated
                    if (activated != null && !activated.toBoolean()) {
                        error = (InjectedValues.get(IHealthDataService::class) as? HealthDataService)?.create(enabledOperations)
                    }
                    return error
                }

                else -> {}
            }

            // Reached when nothing is registered, or when the registered service is not a
            // HealthDataService.
            val service = run {
                val healthDataKeyManager = HealthDataKeyManager()
                HealthDataService(
                    checkNotNull(cgmCore.config.healthDataConfiguration),
                    scope,
                    developerLogger,
                    cgmCore.persistence.workoutActivityRepository,
                    cgmCore.persistence.aggregatedActivityRepository,
                    cgmCore.persistence.sleepRepository,
                    healthDataKeyManager,
                    HealthDataService.makeHealthDataStatus(healthDataKeyManager)
                )
            }
            val activateHealthDataServiceError = service.create(enabledOperations)
            // Registered only when create reports no error. After a failure nothing is registered,
            // and the next call builds a fresh service.
            if (activateHealthDataServiceError == null) {
                InjectedValues.set(IHealthDataService::class, service)
            }
            activateHealthDataServiceError
        }
    }
}
