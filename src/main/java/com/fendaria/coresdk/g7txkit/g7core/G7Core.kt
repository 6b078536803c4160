package com.fendaria.coresdk.g7txkit.g7core

import android.app.AlarmManager
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.fendaria.cgmfoundation.ContextProvider
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cgmorchestrator.CgmCore
import com.fendaria.coresdk.cgmkit.cgmorchestrator.CgmOrchestrator
import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.CgmConfig
import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.CgmKitIntervalsConfig
import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.networkconfiguration.NetworkConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BleStateMonitor
import com.fendaria.sdkutils.reflect.BleStateCollector2
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.persistence.IClientPersistence
import com.fendaria.coresdk.cgmkit.txstatemanager.ITxStateManager
import com.fendaria.coresdk.cgmkit.utils.AlarmManagerEventFactory
import com.fendaria.coresdk.cgmkit.watchcommunication.IWatchCommunication
import com.fendaria.coresdk.g7txkit.bulkdata.BulkDataCoreMonitor
import com.fendaria.coresdk.g7txkit.eventloggerhelper.initializeEventLogger
import com.fendaria.coresdk.g7txkit.persistence.CgmCoreRoomDatabase
import com.fendaria.coresdk.g7txkit.txservice.TxService
import com.fendaria.coresdk.g7txkit.txstatemanager.G7TxStateManager
import com.fendaria.coresdk.g7txkit.txstatemanager.IG7TxStateManagerClient
import com.fendaria.coresdk.g7txkit.watchCommunication.RecordsSyncingService
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The G7 kit: builds the shared CGM core and its orchestrator, the G7 transmitter service and its
 * state manager, and keeps the foreground service running while a transmitter is paired.
 * One instance per process, made by [create].
 */
