package com.fendaria.coresdk.cgmkit.cgmorchestrator

import androidx.room.RoomDatabase
import com.fendaria.cgmfoundation.ContextProvider
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.alertsservice.interfaces.IAlertsService
import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.networkconfiguration.NetworkConfiguration
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.AcmProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.OkHttpNetworkClient
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SecureNetworkManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.api.INetworkClient
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SecureNetworkURLConfig
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.PKISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.api.ISessionKeyProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.api.IUserCertificateManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.model.PKISecureNetworkingURLConfig
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.UDPServerManager
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.RestorationStatus
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthManager
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.IBulkDataTxDataDelegate
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateManagerConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManager
import com.fendaria.coresdk.cgmkit.cloudservices.gcs.GcsService
import com.fendaria.coresdk.cgmkit.cloudservices.gcs.IGcsService
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.NamedValuesManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.sessionkeymanager.SessionKeyManager
import com.fendaria.coresdk.cgmkit.systemservice.CgmEngine
import com.fendaria.coresdk.cgmkit.systemservice.exportservice.ExportStatus
import com.fendaria.coresdk.cgmkit.systemservice.exportservice.SecureExportGenerator
import com.fendaria.coresdk.cgmkit.watchcommunication.SettingsSyncingService
import com.fendaria.coresdk.cgmkit.watchcommunication.SystemStateSyncingService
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.util.LinkedList
import java.util.Queue

