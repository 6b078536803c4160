package com.fendaria.coresdk.cgmkit.cgmorchestrator

import android.content.Context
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
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.CloudEGV
import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.GcsConfig
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SecureNetworkManager
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.UDPServerManager
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataService
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.CloudReadingsWriter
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
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.dataanalyticsservice.DataAnalyticsService
import com.fendaria.coresdk.cgmkit.dataanalyticsservice.IDataAnalyticsService
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.ActivityLifeCycleManager
import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.IAppLifeCycleManager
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
import com.fendaria.coresdk.cgmkit.systemservice.CgmEngine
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
import com.fendaria.coresdk.cgmkit.txstatemanager.ITxStateManager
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Creates the CGM services and registers them in [InjectedValues].
 */
internal class CgmOrchestrator(
    context: Context,
    private val coroutineScope: CoroutineScope,
    private val cgmCore: CgmCore,
    private val txStateManager: ITxStateManager,
    private val cloudReadingsWriter: CloudReadingsWriter<CloudEGV>?
) {

    var secureNetworkingProvider: ISecureNetworkingProvider? = null
    var primaryJob: Job? = null
    var udpServerManager: UDPServerManager? = null
    var secureNetworkManager: SecureNetworkManager? = null
    var namedValuesManager: NamedValuesManager? = null
    var secureExportGenerator: SecureExportGenerator? = null
    var systemStateSyncingService: SystemStateSyncingService? = null
    var settingsSyncManager: SettingsSyncManager? = null
    var settingsSyncingService: SettingsSyncingService? = null
    var secondaryJob: Job? = null
    var adaptiveDataService: AdaptiveDataService? = null
    var bulkDataManager: IBulkDataManager? = null

    var cgmEngine: CgmEngine
    var pendingJobs: Queue<Job> = LinkedList<Job>()
    val restorationStatusFlow: MutableSharedFlow<Result<RestorationStatus, AdaptiveDataServiceError>> =
        MutableSharedFlow()
    val semaphore: Semaphore = Semaphore(1, true)
    val exportStatusFlow: MutableSharedFlow<ExportStatus> = MutableSharedFlow()
    val diskSpaceProvider: DiskSpaceProvider = DiskSpaceProvider()
    val contextBasedMutex: ContextBasedMutex = ContextBasedMutex()

    val timeStateManager: TimeStateManager

    val acmProvider: AcmProvider

    val alertsService: IAlertsService

    init {
        val osServicesName = run {
            val key = (StringConstantsJ.value() xor 0x3db9).inv().toShort().toInt()
            val chars = IntArray(23)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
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
        try {
            val wearHelper =
                WearableHelper.getInstance(Wearable.getDataClient(context), developerLogger)
            val watchCommunication = WatchCommunication(wearHelper, eventLogger, developerLogger)
            InjectedValues.set(IWatchCommunication::class, watchCommunication)
        } finally {
            val executionTime = Date().time - start
            DeveloperLogger.d(logTag, "$messagePrefix$watchCommunicationName$durationPrefix$executionTime$durationSuffix")
        }

        val diskSpaceStart = Date().time
        try {
            val diskSpaceConfig: DiskSpaceConfig = cgmCore.config.diskSpaceConfig
            InjectedValues.set(
                IDiskSpaceService::class,
                DiskSpaceService(diskSpaceProvider, diskSpaceConfig, cgmCore.developerLogger)
            )
        } finally {
            val executionTime = Date().time - diskSpaceStart
            DeveloperLogger.d(logTag, "$messagePrefix$osServicesName$durationPrefix$executionTime$durationSuffix")
        }

        val notificationConflictConfig: NotificationConflictConfiguration? =
            cgmCore.config.notificationConflictConfig?.takeIf { it.isNotificationConflictServiceEnabled }
        if (notificationConflictConfig != null) {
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
                DeveloperLogger.d(logTag, "$messagePrefix$osServicesName$durationPrefix$executionTime$durationSuffix")
            }
        }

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
            InjectedValues.set(ITimeLossService::class, TimeLossService(txStateManager, cgmCore.developerLogger))
        } finally {
            val executionTime = Date().time - timeLossStart
            DeveloperLogger.d(logTag, "$messagePrefix$timeLossName$durationPrefix$executionTime$durationSuffix")
        }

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
        timeStateManager = try {
            TimeStateManager(cgmCore.eventLogger, coroutineScope)
        } finally {
            val executionTime = Date().time - timeStateManagerStart
            DeveloperLogger.d(logTag, "$messagePrefix$timeStateManagerName$durationPrefix$executionTime$durationSuffix")
        }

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
            val activityLifeCycleManager = ActivityLifeCycleManager(coroutineScope, developerLogger)
            InjectedValues.set(IAppLifeCycleManager::class, activityLifeCycleManager)
            val coroutineName = CipherUtils.decode("", (ConstantSourceD.value() xor 0x4bd6).toShort())
            // The lifecycle manager is started on the main thread
            coroutineScope.launch(Dispatchers.Main + CoroutineContextName(coroutineName)) {
                activityLifeCycleManager.start()
            }
        } finally {
            val executionTime = Date().time - appLifeCycleStart
            DeveloperLogger.d(logTag, "$messagePrefix$appLifeCycleName$durationPrefix$executionTime$durationSuffix")
        }

        val authManagerName = MethodNameDecoder.decode("", (ArgumentNameDecoder.value() xor 0x6ae7).toShort())
        val authManagerStart = Date().time
        try {
            InjectedValues.set(IAuthManager::class, runBlocking { createAuthManager() } as Injectable)
            // The auth manager also serves as the access token provider
            InjectedValues.set(AccessTokenProvider::class, InjectedValues.get(IAuthManager::class) as Injectable)
        } finally {
            val executionTime = Date().time - authManagerStart
            DeveloperLogger.d(logTag, "$messagePrefix$authManagerName$durationPrefix$executionTime$durationSuffix")
        }

        val acmProviderFirstKey = ConstantSourceD.value()
        val acmProviderName = ConstantKeyC.decode(
            "",
            (acmProviderFirstKey xor 0x5cab).toShort(),
            (ConstantSourceD.value() xor 0x5947).toShort()
        )
        val acmProviderStart = Date().time
        acmProvider = try {
            val acmServiceRepository: AcmServiceRepository = cgmCore.persistence.acmServiceRepository
            val appId: UUID = cgmCore.config.appId
            val runtimeInfo: RuntimeInformation = cgmCore.config.runtimeInfo
            AcmProvider(acmServiceRepository, appId, runtimeInfo, cgmCore.developerLogger)
        } finally {
            val executionTime = Date().time - acmProviderStart
            DeveloperLogger.d(logTag, "$messagePrefix$acmProviderName$durationPrefix$executionTime$durationSuffix")
        }

        val gcsConfig: GcsConfig? = cgmCore.config.gcsConfig
        if (gcsConfig != null) {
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
            val bleStateMonitor = InjectedValues.get(IBleStateMonitor::class) as IBleStateMonitor
            CgmEngine(coroutineScope, bleStateMonitor, persistenceEventMonitor, developerLogger)
        } finally {
            val executionTime = Date().time - cgmEngineStart
            DeveloperLogger.d(logTag, "$messagePrefix$cgmEngineName$durationPrefix$executionTime$durationSuffix")
        }

        val databaseError = cgmCore.didFailToInitDatabase
        if (databaseError != null) {
            persistenceEventMonitor.onBadDataEvent(DBError.UnrecoverableSqlError(Exception(databaseError)))
        } else {
            coroutineScope.launch {
                onDatabaseReady()
            }
        }

        val timeProvider = InjectedValues.get(ITimeProvider::class) as ITimeProvider
        val alertsDelegateName = FallbackAction.decode(
            "",
            (ConstantKeyE.value() xor 0x58c2).toShort(),
            (ConstantKeyE.value() xor 0x383c).toShort()
        )
        val alertsDelegateStart = Date().time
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
        val alertSettings: AlertSettings = try {
            runBlocking {
                cgmCore.config.alertSettingsFactory.currentSettings(persistence.userAlertsRepository)
            }
        } finally {
            val executionTime = Date().time - alertSettingsStart
            DeveloperLogger.d(logTag, "$messagePrefix$alertSettingsName$durationPrefix$executionTime$durationSuffix")
        }

        // The DND alert is enabled but no notification conflict service is available
        if (alertSettings.getAlertAttributes(AlertIdentifier.DndPermissionsDenied).isPlatformEnabled &&
            InjectedValues.getValueOrNull(INotificationConflictService::class) as INotificationConflictService? == null
        ) {
            val logger = developerLogger
            val dndTagFirstKey = ConstantKeyD.value()
            val dndTag = ClassNameDecoderB.decode(
                "",
                (dndTagFirstKey xor 0x5ffc).toShort(),
                (ConstantKeyD.value() xor 0x7b60).toShort()
            )
            val dndMessage = run {
                val key = (StateRegisters.value() xor 0x14d9).toShort().toInt()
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

        val alertsServiceFirstKey = (ConstantKeyD.value() xor 0x3f87).toShort()
        val alertsServiceSecondKey = ConstantKeyD.value()
        val alertsServiceName =
            RandomSource2.decode("", alertsServiceFirstKey, (alertsServiceSecondKey xor 0x635e).toShort())
        val alertsServiceStart = Date().time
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
            InjectedValues.set(IAlertsMediator::class, AlertsMediator(alertsService))
        } finally {
            val executionTime = Date().time - alertsMediatorStart
            DeveloperLogger.d(logTag, "$messagePrefix$alertsMediatorName$durationPrefix$executionTime$durationSuffix")
        }

        if (cgmCore.config.wearableCapabilityConfig != null && WearableHelper.isWearOS()) {
            (watchCommunication as? WatchCommunication)?.updateWearOSFeatureSwitch(true)
            setupWearableCapability(timeProvider, cgmCore.config.wearableCapabilityConfig)
        }

        val cgmSystemServiceName = run {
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
                setupMessagingService(messageServiceConfig, null, cgmCore.config.followServiceConfig != null)
            } finally {
                val executionTime = Date().time - messagingStart
                DeveloperLogger.d(logTag, "$messagePrefix$messagingName$durationPrefix$executionTime$durationSuffix")
            }
        }

        (InjectedValues.getValueOrNull(ISettingsService::class) as SettingsService?)?.let { settingsService ->
            settingsService.developerLogger = developerLogger
        }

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
}
