package com.fendaria.coresdk.cgmkit.cgmorchestrator

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.alertsservice.IAlertsMediator
import com.fendaria.coresdk.cgmkit.alertsservice.interfaces.IAlertsService
import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.networkconfiguration.NetworkConfiguration
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.AcmProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.gfc.IGFCManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SecureNetworkManager
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.UDPServerManager
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataService
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.RestorationStatus
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.IBulkDataTxDataDelegate
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateManagerConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManager
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.MessagingServiceConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.NamedValuesManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.interfaces.SystemAnalyticDelegate
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.IDeviceBatteryService
import com.fendaria.coresdk.cgmkit.osservices.diskspace.IDiskSpaceService
import com.fendaria.coresdk.cgmkit.osservices.keystore.IKeyStoreManager
import com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice.INotificationConflictService
import com.fendaria.coresdk.cgmkit.persistence.IClientPersistence
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventMonitor
import com.fendaria.coresdk.cgmkit.timeintegration.TimeStateManager
import com.fendaria.coresdk.cgmkit.timelossstatemanager.ITimeLossService
import com.fendaria.coresdk.cgmkit.watchcommunication.IWatchCommunication
import com.fendaria.coresdk.cgmkit.watchcommunication.SettingsSyncingService
import com.fendaria.coresdk.cgmkit.watchcommunication.SystemStateSyncingService
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CgmOrchestrator {
    /**
     * Properties with getters resolve from device on every read instead of once. The getOrNull
     * ones may be absent and must be null-checked by callers.
     */
    private val device: Device by inject()
    private val context  by inject<Context>()

    internal var restoreDataJob: Job? = null

    val timeStateManager by inject<TimeStateManager>()
    private val txStateManager : TxStateManager
        get() = device.get()
    internal val alertsMediator: IAlertsMediator
        get() = device.get()
    val notificationConflictService: INotificationConflictService?
        get() = device.getOrNull()
    val watchCommunication: IWatchCommunication?
        get() = device.getOrNull()
    val clientPersistence: IClientPersistence
        get() = device.get()
    val appId: UUID
        get() = device.get()
    val appSoftwareNumber: String
        get() = device.get()
    val settingsSyncManager: SettingsSyncManager?
        get() = device.getOrNull()
    val namedValuesManager: NamedValuesManager?
        get() = device.getOrNull()
    val timeLossService by inject<ITimeLossService>()
    internal val alertsService by inject<IAlertsService>()
    val eventLogger by inject<IEventLogger>()
    internal val systemAnalyticMonitor: SystemAnalyticDelegate?
        get() = device.getOrNull()
    val developerLogger by inject<IDeveloperLogger>()
    val diskSpaceService by inject<IDiskSpaceService>()
    val deviceBatteryService: IDeviceBatteryService?
        get() = device.getOrNull()
    val persistenceEventMonitor: PersistenceEventMonitor
        get() = device.get()
    val acmProvider: AcmProvider
        get() = device.get()
    val keyStoreManager: IKeyStoreManager
        get() = device.get()

    /**
     * These stay null until initializeNetworking or initializePKINetworking assigns them.
     */
    internal var adaptiveDataService: AdaptiveDataService? = null
    internal var secureNetworkManager: SecureNetworkManager? = null
    internal var secureNetworkingProvider: ISecureNetworkingProvider? = null
    var bulkDataManager: IBulkDataManager? = null
        internal set
    internal var settingsSyncingService: SettingsSyncingService? = null
    internal var systemStateSyncingService: SystemStateSyncingService? = null
    internal var gfcJob: Job? = null

    /**
     * Synchronized so that overlapping calls cannot interleave the provider, manager and job
     * assignments below. initializePKINetworking does not take this lock.
     */
    @Synchronized
    fun initializeNetworking(
        networkConfig: NetworkConfiguration,
        txInfoDelegate: IBulkDataTxDataDelegate?
    ) {
        txStateManager.addObserver(txStateSubscriber)
        secureNetworkingProvider = SecureNetworkingProvider()
        val txInfoManager: TxInfoManager? =
            SecureNetworkingCloudServicesExtensions.setupTransmitterInfoManager(
                context,
                this,
                networkConfig
            )

        // The cast depends on the assignment a few lines up. Reordering these steps or assigning
        // another ISecureNetworkingProvider type there would make it throw.
        bulkDataManager = SecureNetworkingCloudServicesExtensions.setupBulkDataManager(
            context,
            networkConfig,
            txInfoManager,
            txInfoDelegate,
            secureNetworkingProvider as SecureNetworkingProvider
        )

        // The transmitter id is read once, here, from the most recent state. Later state changes
        // do not reach this network manager through this call.
        secureNetworkManager =
            SecureNetworkingCloudServicesExtensions.setupNetworkManager(
                context,
                networkConfig,
                txStateManager.mostRecentState.transmitterId,
                bulkDataManager,
                this
            ).also {
                // This links the two managers both ways: the network manager reports to the bulk
                // data manager, and the bulk data manager keeps a reference back. When
                // bulkDataManager is null, the delegate becomes null and no back-link is made.
                it.delegate = bulkDataManager
                bulkDataManager?.networkManager = it
            }

        adaptiveDataService = SecureNetworkingCloudServicesExtensions.setupAdaptiveDataService(
            context,
            this,
            UDPServerManager(
                serverAddress = Server.G7_US_PROD.server,
                serverPort = Server.G7_US_PROD.port,
                appId = appId
            )
        )
        // The collector runs in its own scope, not tied to any caller's lifecycle. It keeps
        // running until gfcJob is cancelled or the consent flow completes.
        gfcJob = CoroutineScope(Job()).launch {
            // With no gfcManager, the call returns at once and the job finishes without collecting
            // anything.
            setupGFCCheckSubscriptions(this, secureNetworkingProvider?.gfcManager)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun initializePKINetworking(
        networkConfig: NetworkConfiguration,
        transmitterId: String?,
        txInfoDelegate: IBulkDataTxDataDelegate?,
        certificateManager: ICertificateManager,
        certManagerConfig: CertificateManagerConfiguration,
        accountId: String?,
        gcsUrl: String?,
        appInstanceTokenUrl: String?,
    ) {
        secureNetworkingProvider = SecureNetworkingProvider()
        txStateManager.addObserver(txStateSubscriber)
        val txInfoManager: TxInfoManager? = SecureNetworkingCloudServicesExtensions.setupTransmitterInfoManager(
            context,
            this,
            networkConfig,
        )
        bulkDataManager = secureNetworkingProvider?.createBulkDataManager(context, txInfoManager, txInfoDelegate)

        // As in initializeNetworking, the cast depends on the provider created at the top of this
        // method.
        secureNetworkManager = (secureNetworkingProvider as SecureNetworkingProvider).setupPKINetworkManager(
            context,
            systemAnalyticMonitor,
            appId,
            timeStateManager,
            networkConfig,
            securityService = IosSupportedProtocolServiceExtension().securityService,
            PKINetworkManager.HelperParms(
                transmitterId,
                certificateManager,
                bulkDataManager,
                certManagerConfig,
                accountId,
                gcsUrl,
                appInstanceTokenUrl
            ),
            coroutineScope = CoroutineScope(Job()),
        )
        // Only the server address comes from powerOn. The port is still G7_US_PROD's.
        adaptiveDataService = secureNetworkingProvider?.createAdaptiveDataService(context, this, UDPServerManager(
            serverAddress = powerOn.adaStoreAndForwardUrl.server,
            serverPort = Server.G7_US_PROD.port,
            appId = appId
        ))
        gfcJob = CoroutineScope(Job()).launch {
            setupGFCCheckSubscriptions(this, secureNetworkingProvider?.gfcManager)
        }
    }

    @VisibleForTesting
    internal suspend fun registerTxSnLogger() {
        try {
            val pairings = PairingQueries(
                Phoenix.shared().database.get()
            )
            // Only the first pairing row is used. With no pairings, txsn is null and the error
            // branch logs instead.
            val txPairings = pairings.transmitterPairingsRowMappingQuery.run(pairings.driver)
                .executeAsList()
            // Pick any known Tx Serial Number to get the etid
            val txsn = txPairings.firstOrNull()?.sharedTransmitterSn
            val cgmGen = txPairings.firstOrNull()?.cgmGen
            if (txsn != null) {
                logger("txsn_registry") {
                    "Bulkdata Network Manager Initialized"
                }
                // The etid line is written only when the same row also has a CGM generation. A
                // serial number without one is logged only under txsn_registry.
                if (cgmGen != null) {
                    developerLogger.d(SerialNumber(txsn).etid, cgmGen) {
                        "initializeBulkDataNetworking"
                    }
                }
            } else {
                logger("txsn_registry") {
                    "ERROR: Tx serial number is not available at time of initialization."
                }
            }
        } catch (e: AssertionError) {
            developerLogger.e {
                "PhoenixError: Unable to get database: ${e.message}"
            }
        }
    }

    /**
     * Non-private entry point that delegates to requestInitialData, so the enabled check still
     * applies.
     */
    internal fun requestInitialDataFromPhone(timeProvider: ITimeProvider) {
        requestInitialData(timeProvider)
    }


    /**
     * Suspends for as long as the consent flow emits. Null statuses are skipped, and only non-null
     * ones are logged.
     */
    @VisibleForTesting
    internal suspend fun setupGFCCheckSubscriptions(
        scope: CoroutineScope,
        gfcManager: IGFCManager?
    ) = gfcManager?.getGfcConsentFlow()?.collect { status ->
        status?.let { gfcStatus ->
            logger(CloudCommsLogCategories.GFC) { "setupSubscriptions - gfc consent flow - GFC Consent status: ${gfcStatus.name}" }
        }
    }

    /**
     * Throws unless one of the networking initializers has already set adaptiveDataService.
     * Callers must set up networking first.
     */
    fun restoreInitialData(scope: CoroutineScope): Flow<Result<RestorationStatus, AdaptiveDataServiceError>> {
        return adaptiveDataService?.restoreInitialData(scope)
            ?: throw RuntimeException(GDC.cgmOrchestrator().adaptiveDataService().serviceShouldNotBeNullText)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun setupMessagingService(
        messagingServiceConfiguration: MessagingServiceConfiguration?,
        udpServerManager: UDPServerManager?,
        isFollow: Boolean,
    ) {
        // A missing configuration or server manager ends setup here, and no messaging service is
        // created.
        if (messagingServiceConfiguration == null || udpServerManager == null) {
            logger(LogCategories.INIT) { "Not initializing messaging service since device is iOS follower" }
            return
        }
        //Create and initialize components
        val messagingServiceManager = MessagingService(InitializationConfig(          keystoreConfig = StoreConfig(
            protocolId = "FSL3AESKeychainProtocol",
            service = "NativlerService"
        ),
            cachedPairingData=ClientPairingCache.findLatestPairingCache(device),
            remoteAddresses = arrayListOf(
                NativlerManager.PairingRemoteAddress(
                    url = "android://nearby",
                    beacon = "WrongBeacon"
                ),
            ),
            maxSavedAdapters = 15,

            pairingAlertDelegate = null,

            automaticallyShouldAllowNewDevices = true,
            autoFollow =null,
            shouldTrackFollowingStatus = true,
            serviceDiscovery = NearbyServiceDiscovery(
              context = context,
                device = device
            )
        )
        )

       var clientService = NativlerManager.getClientService(messagingServiceManager)
        developerLogger.d(){ "Nativler Manager -> Client Service Created..."}

    }
    private fun requestInitialData(timeProvider: ITimeProvider) {
        // Nothing is requested while disabled or before adaptiveDataService exists. Monotonic time
        // is passed so wall-clock changes do not affect the request.
        if (isEnabled) {
            adaptiveDataService?.requestInitialData(timeProvider.monotonicNow())
        }
    }

    private fun initializeBulkDataManager(
        currentNetworkConfiguration: NetworkConfiguration?,
        cachedBulkDataNetworkManager: SecureNetworkManager?,
        transmitterSnCache: IBulkDataTxDataDelegate?,
        secureNetworkingProvider: ISecureNetworkingProvider?,
    ): IBulkDataManager? {
        // Wraps the cached network manager together with the provider's cache service. A null
        // provider passes a null cache service instead of skipping creation.
        val bulkDataManager = cachedBulkDataNetworkManager?.let { networkManager ->
            BulkDataManager(
                transmitterSnCache,
                networkManager,
                secureNetworkingProvider?.iCacheService,
                bulkDataLogger
            )
        }

        // A BulkDataManager built on the cached network manager always wins; the configuration is
        // only used to build one when no cached manager exists, and with neither present the
        // result is null.
        return bulkDataManager ?: when (currentNetworkConfiguration) {
            null -> null
            else -> {
                val txInfoManager: TxInfoManager? =
                    SecureNetworkingCloudServicesExtensions.setupTransmitterInfoManager(
                        context,
                        this,
                        currentNetworkConfiguration
                    )
                SecureNetworkingCloudServicesExtensions.setupBulkDataManager(
                    context,
                    currentNetworkConfiguration,
                    txInfoManager
                    , transmitterSnCache,
                )
            }
        }
    }

    private fun setupServices(txInfo: Pair<String, String?>) {
        // Everything in this block is skipped when no network manager has been set up, so
        // bulkDataManager and both syncing services keep their previous values.
        secureNetworkManager?.let { secureNetworkManager ->
            bulkDataManager =
                initializeBulkDataManager(
                    if (isPkiEnabled) null else currentNetworkConfiguration,
                    secureNetworkManager,
                    transmitterSnCache,
                    secureNetworkingProvider,
                )
            systemStateSyncingService =
                SecureNetworkingCloudServicesExtensions.startSystemStateSyncService(
                    powerOn,
                    LatestStorageAdaptor(clientPersistence),
                    txInfo.second
                )

            // The settings syncing service is created only when a SettingsSyncManager is
            // registered. Otherwise settingsSyncingService keeps its previous value.
            settingsSyncManager?.let {
                settingsSyncingService = SettingsSyncingService(
                    alertsMediator,
                    LatestStorageAdaptor(clientPersistence),
                    developerLogger,
                    txInfo.second,
                    it,
                    namedValuesManager,
                )
            }
        }
        // Runs whether or not a network manager exists, so the persistence monitor is refreshed on
        // every setup.
        updatePersistenceMonitor()
    }

    fun txStateManagerRecalculate() {
          txStateManager.recalculate()
    }

    internal fun toggleWearOSFeature(isWearOSSupported: Boolean) {
        watchCommunication?.toggleWearOSFeature(isWearOSSupported)
    }

    companion object

}