class CgmOrchestrator {
    private var secureNetworkingProvider: ISecureNetworkingProvider? = null
    private var gfcJob: Job? = null
    private var udpServerManager: UDPServerManager? = null
    private var secureNetworkManager: SecureNetworkManager? = null
    private var namedValuesManager: NamedValuesManager? = null
    private var secureExportGenerator: SecureExportGenerator? = null
    private var systemStateSyncingService: SystemStateSyncingService? = null
    private var settingsSyncManager: SettingsSyncManager? = null
    private var settingsSyncingService: SettingsSyncingService? = null
    private var bulkDataManager: IBulkDataManager? = null
    private val cgmScope: CoroutineScope
    private val cgmCore: CgmCore
    private var pendingJobs: Queue<Job> = LinkedList()
    private val restorationStatusFlow =
        MutableSharedFlow<Result<RestorationStatus, AdaptiveDataServiceError>>(
            1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    private val exportStatusFlow = MutableSharedFlow<ExportStatus>(
        1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val acmProvider: AcmProvider
    private lateinit var cgmEngine: CgmEngine
    private val alertsService: IAlertsService

    private fun createDatabase(databaseName: String): RoomDatabase =
        CgmKitRoomDatabase.create(ContextProvider.context, keyStoreManager, databaseName).first

    private suspend fun createAuthManager(core: CgmCore) = withContext(Dispatchers.IO) {
        AuthManager(core.config.runtimeInfo, developerLogger)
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
        ensureInitialized()
        val isFollowMode = cgmCore.config.followServiceConfig != null
        val existingManager = secureNetworkManager
        val tagSeedA = _u1acfu1ada.`ࡡ`()
        val tagSeedB = _u1acfu1ada.`ࡡ`()
        val logTag = _u1acd.`_᫋_6`(
            "",
            ((tagSeedA.inv() or 0xffff9905.toInt()) and (tagSeedA or 0x66fa)).toShort(),
            (tagSeedB.inv() and 0x7012 or (0x7012.inv() and tagSeedB)).toShort()
        )
        if (existingManager != null) {
            existingManager.urlConfigs = SecureNetworkURLConfig(
                certificateManagerConfig.certificateManagementUrl,
                networkConfig.apiGatewayBaseURL,
                if (isFollowMode) Endpoint.FollowUserSessionKeys else Endpoint.SessionKeys
            )
            val updateKey = (u861_.`ࡡ`() xor 0xffff8934.toInt()).toShort()
            val updateChars = IntArray(31)
            val updateReader = u868u861("")
            var updateIndex = 0
            while (updateReader.`ࡳ`()) {
                val codePoint = updateReader.`_ᫎ`()
                val glyph = _u1ac9__2.___58(codePoint)
                var carry = glyph.`ࡨ`(codePoint)
                var sum = updateKey.toInt() xor updateIndex
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                updateChars[updateIndex] = glyph.`_ᫀ_6`(sum)
                updateIndex = (updateIndex and 1) + (updateIndex or 1)
            }
            developerLogger.d(logTag, String(updateChars, 0, updateIndex))
        } else {
            developerLogger.d(
                logTag,
                _u1ad6u1acd.`_᫝_6`(
                    "",
                    (u872u1ada.`ࡡ`() xor 0x7542).toShort(),
                    (u872u1ada.`ࡡ`() xor 0x5b42).toShort()
                )
            )
            val apiGatewayBaseURL = networkConfig.apiGatewayBaseURL
            val keyManagerFactoryProvider = { certificateManager.keyManagerFactory }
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
            val recreateAuthManager: suspend () -> Unit = { createAuthManager(cgmCore) }
            val okHttpClient = OkHttpClient.Builder().apply {
                cgmCore.config.systemAnalyticConfig?.networkInterceptor?.let { addInterceptor(it) }
            }.build()
            val networkClient: INetworkClient = OkHttpNetworkClient(keyManagerFactoryProvider, okHttpClient)
            secureNetworkManager = SecureNetworkManager(
                urlConfig,
                clientId ?: "",
                authManager,
                runtimeInfo,
                keyResolver,
                cryptoProvider,
                keyManagerFactoryProvider,
                logger,
                recreateAuthManager,
                networkClient
            )
            val createdSeed = _u1ad8u1ada.`ࡡ`()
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
                createdChars[createdIndex] = glyph.`_ᫀ_6`(((mask or offset) and (mask.inv() or offset.inv())) + value)
                var increment = 1
                while (increment != 0) {
                    val next = createdIndex xor increment
                    increment = (increment and createdIndex) shl 1
                    createdIndex = next
                }
            }
            developerLogger.d(logTag, String(createdChars, 0, createdIndex))
        }
        val pkiProvider = secureNetworkingProvider as? PKISecureNetworkingProvider
        if (pkiProvider != null) {
            pkiProvider.urlConfig = PKISecureNetworkingURLConfig(
                networkConfig.apiGatewayBaseURL,
                pkiCertificatePath,
                pkiSessionKeyPath
            )
            developerLogger.d(logTag, _u1acd_3.___62("", (_u1acfu1ada.`ࡡ`() xor 0x39f3).toShort()))
        } else {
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
                val userCertManager = object : IUserCertificateManager by certificateManager {}
                val repository = cgmCore.persistence.sessionKeyManagerRepository
                (repository as? PersistenceEventPublisher)?.setPersistenceEventListener(persistenceEventMonitor)
                val sessionKeyManager = SessionKeyManager(
                    developerLogger,
                    cgmCore.persistence.sessionKeyManagerRepository,
                    networkManager,
                    cgmScope
                )
                val sessionKeyProvider = object : ISessionKeyProvider by sessionKeyManager {}
                val pkiUrlConfig = PKISecureNetworkingURLConfig(apiGatewayBaseURL, pkiCertificatePath, pkiSessionKeyPath)
                val logger = developerLogger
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
        secureNetworkManager?.let { certificateManager.initializeNetworking(it) }
        if (!networkConfig.apiGatewayBaseURL.isNullOrEmpty()) {
            setupBulkDataManager(networkConfig, clientId, bulkDataId, txInfoDelegate, isFollowMode)
        }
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
                errorChars[errorIndex] = glyph.`_ᫀ_6`(
                    glyph.`ࡨ`(codePoint) -
                        ((errorKey.toInt() and errorIndex) + (errorKey.toInt() or errorIndex)) -
                        errorShift.toInt()
                )
                errorIndex = (errorIndex or 1) + (errorIndex and 1)
            }
            developerLogger.e(logTag, String(errorChars, 0, errorIndex))
        }
        val doneSeed = _u866_6.`ࡡ`()
        developerLogger.i(logTag, ___15.`ࡡ`("", (doneSeed.inv() and 0x1c2 or (0x1c2.inv() and doneSeed)).toShort()))
    }

    companion object
}