class G7Core private constructor(
    context: Context,
    private val config: G7CoreConfig,
    private val scope: CoroutineScope,
) {
    private val txTickTimeProvider = G7CoreTxTickTimeProvider()
    private val database: CgmCoreRoomDatabase
    private var bulkDataCoreMonitor: BulkDataCoreMonitor? = null
    internal val blePermissionMonitor: BlePermissionMonitor
    val devLogger: IDeveloperLogger
    val eventLogger: IEventLogger
    internal val txService: TxService
    val bleStateMonitor: IBleStateMonitor
    var cgmOrchestrator: CgmOrchestrator
        private set
    internal var recordSyncingService: RecordsSyncingService? = null
        private set

    val bulkDataManager: IBulkDataManager?
        get() = cgmOrchestrator.bulkDataManager

    val clientPersistence: IClientPersistence
        get() = cgmOrchestrator.clientPersistence

    val txStateManager: IG7TxStateManagerClient
        get() = InjectedValues.get(IG7TxStateManagerClient::class) as IG7TxStateManagerClient

    val txStaticInfo: G7StaticInfo?
        get() = txService.transmitterStaticInfo

    internal val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class) as ITimeProvider

    internal val _internalTxStateManager: ITxStateManager
        get() = InjectedValues.get(ITxStateManager::class) as ITxStateManager

    init {
        ContextProvider.create(context)
        val cgmConfig = CgmConfig(
            appId = config.appId,
            runtimeInfo = config.runtimeInfo,
            timeServerUrl = config.timeServerUrl,
            developerLoggerConfig = config.developerLoggerConfig,
            eventLoggerConfig = config.eventLoggerConfig,
            diskSpaceConfig = config.diskSpaceConfig,
            deviceBatteryConfig = config.deviceBatteryConfig,
            notificationConflictConfig = config.notificationConflictConfig,
            intervals = CgmKitIntervalsConfig(
                config.intervals.signalLoss,
                config.intervals.pairingUnsuccessful,
                config.intervals.pairingTakingTooLong
            ),
            authManagerConfig = config.authManagerConfig,
            inMemoryDatabase = config.inMemoryDatabase,
            alertSettingsFactory = config.alertSettingsFactory,
            rootCertificate = config.pkiRootCertificate,
            gcsConfig = config.gcsConfig,
            penDataConfiguration = config.penDataConfiguration,
            dataSource = config.dataSource,
            healthDataConfiguration = config.healthDataConfiguration,
            whiteboxProvider = config.whiteboxProvider,
            messageServiceConfig = config.messagingServiceConfiguration,
            wearableCapabilityConfig = config.wearableCapabilityConfig,
            adaptiveDataConfig = config.adaptiveDataConfig,
            systemAnalyticConfig = config.systemAnalyticConfig,
        )
        AlarmManagerEventFactory.create(EventReceiver())
        val cgmCore = CgmCore(context, scope, cgmConfig, txTickTimeProvider)
        database = CgmCoreRoomDatabase.create(context, cgmCore.keyStoreManager)
        blePermissionMonitor = BlePermissionMonitor()
        InjectedValues.set(BlePermissionMonitor::class, blePermissionMonitor)
        devLogger = cgmCore.developerLogger
        eventLogger = cgmCore.eventLogger
        val txServiceRepository = database.txServiceRepository
        txService = TxService(
            context,
            scope,
            txServiceRepository,
            devLogger,
            txTickTimeProvider,
            eventLogger,
            config.g7TxConfiguration,
            config.supportedProducts,
            config.dataSource,
        )
        txService.certificateManager = cgmCore.certificateManager
        blePermissionMonitor.permissionGranted(context)

        val txStateManager = G7TxStateManager(scope, txService = txService, developerLogger = devLogger)
        InjectedValues.set(ITxStateManager::class, txStateManager)
        InjectedValues.set(IG7TxStateManagerClient::class, txStateManager)

        val bleStateMonitor = BleStateMonitor(scope, devLogger)
        this.bleStateMonitor = bleStateMonitor
        InjectedValues.set(IBleStateMonitor::class, bleStateMonitor)

        cgmOrchestrator = CgmOrchestrator(context, scope, cgmCore, txStateManager)

        initializeEventLogger(
            eventLogger,
            txStateManager,
            txService,
            blePermissionMonitor,
            bleStateMonitor,
            scope,
            devLogger,
            context.getSharedPreferences(TX_STATIC_INFO_PREFERENCES_NAME, Context.MODE_PRIVATE),
            clientPersistence.keyValueDAOWrapper,
            timeProvider,
        )

        val wearableCapabilityConfig = config.wearableCapabilityConfig
        val watchCommunication = InjectedValues.getValueOrNull(IWatchCommunication::class)
        if (wearableCapabilityConfig != null && watchCommunication != null) {
            recordSyncingService = RecordsSyncingService(
                watchCommunication,
                txService,
                txServiceRepository,
                timeProvider,
                scope,
                devLogger,
                isWatch = false,
                capabilityClientConfig = wearableCapabilityConfig,
            )
        }

        scope.launch(Dispatchers.Main) {
            watchTxSessionState(context)
        }
        // The adapter is re-read on each transmitter state, and location services are watched while pairing.
        scope.launch(Dispatchers.Main) {
            txStateManager.txStatePublisher.collect(BleStateCollector2(bleStateMonitor))
        }
    }

    private val bulkDataTxDelegate = G7CoreBulkDataTxDelegate(this)

    fun initializeNetworking(networkConfiguration: NetworkConfiguration) {
        if (bulkDataManager == null && bulkDataCoreMonitor == null) {
            cgmOrchestrator.initializeNetworking(networkConfiguration, bulkDataTxDelegate)
            bulkDataManager?.let { manager ->
                val monitor = BulkDataCoreMonitor(
                    scope, txService, config.swNumber, config.appVersion, devLogger, config.isDtwEnabled
                )
                bulkDataCoreMonitor = monitor
                monitor.setBulkDataManager(manager, recordSyncingService)
            }
        }
    }

    /**
     * Starts the foreground service. Where the system does not allow it from the background, an
     * exact alarm starts it through [G7ForegroundServiceReceiver].
     */
    internal fun startForegroundServices(context: Context) {
        try {
            G7CoreService.start(context)
        } catch (e: ForegroundServiceStartNotAllowedException) {
            val intent = Intent(context, G7ForegroundServiceReceiver::class.java)
            intent.action = G7ForegroundServiceReceiver.INTENT_ACTION
            val broadcast = PendingIntent.getBroadcast(
                context,
                1,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    timeProvider.currentTime.epochTime,
                    broadcast
                )
            }
        }
    }

    companion object {
        // The name of the transmitter static-info preferences is among the code's hidden strings
        private const val TX_STATIC_INFO_PREFERENCES_NAME = ""

        internal var foregroundServiceNotification: Notification? = null
            private set

        private var instance: G7Core? = null

        /** The instance; throws IllegalStateException until [create] has run. */
        val g7Core: G7Core
            @JvmName("requireG7Core")
            get() = instance ?: throw IllegalStateException("G7Core has not been created")

        fun getG7Core(): G7Core = g7Core

        fun create(
            context: Context,
            g7CoreConfig: G7CoreConfig,
            foregroundServiceNotification: Notification,
            coroutineScope: CoroutineScope,
        ) {
            check(instance == null) { "G7Core has already been created" }
            this.foregroundServiceNotification = foregroundServiceNotification
            instance = G7Core(context, g7CoreConfig, coroutineScope)
        }

        fun destroy() {
            instance = null
            foregroundServiceNotification = null
        }
    }
}
