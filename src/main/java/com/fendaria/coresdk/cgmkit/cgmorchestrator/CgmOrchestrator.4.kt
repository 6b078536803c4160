package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.alertsservice.interfaces.IAlertsService
import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.networkconfiguration.NetworkConfiguration
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.UDPServerManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.IBulkDataTxDataDelegate
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManager
import com.fendaria.coresdk.cgmkit.cloudservices.followService.FollowService
import com.fendaria.coresdk.cgmkit.cloudservices.followService.IFollowService
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.CloudService
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.NamedValuesManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.ShareService
import com.fendaria.coresdk.cgmkit.dataanalyticsservice.DataAnalyticsService
import com.fendaria.coresdk.cgmkit.dataanalyticsservice.IDataAnalyticsService
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.ActivityLifeCycleManager
import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.IAppLifeCycleManager
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.pendataservice.IPenDataService
import com.fendaria.coresdk.cgmkit.pendataservice.PenDataService
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase
import com.fendaria.coresdk.cgmkit.systemservice.CgmEngine
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.SettingsService
import com.fendaria.coresdk.cgmkit.watchcommunication.SettingsSyncingService
import com.fendaria.coresdk.cgmkit.watchcommunication.SystemStateSyncingService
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
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Suppress("SpellCheckingInspection", "kotlin:S1128", "RedundantSuppression", "unused", "UnusedReceiverParameter")
internal class CgmOrchestrator {

    private val scope: CoroutineScope
    private val core: CgmCore
    private val alertsService: IAlertsService
    private val persistence: CgmKitRoomDatabase
        get() = core.persistence
    private val bleStateMonitor: IBleStateMonitor
        get() = InjectedValues.get(IBleStateMonitor::class)
    private var namedValuesManager: NamedValuesManager? = null

    private fun getInternalKeysSettingsService(): IInternalKeysSettingsService {
        return InjectedValues.get(IInternalKeysSettingsService::class)
    }

    private var settingsSyncManager: SettingsSyncManager? = null
    private var bulkDataManager: IBulkDataManager? = null

    private var secureNetworkingProvider: ISecureNetworkingProvider? = null

    private var udpServerManager: UDPServerManager? = null

    private var systemStateSyncingService: SystemStateSyncingService? = null
    private var settingsSyncingService: SettingsSyncingService? = null

    private var cgmEngine: CgmEngine

    private fun getOrCreateNamedValuesManager(secureNetworkingProvider: ISecureNetworkingProvider): NamedValuesManager {
        return (namedValuesManager ?: NamedValuesManager(secureNetworkingProvider, eventLogger)).also {
            namedValuesManager = it
        }
    }

    @Suppress("KotlinConstantConditions")
    private fun initializeCommonNetworking(
        networkConfiguration: NetworkConfiguration,
        userReferenceGuid: String?,
        serviceRegionName: String?,
        bulkDataTxDataDelegate: IBulkDataTxDataDelegate?,
        cgmKitIsActive: Boolean
    ) {
        if (!userReferenceGuid.isNullOrEmpty()) {
            @Suppress("RedundantNullableReturnType", "USELESS_CAST")
            val secureNetworkingProvider = this.secureNetworkingProvider as ISecureNetworkingProvider?
            if (secureNetworkingProvider != null) {
                val settingsSyncConfig = networkConfiguration.settingsSyncConfig
                if (settingsSyncConfig != null) {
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
                            bulkDataManager.updateServiceRegionName(serviceRegionName)
                        }
                    } ?: BulkDataManager(
                        scope = scope,
                        dataSource = core.config.dataSource,
                        bulkDataConfiguration = bulkDataConfig,
                        persistence = persistence,
                        eventLogger = eventLogger,
                        devLoggerImplementation = core.devLoggerImplementation,
                        secureNetworkingProvider = secureNetworkingProvider,
                        userReferenceGuid = UUID.fromString(userReferenceGuid),
                        bulkDataTxDataDelegate = bulkDataTxDataDelegate,
                        serviceRegionName = serviceRegionName ?: ""
                    )
                }

                val httpManager = RequestSecureTransitManager(
                    secureNetworkingProvider,
                    developerLogger
                )

                udpServerManager =
                    UDPServerManager(
                        UUID.fromString(userReferenceGuid),
                        httpManager,
                        developerLogger
                    )

                InjectedValues.apply {
                    var cloudService: ICloudService? = InjectedValues.getValueOrNull(ICloudService::class)
                    if (cloudService == null) {
                        cloudService = CloudService(
                            httpManager
                        )
                        InjectedValues.set<ICloudService>(ICloudService::class, cloudService)
                    }
                    (getValueOrNull(IDataAnalyticsService::class) as? DataAnalyticsService)?.setUdpServerManager(
                        udpServerManager
                    )

                    (getValueOrNull(IFollowService::class) as? FollowService)?.setFollowManager(
                        udpServerManager
                    )

                    udpServerManager?.let {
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
                            cloudService = it,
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
                        codes[index] = codec.fromValue((offset and value) + (value or offset))
                        index = (index or 1) + (index and 1)
                    }
                    String(codes, 0, index)
                }
                scope.launch(CoroutineName(bulkDataJobName)) {
                    bulkDataManager?.upload()
                }

                setupMessagingService(
                    core.config.messageServiceConfig ?: networkConfiguration.messageServiceConfiguration,
                    udpServerManager,
                    cgmKitIsActive
                )

                (InjectedValues.getValueOrNull(IPenDataService::class) as? PenDataService)?.setUdpServerManager(
                    udpServerManager
                )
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
                val key = ((seed.inv() or 0x4534) and (seed or 0xffffbacb.toInt())).toShort().toInt()
                val codes = IntArray(26)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    val doubled = key + key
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
                index = (index or 1) + (index and 1)
            }
            String(codes, 0, index)
        }
        val systemStateStart = Date().time
        try {
            systemStateSyncingService = systemStateSyncingService ?: watchCommunication?.let { watchCommunication ->
                SystemStateSyncingService(
                    cgmEngine = cgmEngine,
                    watchCommunication = watchCommunication,
                    timeProvider = timeProvider,
                    developerLogger = developerLogger,
                    scope = scope,
                    watchCommunicationConfig = wearableCapabilityConfig,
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
                val mask = ((seed.inv() or 0xffffea19.toInt()) and (seed or 0x15e6)).toShort().toInt()
                val codes = IntArray(28)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    var value = codec.toValue(codePoint)
                    var total = (key and index) + (key or index)
                    while (value != 0) {
                        val sum = total xor value
                        value = (value and total) shl 1
                        total = sum
                    }
                    codes[index] = codec.fromValue((total and mask) + (total or mask))
                    index++
                }
                String(codes, 0, index)
            }
            developerLogger.i(tag, doneMessage)
        }
    }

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

}
