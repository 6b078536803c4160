package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SecureNetworkManager
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.UDPServerManager
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataService
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.NamedValuesManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.health.HealthDataService
import com.fendaria.coresdk.cgmkit.health.IHealthDataService
import com.fendaria.coresdk.cgmkit.health.enums.HealthDataServiceError
import com.fendaria.coresdk.cgmkit.health.enums.SupportedHealthDataOperation
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.persistence.health.HealthDataKeyManager
import com.fendaria.coresdk.cgmkit.sessionkeymanager.ISessionKeyManager
import com.fendaria.coresdk.cgmkit.systemservice.CgmEngine
import com.fendaria.coresdk.cgmkit.systemservice.exportservice.SecureExportGenerator
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationCatalogSource
import com.fendaria.coresdk.cgmkit.watchcommunication.SettingsSyncingService
import com.fendaria.coresdk.cgmkit.watchcommunication.SystemStateSyncingService
import com.fendaria.coresdk.cgmkit.watchcommunication.WearableCapabilityConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.Queue
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Most helpers route their work through the shared dispatch(code, args) methods.
class CgmOrchestrator {

    private lateinit var cgmCore: CgmCore
    private var secureNetworkingProvider: ISecureNetworkingProvider? = null
    private var namedValuesManager: NamedValuesManager? = null
    private var udpServerManager: UDPServerManager? = null
    private var secureNetworkManager: SecureNetworkManager? = null
    private lateinit var cgmEngine: CgmEngine
    private var secureExportGenerator: SecureExportGenerator? = null
    private var systemStateSyncingService: SystemStateSyncingService? = null
    private var settingsSyncManager: SettingsSyncManager? = null
    private var settingsSyncingService: SettingsSyncingService? = null

    private var activeJob: Job? = null
    private var adaptiveDataService: AdaptiveDataService? = null
    private var bulkDataManager: IBulkDataManager? = null
    private lateinit var scope: CoroutineScope
    private lateinit var jobQueue: Queue<Job>

    companion object

    private fun configureWearableServices(timeProvider: ITimeProvider, config: WearableCapabilityConfig) {
        dispatch(227419, timeProvider, config)
    }

    private suspend fun createAuthManager(core: CgmCore): AuthManager =
        suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(328981, core, continuation) }

    private fun resetState() {
        dispatch(454767)
    }

    private fun createSessionKeyManager(manager: SecureNetworkManager): ISessionKeyManager {
        return dispatch(174200, manager) as ISessionKeyManager
    }

    private suspend fun readStringValue(): String? =
        suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(474097, continuation) }

    private fun createNamedValuesManager(provider: ISecureNetworkingProvider): NamedValuesManager {
        return dispatch(314481, provider) as NamedValuesManager
    }

    private fun createBleStateMonitor(): IBleStateMonitor {
        return dispatch(290293) as IBleStateMonitor
    }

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

            val service = run {
                val healthDataKeyManager = HealthDataKeyManager()
                HealthDataService(
                    cgmCore.config.healthDataConfiguration,
                    scope,
                    getDeveloperLogger(),
                    cgmCore.persistence.workoutActivityRepository,
                    cgmCore.persistence.aggregatedActivityRepository,
                    cgmCore.persistence.sleepRepository,
                    healthDataKeyManager,
                    HealthDataService.makeHealthDataStatus(healthDataKeyManager)
                )
            }
            val activateHealthDataServiceError = service.create(enabledOperations)
            if (activateHealthDataServiceError == null) {
                InjectedValues.set(IHealthDataService::class, service)
            }
            activateHealthDataServiceError
        }
    }

    suspend fun activateMedicationDataService(medicationCatalogSource: MedicationCatalogSource): Error? =
        suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(77394, medicationCatalogSource, continuation) }

}
