package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.alertsservice.IAlertsMediator
import com.fendaria.coresdk.cgmkit.alertsservice.interfaces.IAlertsService
import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.networkconfiguration.NetworkConfiguration
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.AcmProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.CloudEGV
import com.fendaria.coresdk.cgmkit.cloudcomms.gfc.IGFCManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.OkHttpNetworkClient
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SecureNetworkManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SecureNetworkURLConfig
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.PKISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.api.ISessionKeyProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.api.IUserCertificateManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.model.PKISecureNetworkingURLConfig
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.UDPServerManager
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataService
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.CloudReadingsWriter
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.RestorationStatus
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthManager
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.IBulkDataTxDataDelegate
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateManagerConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManager
import com.fendaria.coresdk.cgmkit.cloudservices.gcs.GcsService
import com.fendaria.coresdk.cgmkit.cloudservices.gcs.IGcsService
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.IMessagingService
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.MessagingService
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.MessagingServiceConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.NamedValuesManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.IDeviceBatteryService
import com.fendaria.coresdk.cgmkit.osservices.diskspace.IDiskSpaceService
import com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice.INotificationConflictService
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.sessionkeymanager.SessionKeyManager
import com.fendaria.coresdk.cgmkit.systemservice.CgmEngine
import com.fendaria.coresdk.cgmkit.systemservice.CgmSystemService
import com.fendaria.coresdk.cgmkit.systemservice.exportservice.SecureExportGenerator
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationCatalogSource
import com.fendaria.coresdk.cgmkit.timeintegration.TimeStateManager
import com.fendaria.coresdk.cgmkit.timelossstatemanager.ITimeLossService
import com.fendaria.coresdk.cgmkit.txstatemanager.ITxStateManager
import com.fendaria.coresdk.cgmkit.txstatemanager.TxStateManager
import com.fendaria.coresdk.cgmkit.txstatemanager.VoidTxStateManager
import com.fendaria.coresdk.cgmkit.utils.ContextBasedMutex
import com.fendaria.coresdk.cgmkit.watchcommunication.IWatchCommunication
import com.fendaria.coresdk.cgmkit.watchcommunication.SettingsSyncingService
import com.fendaria.coresdk.cgmkit.watchcommunication.SystemStateSyncingService
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.ConstantKeyE
import com.fendaria.sdkutils.reflect.BlockReader
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.TxStateLogCollector
import com.fendaria.sdkutils.reflect.StringDecoder5
import com.fendaria.sdkutils.reflect.ClassNameDecoder
import com.fendaria.sdkutils.reflect.ConstantKeyD
import com.fendaria.sdkutils.reflect.ConstructorNameDecoder
import com.fendaria.sdkutils.reflect.IntSourceE
import com.fendaria.sdkutils.reflect.ConstantKeyC
import com.fendaria.sdkutils.reflect.StringConstantsJ
import com.fendaria.sdkutils.reflect.IntSourceF
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.util.ArrayDeque
import java.util.Queue
import java.util.UUID
import java.util.concurrent.Semaphore

