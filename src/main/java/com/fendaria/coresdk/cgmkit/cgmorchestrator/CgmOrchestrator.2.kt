/*
 * Builds and connects the orchestrator's networking stack: a secure network manager, a secure
 * networking provider, a bulk data manager, an adaptive data service and the syncing services.
 * initializeNetworking and setupNetworking write the shared fields secureNetworkManager,
 * secureNetworkingProvider and bulkDataManager, and setupServices and the bulk data helpers read
 * them later. setupServices rebuilds services only when a network manager already exists.
 * setupNetworking updates an existing manager's URLs or creates a new one, then adopts or builds a
 * PKI provider and passes the results to the auth manager, the GCS service, the certificate
 * manager and bulk data setup. Several small helpers only forward a numeric code and their
 * arguments to dispatch.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.coresdk.cgmkit.txstatemanager.TxStateManager

// Members of another version of CgmOrchestrator, moved out of CgmOrchestrator.kt, which keeps this version's
// (initializeNetworking over initializePKINetworking, CgmUserCertificateManager/CgmSessionKeyProvider, the
// watch syncing services of initializeWatchSyncingServices). These name classes and members that no file of this
// version holds (BuildConfig.secureNetworking, Prod/VoidSecureNetworkingProvider, TxInfoManager, Server, Phoenix,
// PairingQueries, SerialNumber, SecureNetworkingCloudServicesExtensions, LatestStorageAdaptor, dispatch(code, args)).
class CgmOrchestrator {

    /**
     * Passes the five values to the SecureNetworkManager constructor in the same order, with no
     * checks or defaults added.
     */
    private fun createSecureNetworkManager(
        serverUrl: String,
        certificateManagerConfiguration: CertificateManagerConfiguration,
        certificateManager: ICertificateManager,
        appInstanceId: String,
        isSecure: Boolean
    ): SecureNetworkManager {
        return SecureNetworkManager(
            serverUrl,
            certificateManagerConfiguration,
            certificateManager,
            appInstanceId,
            isSecure
        )
    }

    private fun createSecureNetworkingProvider(
        accountId: String,
        deviceId: String,
        appInstanceId: String,
        certificateManager: ICertificateManager,
        secureNetworkManager: SecureNetworkManager
    ): ISecureNetworkingProvider? {
        // The build-time flag alone decides between the Prod and the Void provider, whatever the
        // other arguments are.
        val isSecureNetworkingEnabled = BuildConfig.secureNetworking

        // Lambda that creates a RoomDatabase with the given name using the instance's context.
        val roomDbFactoryLambda: (String) -> RoomDatabase = { dbName ->
            createRoomDatabase(dbName)
        }

        // The Prod provider reuses the engine's dbManager. Only the Void provider receives the
        // lambda, so it creates its databases by name through createRoomDatabase, and only when it
        // calls the lambda.
        return if (isSecureNetworkingEnabled) {
            ProdSecureNetworkingProvider(
                accountId,
                deviceId,
                appInstanceId,
                certificateManager,
                secureNetworkManager,
                cgmCore.cgmEngine.dbManager
            )
        } else {
            VoidSecureNetworkingProvider(
                accountId,
                deviceId,
                appInstanceId,
                certificateManager,
                secureNetworkManager,
                roomDbFactoryLambda
            )
        }
    }

    /**
     * Creates a RoomDatabase instance using the instance's context.
     *
     * @param dbName The name of the database to create.
     * @return A new instance of RoomDatabase.
     */
    private fun createRoomDatabase(dbName: String): RoomDatabase {
        // Each call builds a new database object, so two calls with the same name return two
        // separate instances.
        return Room.databaseBuilder(context, CgmKitRoomDatabase::class.java, dbName).build()
    }

    /**
     * Resolved by the inject() delegate, so the Device is looked up when it is first used, not
     * when the orchestrator is constructed.
     */
    private val device: Device by inject()

    /**
     * The getter runs on every access, so it reflects device.getOrNull() at that moment and may be
     * null.
     */
    internal val systemAnalyticMonitor: SystemAnalyticDelegate?
        get() = device.getOrNull()

    /**
     * Synchronized on the instance, so concurrent calls run one after another; each call replaces
     * the provider and managers that an earlier call created.
     */
    @Synchronized
    fun initializeNetworking(
        networkConfig: NetworkConfiguration,
        txInfoDelegate: IBulkDataTxDataDelegate?
    ) {
        // Registered first; the transmitterId used below is read from
        // txStateManager.mostRecentState at the time of the call.
        txStateManager.addObserver(txStateSubscriber)
        // The cast passed to setupBulkDataManager below relies on this new
        // SecureNetworkingProvider having just been stored.
        secureNetworkingProvider = SecureNetworkingProvider()
        // May be null and is passed on to the bulk data setup unchanged.
        val txInfoManager: TxInfoManager? =
            SecureNetworkingCloudServicesExtensions.setupTransmitterInfoManager(
                context,
                this,
                networkConfig
            )

        bulkDataManager = SecureNetworkingCloudServicesExtensions.setupBulkDataManager(
            context,
            networkConfig,
            txInfoManager,
            txInfoDelegate,
            secureNetworkingProvider as SecureNetworkingProvider
        )

        // The network manager and the bulk data manager point at each other: the bulk data manager
        // becomes the manager's delegate and gets the manager as its networkManager. If
        // bulkDataManager is null, the delegate is set to null and no back reference is made.
        secureNetworkManager =
            SecureNetworkingCloudServicesExtensions.setupNetworkManager(
                context,
                networkConfig,
                txStateManager.mostRecentState.transmitterId,
                bulkDataManager,
                this
            ).also {
                it.delegate = bulkDataManager
                bulkDataManager?.networkManager = it
            }

        // The UDP server address and port come from the fixed G7_US_PROD entry, not from
        // networkConfig.
        adaptiveDataService = SecureNetworkingCloudServicesExtensions.setupAdaptiveDataService(
            context,
            this,
            UDPServerManager(
                serverAddress = Server.G7_US_PROD.server,
                serverPort = Server.G7_US_PROD.port,
                appId = appId
            )
        )
        // The scope has its own Job and no parent, so the work outlives this call until gfcJob is
        // cancelled. gfcManager is null when the provider is null.
        gfcJob = CoroutineScope(Job()).launch {
            setupGFCCheckSubscriptions(this, secureNetworkingProvider?.gfcManager)
        }
    }

    @VisibleForTesting
    internal suspend fun registerTxSnLogger() {
        // Only AssertionError is caught; any other exception from the database or query reaches
        // the caller.
        try {
            val pairings = PairingQueries(
                Phoenix.shared().database.get()
            )
            // Both the serial and the generation come from the first row. An empty result leaves
            // both null and takes the error branch.
            val txPairings = pairings.transmitterPairingsRowMappingQuery.run(pairings.driver)
                .executeAsList()
            // Pick any known Tx Serial Number to get the etid
            val txsn = txPairings.firstOrNull()?.sharedTransmitterSn
            val cgmGen = txPairings.firstOrNull()?.cgmGen
            if (txsn != null) {
                logger("txsn_registry") {
                    "Bulkdata Network Manager Initialized"
                }
                // The etid debug line needs both values; a serial with no generation still logs
                // the initialization message.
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
            // Logs the assertion's message instead of rethrowing, so registration just ends.
            developerLogger.e {
                "PhoenixError: Unable to get database: ${e.message}"
            }
        }
    }

    /**
     * Nothing is requested while disabled or when adaptiveDataService is null; the timestamp comes
     * from the monotonic clock.
     */
    private fun requestInitialData(timeProvider: ITimeProvider) {
        if (isEnabled) {
            adaptiveDataService?.requestInitialData(timeProvider.monotonicNow())
        }
    }

    /**
     * Prefers building around a given network manager and falls back to the extension setup only
     * when no manager is given.
     */
    private fun initializeBulkDataManager(
        currentNetworkConfiguration: NetworkConfiguration?,
        cachedBulkDataNetworkManager: SecureNetworkManager?,
        transmitterSnCache: IBulkDataTxDataDelegate?,
        secureNetworkingProvider: ISecureNetworkingProvider?,
    ): IBulkDataManager? {
        // With a manager, a BulkDataManager is built directly; the cache service is null when the
        // provider is null.
        val bulkDataManager = cachedBulkDataNetworkManager?.let { networkManager ->
            BulkDataManager(
                transmitterSnCache,
                networkManager,
                secureNetworkingProvider?.iCacheService,
                bulkDataLogger
            )
        }

        // The fallback runs only when no manager is given; then a null configuration gives null.
        // setupServices always passes a non-null manager, so its calls never take this path.
        return bulkDataManager ?: when (currentNetworkConfiguration) {
            null -> null
            else -> {
                val txInfoManager: TxInfoManager? =
                    SecureNetworkingCloudServicesExtensions.setupTransmitterInfoManager(
                        context,
                        this,
                        currentNetworkConfiguration
                    )
                // The fallback builds from the configuration and transmitter info, with no
                // provider.
                SecureNetworkingCloudServicesExtensions.setupBulkDataManager(
                    context,
                    currentNetworkConfiguration,
                    txInfoManager
                    , transmitterSnCache,
                )
            }
        }
    }

    /**
     * txInfo.second is the value both syncing services receive.
     */
    private fun setupServices(txInfo: Pair<String, String?>) {
        // All rebuilding waits for a network manager; with PKI enabled the configuration argument
        // is null, so only the manager path can produce a bulk data manager.
        secureNetworkManager?.let { secureNetworkManager ->
            bulkDataManager =
                initializeBulkDataManager(
                    if (isPkiEnabled) null else currentNetworkConfiguration,
                    secureNetworkManager,
                    transmitterSnCache,
                    secureNetworkingProvider,
                )
            // Replaces the service set in the init block, backed by a fresh LatestStorageAdaptor
            // over clientPersistence.
            systemStateSyncingService =
                SecureNetworkingCloudServicesExtensions.startSystemStateSyncService(
                    powerOn,
                    LatestStorageAdaptor(clientPersistence),
                    txInfo.second
                )

            // With no settingsSyncManager, any earlier settingsSyncingService stays as it was.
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
        // Runs whether or not a network manager existed.
        updatePersistenceMonitor()
    }

    // Creates or updates the secure network manager and the PKI networking provider, then wires
    // them into the auth manager, the GCS service, the certificate manager and bulk data.
    private fun setupNetworking(
        networkConfig: NetworkConfiguration,
        bulkDataId: String? = null,
        txInfoDelegate: IBulkDataTxDataDelegate?,
        certificateManager: ICertificateManager,
        certificateManagerConfig: CertificateManagerConfiguration,
        clientId: String?,
        pkiCertificatePath: String?,
        pkiSessionKeyPath: String?
    ) {
        // Checked before any field is read or written.
        ensureInitialized()
        // Follow mode exists when followServiceConfig is set. It selects the FollowUserSessionKeys
        // endpoint in both branches and is passed to bulk data setup.
        val isFollowMode = cgmCore.config.followServiceConfig != null
        // The manager is read once, so the branch choice does not change when the field is
        // assigned below.
        val existingManager = secureNetworkManager
        // One tag, computed here from two seed values, is used by every log call in this method.
        val tagSeedA = _u1acfu1ada.`ࡡ`()
        val tagSeedB = _u1acfu1ada.`ࡡ`()
        val logTag = _u1acd.`_᫋_6`(
            "",
            ((tagSeedA.inv() or 0xffff9905.toInt()) and (tagSeedA or 0x66fa)).toShort(),
            (tagSeedB.inv() and 0x7012 or (0x7012.inv() and tagSeedB)).toShort()
        )
        // An existing manager only gets new URL configs; clientId, the auth manager and the crypto
        // providers are not applied to it again.
        if (existingManager != null) {
            existingManager.setUrlConfigs(SecureNetworkURLConfig(
                certificateManagerConfig.certificateManagementUrl,
                networkConfig.apiGatewayBaseURL,
                if (isFollowMode) Endpoint.FollowUserSessionKeys else Endpoint.SessionKeys
            ))
            // Each code point read is mapped through its glyph, increased by key xor index, and
            // stored until the reader has no more; the array holds at most 31 values.
            val updateKey = (u861_.`ࡡ`() xor 0xffff8934.toInt()).toShort()
            val updateChars = IntArray(31)
            val updateReader = u868u861("")
            var updateIndex = 0
            while (updateReader.`ࡳ`()) {
                val codePoint = updateReader.`_ᫎ`()
                val glyph = _u1ac9__2.___58(codePoint)
                var carry = glyph.`ࡨ`(codePoint)
                var sum = updateKey.toInt() xor updateIndex
                // Adds carry into sum using xor for the digits and a shifted and for the carries.
                // For example, sum 5 and carry 3 go through 6/2, 4/4 and 0/8, and end at 8.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                updateChars[updateIndex] = glyph.`_ᫀ_6`(sum)
                // (i and 1) + (i or 1) equals i + 1; for example, i = 2 gives 0 + 3 = 3.
                updateIndex = (updateIndex and 1) + (updateIndex or 1)
            }
            developerLogger.d(logTag, String(updateChars, 0, updateIndex))
        } else {
            // No manager exists yet, so one is built from scratch below.
            developerLogger.d(
                logTag,
                _u1ad6u1acd.`_᫝_6`(
                    "",
                    (u872u1ada.`ࡡ`() xor 0x7542).toShort(),
                    (u872u1ada.`ࡡ`() xor 0x5b42).toShort()
                )
            )
            val apiGatewayBaseURL = networkConfig.apiGatewayBaseURL
            // The same key manager provider goes to the HTTP client and to the network manager, so
            // both use certificateManager's keys.
            val keyManagerFactoryProvider = CertificateKeyManagerProvider(certificateManager)
            // Uses InjectedValues.get, while the later steps use getValueOrNull and accept a
            // missing value.
            val authManager = InjectedValues.get(IAuthManager::class)
            val urlConfig = SecureNetworkURLConfig(
                certificateManagerConfig.certificateManagementUrl,
                apiGatewayBaseURL,
                if (isFollowMode) Endpoint.FollowUserSessionKeys else Endpoint.SessionKeys
            )
            val runtimeInfo = cgmCore.config.runtimeInfo
            val keyResolver = cgmCore.config.whiteboxProvider.keyResolver
            val cryptoProvider = cgmCore.config.whiteboxProvider.cryptoProvider
            val logger = developerLogger
            // The lambda is stored, not called, so the app instance id is fetched only when the
            // manager asks for it.
            val appInstanceIdProvider: suspend () -> String = { fetchAppInstanceId() }
            // The interceptor is added only when the analytic configuration supplies one.
            val okHttpClient = OkHttpClient.Builder().apply {
                cgmCore.config.systemAnalyticConfig?.networkInterceptor?.let { addInterceptor(it) }
            }.build()
            val networkClient: INetworkClient = OkHttpNetworkClient(keyManagerFactoryProvider, okHttpClient)
            // A null clientId is passed as an empty string.
            secureNetworkManager = SecureNetworkManager(
                urlConfig,
                clientId ?: "",
                authManager,
                runtimeInfo,
                keyResolver,
                cryptoProvider,
                keyManagerFactoryProvider,
                logger,
                appInstanceIdProvider,
                networkClient
            )
            val createdSeed = _u1ad8u1ada.`ࡡ`()
            // Each stored value below is the code point's value plus (mask xor offset). offset is
            // 2 × base key + index × step key, and mask cycles through the table by index modulo
            // its size.
            val createdBaseKey = (createdSeed.inv() and 0x2ada or (0x2ada.inv() and createdSeed)).toShort()
            val createdStepKey = (_u1ad8u1ada.`ࡡ`() xor 0x6bb7).toShort()
            val createdChars = IntArray(28)
            val createdReader = u868u861("")
            var createdIndex = 0
            while (createdReader.`ࡳ`()) {
                val codePoint = createdReader.`_ᫎ`()
                val glyph = _u1ac9__2.___58(codePoint)
                val value = glyph.`ࡨ`(codePoint)
                val table = ___15.`ࡡ`
                val mask = table[createdIndex % table.size].toInt()
                val doubled = createdBaseKey.toInt() + createdBaseKey.toInt()
                val scaled = createdIndex * createdStepKey.toInt()
                val offset = (doubled and scaled) + (doubled or scaled)
                // (m or o) and (not m or not o) equals m xor o.
                createdChars[createdIndex] = glyph.`_ᫀ_6`(((mask or offset) and (mask.inv() or offset.inv())) + value)
                var increment = 1
                // Adds 1 to the index with the same carry technique.
                while (increment != 0) {
                    val next = createdIndex xor increment
                    increment = (increment and createdIndex) shl 1
                    createdIndex = next
                }
            }
            developerLogger.d(logTag, String(createdChars, 0, createdIndex))
        }
        // A provider that is already PKI keeps its identity and only gets a new URL config;
        // otherwise a new one is built, but only if a network manager exists.
        val pkiProvider = secureNetworkingProvider as? PKISecureNetworkingProvider
        if (pkiProvider != null) {
            pkiProvider.urlConfig = PKISecureNetworkingURLConfig(
                networkConfig.apiGatewayBaseURL,
                pkiCertificatePath,
                pkiSessionKeyPath
            )
            developerLogger.d(logTag, _u1acd_3.___62("", (_u1acfu1ada.`ࡡ`() xor 0x39f3).toShort()))
        } else {
            // With no network manager, secureNetworkingProvider stays as it was, possibly null.
            val networkManager = secureNetworkManager
            if (networkManager != null) {
                val providerSeed = u872u1ada.`ࡡ`()
                val providerKey = ((providerSeed.inv() or 0xffff8980.toInt()) and (providerSeed or 0x767f)).toShort()
                val providerChars = IntArray(33)
                val providerReader = u868u861("")
                var providerIndex = 0
                while (providerReader.`ࡳ`()) {
                    val codePoint = providerReader.`_ᫎ`()
                    val glyph = _u1ac9__2.___58(codePoint)
                    var carry = glyph.`ࡨ`(codePoint)
                    val table = ___15.`ࡡ`
                    val mask = table[providerIndex % table.size].toInt()
                    // shifted ends as 2 × providerKey + index; the stored value is (shifted xor
                    // mask) plus the code point's value.
                    var shifted = providerKey.toInt() + providerKey.toInt()
                    var indexCarry = providerIndex
                    while (indexCarry != 0) {
                        val partial = shifted xor indexCarry
                        indexCarry = (shifted and indexCarry) shl 1
                        shifted = partial
                    }
                    var increment = 1
                    var sum = shifted.inv() and mask or (mask.inv() and shifted)
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    providerChars[providerIndex] = glyph.`_ᫀ_6`(sum)
                    while (increment != 0) {
                        val next = providerIndex xor increment
                        increment = (increment and providerIndex) shl 1
                        providerIndex = next
                    }
                }
                developerLogger.d(logTag, String(providerChars, 0, providerIndex))
                val apiGatewayBaseURL = networkConfig.apiGatewayBaseURL
                // The delegating object exposes only the IUserCertificateManager side of
                // certificateManager.
                val userCertManager = object : IUserCertificateManager by certificateManager {}
                // The persistence event listener is attached before SessionKeyManager wraps the
                // same repository, and only when the repository publishes events.
                val repository = cgmCore.persistence.sessionKeyManagerRepository
                (repository as? PersistenceEventPublisher)?.setPersistenceEventListener(persistenceEventMonitor)
                val sessionKeyManager = SessionKeyManager(
                    developerLogger,
                    cgmCore.persistence.sessionKeyManagerRepository,
                    networkManager,
                    cgmScope
                )
                // Exposes only the ISessionKeyProvider side of the session key manager.
                val sessionKeyProvider = object : ISessionKeyProvider by sessionKeyManager {}
                val pkiUrlConfig = PKISecureNetworkingURLConfig(apiGatewayBaseURL, pkiCertificatePath, pkiSessionKeyPath)
                val logger = developerLogger
                // This new provider is what the auth manager and the GCS service receive below.
                secureNetworkingProvider = PKISecureNetworkingProvider(
                    networkManager,
                    pkiUrlConfig,
                    userCertManager,
                    sessionKeyProvider,
                    logger
                )
                val createdSeed = _u1ad6.`ࡡ`()
                developerLogger.d(
                    logTag,
                    _u1ac1u1acd.`_᫃`(
                        "",
                        (createdSeed.inv() and 0x7b87 or (0x7b87.inv() and createdSeed)).toShort(),
                        (_u1ad6.`ࡡ`() xor 0x6a01).toShort()
                    )
                )
            }
        }
        // The token manager is set up only when a provider exists, appInstanceTokenUrl is
        // non-empty and the injected auth manager is an AuthManager.
        val provider = secureNetworkingProvider
        if (provider != null) {
            val appInstanceTokenUrl = networkConfig.appInstanceTokenUrl
            if (!appInstanceTokenUrl.isNullOrEmpty()) {
                developerLogger.d(logTag, _u1acfu1acd.`_᫁_6`("", (_u1acfu1ada.`ࡡ`() xor 0x4153).toShort()))
                (InjectedValues.getValueOrNull(IAuthManager::class) as? AuthManager)
                    ?.initializeAppInstanceTokenManager(provider)
            }
        }
        (InjectedValues.getValueOrNull(IGcsService::class) as? GcsService)?.secureNetworkProvider =
            secureNetworkingProvider
        // The certificate manager gets whichever manager is current, reused or new.
        secureNetworkManager?.let { certificateManager.initializeNetworking(it) }
        // Bulk data setup is skipped when the gateway URL is null or empty.
        if (!networkConfig.apiGatewayBaseURL.isNullOrEmpty()) {
            setupBulkDataManager(networkConfig, clientId, bulkDataId, txInfoDelegate, isFollowMode)
        }
        // Checks the field after setup, so the error is also logged when setup was skipped.
        if (bulkDataManager == null) {
            val errorKey = (_u1add_.`ࡡ`() xor 0xffffb2fb.toInt()).toShort()
            val errorSeed = _u1add_.`ࡡ`()
            val errorShift = (errorSeed.inv() and 0x1b9a.inv() or (0x1b9a and errorSeed)).toShort()
            val errorChars = IntArray(74)
            val errorReader = u868u861("")
            var errorIndex = 0
            while (errorReader.`ࡳ`()) {
                val codePoint = errorReader.`_ᫎ`()
                val glyph = _u1ac9__2.___58(codePoint)
                // Stores the value minus (key + index) minus shift, since (k and i) + (k or i)
                // equals k + i.
                errorChars[errorIndex] = glyph.`_ᫀ_6`(
                    glyph.`ࡨ`(codePoint) -
                        ((errorKey.toInt() and errorIndex) + (errorKey.toInt() or errorIndex)) -
                        errorShift.toInt()
                )
                // Adds 1 to the index, the same as i + 1.
                errorIndex = (errorIndex or 1) + (errorIndex and 1)
            }
            developerLogger.e(logTag, String(errorChars, 0, errorIndex))
        }
        // The closing info line is logged every time, even after the error line.
        val doneSeed = _u866_6.`ࡡ`()
        developerLogger.i(logTag, ___15.`ࡡ`("", (doneSeed.inv() and 0x1c2 or (0x1c2.inv() and doneSeed)).toShort()))
    }

    /**
     * Gives systemStateSyncingService a value at construction; setupServices replaces it later.
     */
    init {
        systemStateSyncingService = SystemStateSyncingService(cgmEngine, cgmCore.config.watchConfig.systemStateWatchService, getDeveloperLogger())
    }

    /**
     * Passes both arguments to dispatch under a fixed code; the work itself happens inside
     * dispatch.
     */
    private fun configureWearableServices(timeProvider: ITimeProvider, config: WearableCapabilityConfig) {
        dispatch(227419, timeProvider, config)
    }

    private fun resetState() {
        // Takes no arguments and gives dispatch only its code.
        dispatch(454767)
    }

    /**
     * dispatch receives the raw continuation and either returns the value at once or suspends and
     * resumes it later.
     */
    private suspend fun readStringValue(): String? =
        suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(474097, continuation) }

    private fun createNamedValuesManager(provider: ISecureNetworkingProvider): NamedValuesManager {
        // The unchecked cast throws if dispatch returns null or any other type.
        return dispatch(314481, provider) as NamedValuesManager
    }

    private fun createBleStateMonitor(): IBleStateMonitor {
        // Throws in the same way if dispatch returns anything but an IBleStateMonitor.
        return dispatch(290293) as IBleStateMonitor
    }

    // The JVM getter of CgmOrchestrator's `val acmProvider` already has this signature (platform declaration clash)
    fun getAcmProvider(): AcmProvider {
        return acmProvider
    }
}