class CgmOrchestrator private constructor(
    private val core: CgmCore,
) {

    private val orchestratorScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    var secureNetworkingProvider: ISecureNetworkingProvider? = null

    var gfcJob: Job? = null

    private var udpServerManager: UDPServerManager? = null

    var secureNetworkManager: SecureNetworkManager? = null

    var namedValuesManager: NamedValuesManager? = null
        private set

    private var secureExportGenerator: SecureExportGenerator? = null

    var systemStateSyncingService: SystemStateSyncingService? = null

    var settingsSyncManager: SettingsSyncManager? = null
        private set

    var settingsSyncingService: SettingsSyncingService? = null

    var gfcCheckJob: Job? = null

    var adaptiveDataService: AdaptiveDataService? = null

    var bulkDataManager: IBulkDataManager? = null

    private val txStateManager: ITxStateManager = TxStateManager(
        txStateLogUploader = core.txLogCollector,
        developerLogger = developerLogger,
        scope = orchestratorScope
    )

    private val cloudReadingsWriter: CloudReadingsWriter<CloudEGV>? = null

    private var jobQueue: Queue<Job> = ArrayDeque()

    private val restorationStatusFlow =
        MutableSharedFlow<Result<RestorationStatus, AdaptiveDataServiceError>>(
            replay = 1, extraBufferCapacity = 1
        )

    private val restoreSemaphore = Semaphore(1)

    private val contextMutex = ContextBasedMutex()

    val timeStateManager: TimeStateManager = TimeStateManager()

    private val acmProvider = AcmProvider(
        bulkDataManager,
        scope = orchestratorScope,
        developerLogger = developerLogger
    )

    private lateinit var engine: CgmEngine

    val alertsService: IAlertsService = InjectedValues.get<IAlertsService>()

    val alertsMediator: IAlertsMediator
        get() = InjectedValues.get<IAlertsMediator>()

    val appId: UUID
        get() = core.config.appId

    val appSoftwareNumber
        get() = core.config.runtimeInfo.softwareNumber

    val clientPersistence
        get() = core.clientPersistence

    val developerLogger: IDeveloperLogger
        get() = core.developerLogger

    val deviceBatteryService: IDeviceBatteryService?
        get() = InjectedValues.getValueOrNull<IDeviceBatteryService>()

    val diskSpaceService: IDiskSpaceService
        get() = InjectedValues.get<IDiskSpaceService>()

    val eventLogger
        get() = core.eventLogger

    val keyStoreManager
        get() = core.keyStoreManager

    val notificationConflictService: INotificationConflictService?
        get() = InjectedValues.getValueOrNull<INotificationConflictService>()

    val persistenceEventMonitor
        get() = core.persistenceEventMonitor

    val systemAnalytic
        get() = core.config.systemAnalyticConfig?.systemAnalytic

    val timeLossService: ITimeLossService
        get() = InjectedValues.get<ITimeLossService>()

    val watchCommunication: IWatchCommunication?
        get() = InjectedValues.getValueOrNull<IWatchCommunication>()

    fun getAcmProvider(): AcmProvider {
        return acmProvider
    }

    fun configureNetworking(config: NetworkConfiguration, delegate: IBulkDataTxDataDelegate?) {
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
                        codes[index] = decoder.fromCode(decoder.toCode(ch) - (key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
            )

            // Safety check: prevent duplicate networking setup
            if (bulkDataManager == null && namedValuesManager == null && settingsSyncManager == null) {
                val authManager = InjectedValues.get<IAuthManager>()
                val authStatus = authManager.getAuthStatus()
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
                        return
                    }
                }

                // Extract the account id from the auth state.
                val appAddress = (authStatus as? AuthStatus.Authenticated)
                    ?.authenticatedState?.accountId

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

                setupCertificates(certificateManager)
            } else {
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
        prepareNetworking()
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
        if (pkiProvider != null) {
            pkiProvider.setUrlConfig(
                PKISecureNetworkingURLConfig(config.apiGatewayBaseURL, gcsBaseUrl, appInstanceTokenUrl)
            )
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
                developerLogger.d(
                    compositeToken,
                    CryptoUtils.decodePair(
                        "",
                        (MethodNameDecoder.key() xor 0x3a64).toShort(),
                        (MethodNameDecoder.key() xor 0x9d8).toShort()
                    )
                )
                val authManager = InjectedValues.getValueOrNull<IAuthManager>() as? AuthManager
                authManager?.initializeAppInstanceTokenManager(provider)
            }
        }

        // 3. Configure GCS Service with secure networking
        val gcsService = InjectedValues.getValueOrNull<IGcsService>() as? GcsService
        gcsService?.setSecureNetworkProvider(secureNetworkingProvider)

        // 4. Initialize certificate manager networking
        secureNetworkManager?.let { manager ->
            certificateManager.initializeNetworking(manager)
        }

        // 5. Set up the cloud services when an API gateway is configured
        if (!config.apiGatewayBaseURL.isNullOrEmpty()) {
            setupCloudServices(config, appAddress, transmitterId, delegate, isFollower)
        }

        // 6. Verify BulkDataManager was created
        if (bulkDataManager == null) {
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

    private suspend fun activateMedicationDataService(source: MedicationCatalogSource) =
        contextMutex.withLock {
            core.activateMedicationDataService(source)
        }

    fun restoreInitialData(scope: CoroutineScope): Flow<Result<RestorationStatus, AdaptiveDataServiceError>> {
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
                        networkingError = SecureNetworkingResult.Error.NotConfigured
                    )
                )
            )
        }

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
                        networkingError = SecureNetworkingResult.Error.NotConfigured
                    )
                )
            )
        }

        restoreSemaphore.acquire()

        try {
            val shouldStart = gfcJob?.isActive != true
            if (shouldStart) {
                if (adaptiveDataService == null) {
                    adaptiveDataService = AdaptiveDataService(
                        config = core.config.adaptiveDataConfig,
                        developerLogger = developerLogger,
                        fastingGlucoseRepository = core.persistence.fastingGlucoseRepository,
                        medicationEventRepository = core.persistence.medicationEventRepository,
                        nutritionEventRepository = core.persistence.nutritionEventRepository,
                        workoutActivityRepository = core.persistence.workoutActivityRepository,
                        userEventRepository = core.persistence.userEventRepository,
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

                gfcJob = scope.launch(
                    CoroutineName(CryptoUtils.decode("", (RandomSource.key() xor 0x1524).inv().toShort()))
                ) {
                    adaptiveDataService?.restoreInitialData()?.collect { status ->
                        restorationStatusFlow.emit(status)
                    }
                }
            } else {
                developerLogger.i(
                    compositeToken,
                    KeyTable.decode("", (ConstantKeyD.key() xor 0x4a0).toShort())
                )
            }

            return restorationStatusFlow.asSharedFlow()
        } finally {
            restoreSemaphore.release()
        }
    }

    private suspend fun setupGFCCheckSubscriptions(scope: CoroutineScope, gfcManager: IGFCManager?) {
        val shouldUpdateGFCStatus = cgmEngine
            .getKeyValueWithNoFilter(getKey = InternalKey.SHOULD_UPDATE_GFC_STATUS.rawKey, clazz = Boolean::class.java) ?: false
        val isGeofenceCheckRequired = cgmEngine
            .getKeyValueWithNoFilter(getKey = InternalKey.IS_GEOFENCE_CHECK_REQUIRED.rawKey, clazz = Boolean::class.java) ?: true

        if (shouldUpdateGFCStatus) {
            // GFC status update is required
            if (gfcManager != null) {
                val authManager = InjectedValues.getValueOrNull<IAuthManager>() as? AuthManager
                authManager?.updateGFCStatus(gfcManager)
            }
        } else if (isGeofenceCheckRequired) {
            gfcCheckJob = scope.launch(
                CoroutineName(ConstructorNameDecoder.decode("", (ConstantKeyD.key() xor 0x736b).toShort()))
            ) {
                gfcManager?.startGeofenceCheck()
            }
        }
    }

    fun setupMessagingService(
        messagingServiceConfiguration: MessagingServiceConfiguration?,
        customerMessageManager: UDPServerManager?,
        isAGPWithoutPhoneSupportEnabled: Boolean
    ) {
        val existingService = InjectedValues.getValueOrNull<IMessagingService>() as? MessagingService

        if (existingService == null) {
            messagingServiceConfiguration?.let { config ->
                val service = MessagingService(
                    customerMessageRepository = core.persistence.customerMessageRepository,
                    scope = orchestratorScope,
                    messagingServiceConfig = config,
                    runtimeInfo = core.config.runtimeInfo,
                    eventLogger = eventLogger,
                    isAGPWithoutPhoneSupportEnabled = isAGPWithoutPhoneSupportEnabled
                )
                service.setCustomerMessageManager(customerMessageManager)
                InjectedValues.set(IMessagingService::class, service)
            }
        } else {
            existingService.setCustomerMessageManager(customerMessageManager)
        }
    }

    fun updateWearableState(
        isWearableActivate: Boolean
    ) {
        val provider = InjectedValues.get<ITimeProvider>()
        if (core.config.wearableCapabilityConfig != null && isWearableActivate) {
            updateWearableState(
                timeProvider = provider,
                wearableConfig = core.config.wearableCapabilityConfig
            )

            val cgmSystemService = InjectedValues.get<ICgmSystemService>() as? CgmSystemService
            cgmSystemService?.updateSystemStateSyncingService(systemStateSyncingService = systemStateSyncingService)
        }
        else {
            systemStateSyncingService = null
            settingsSyncingService = null
            val cgmSystemService = InjectedValues.get<ICgmSystemService>() as? CgmSystemService
            cgmSystemService?.updateSystemStateSyncingService(systemStateSyncingService = null)
        }
    }

    fun updateWearableConnectionState() {
        txStateManager.recalculate()
    }

    suspend fun awaitTXHandler() {
        // A void manager publishes no TX states.
        val manager = txStateManager
        if (manager !is VoidTxStateManager) {
            manager.txStatePublisher.collect(TxStateLogCollector)
        }
    }

    fun requestInitialDataFromPhone(timeProvider: ITimeProvider) {
        orchestratorScope.launch(
            Dispatchers.IO + CoroutineName(
                StateRegisters.decodePair(
                    "",
                    (IntSourceE.key() xor 0x5b84).toShort(),
                    (IntSourceE.key() xor 0x7179).toShort()
                )
            )
        ) {
            watchCommunication?.requestInitialData(timeProvider)
        }
    }

    private suspend fun createAuthManager(cgmCore: CgmCore) = withContext(Dispatchers.IO) {
        AuthManager(cgmCore, developerLogger)
    }

    private fun createSecureNetworkManager(
        accountId: String?,
        certificateManagerConfig: CertificateManagerConfiguration,
        certificateManager: ICertificateManager,
        apiGatewayBaseUrl: String?,
        isFollower: Boolean
    ): SecureNetworkManager {
        val keyManagerFactoryProvider = { certificateManager.getKeyManagerFactory() }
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
                    core.config.systemAnalyticConfig?.networkInterceptor?.let { addInterceptor(it) }
                }.build()
            )
        )
    }

    private fun createSecureNetworkingProvider(
        gcsBaseUrl: String?,
        apiGatewayBaseUrl: String?,
        appInstanceTokenUrl: String?,
        certificateManager: ICertificateManager,
        secureNetworkManager: SecureNetworkManager
    ): ISecureNetworkingProvider {
        val userCertManager = object : IUserCertificateManager {
            override suspend fun getUserCertificate() = certificateManager.getUserCertificate()
        }
        val sessionKeyManager = createSessionKeyManager(secureNetworkManager)
        val sessionKeyProvider = object : ISessionKeyProvider {
            override suspend fun getSessionKey() = sessionKeyManager.getSessionKey()
        }
        return PKISecureNetworkingProvider(
            secureNetworkManager,
            PKISecureNetworkingURLConfig(apiGatewayBaseUrl, gcsBaseUrl, appInstanceTokenUrl),
            userCertManager,
            sessionKeyProvider,
            developerLogger
        )
    }

    private fun createSessionKeyManager(secureNetworkManager: SecureNetworkManager): SessionKeyManager {
        // Persistence events of the session key repository go to the event monitor.
        (core.persistence.sessionKeyManagerRepository as? PersistenceEventPublisher)
            ?.setPersistenceEventListener(persistenceEventMonitor)
        return SessionKeyManager(
            developerLogger,
            core.persistence.sessionKeyManagerRepository,
            secureNetworkManager,
            orchestratorScope
        )
    }

    companion object
}
