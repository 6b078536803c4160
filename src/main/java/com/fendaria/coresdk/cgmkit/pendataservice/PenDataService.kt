package com.fendaria.coresdk.cgmkit.pendataservice

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.alertsservice.AlertsService
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDataConfiguration
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettingsResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.RecallResponse
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenDoseRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenSettingsRepository
import com.fendaria.sdkutils.reflect.PenEventCollector2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import com.fendaria.coresdk.cgmkit.pendataservice.checkPenRecallStatus as requestPenRecallStatus

/**
 * Stores the settings, events and doses of connected pens in their repositories, purges records
 * older than [PURGE_OLDER_THAN_IN_MILLIS] whenever a new event or dose arrives, and asks the share
 * server about pen settings and recalls once [setUdpServerManager] has handed it the server manager.
 */
class PenDataService internal constructor(
    private val penDataConfiguration: PenDataConfiguration,
    private val alertsService: AlertsService,
    private val coroutineScope: CoroutineScope,
    internal val penSettingsRepository: IPenSettingsRepository,
    internal val penDoseRepository: IPenDoseRepository,
    internal val penEventRepository: IPenEventRepository
) : IPenDataService {

    internal val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    private var serverManager: IPenManager? = null

    internal val udpServerManager: IPenManager
        get() = serverManager ?: throw IllegalStateException("")

    init {
        coroutineScope.launch {
            merge(penEventRepository.penEventsAsFlow, penDoseRepository.latestPenDoseAsFlow)
                .collect(PenEventCollector2(this@PenDataService))
        }
    }

    fun setUdpServerManager(udpServerManager: IPenManager) {
        serverManager = udpServerManager
    }

    override suspend fun fetchPenSettings(manufacturer: PenManufacturer): List<PenSettings> =
        fetchPenSettingsByManufacturer(penSettingsRepository, manufacturer)

    override suspend fun fetchPenSettings(penName: String): PenSettings? =
        fetchPenSettingsByName(penSettingsRepository, penName)

    override suspend fun fetchPenSettingsByDeviceId(deviceId: String): PenSettings? =
        com.fendaria.coresdk.cgmkit.pendataservice.fetchPenSettingsByDeviceId(penSettingsRepository, deviceId)

    override suspend fun saveOrUpdatePenSettings(penSettings: PenSettings): Boolean =
        penSettingsRepository.insert(penSettings)

    override suspend fun forgetPen(deviceId: String): Boolean =
        com.fendaria.coresdk.cgmkit.pendataservice.forgetPen(penSettingsRepository, deviceId)

    override suspend fun forgetPens(manufacturer: PenManufacturer): Boolean =
        com.fendaria.coresdk.cgmkit.pendataservice.forgetPens(penSettingsRepository, manufacturer)

    override suspend fun saveAndUpdatePenEvent(penEvent: PenEvent): Boolean =
        saveAndUpdatePenEvents(listOf(penEvent))

    override suspend fun saveAndUpdatePenEvents(penEvents: List<PenEvent>): Boolean =
        penEventRepository.persistPenEvents(penEvents) == null

    override fun acknowledgePenEvents() {
        alertsService.acknowledge(AlertIdentifier.PenEventNotice)
    }

    override suspend fun saveAndUpdatePenDose(penDose: PenDose): Boolean =
        SaveAndUpdatePenDoseBlock(this, penDose)()

    override suspend fun saveAndUpdatePenDoses(penDoses: List<PenDose>): Boolean =
        SaveAndUpdatePenDosesBlock(penDoses, this)()

    override suspend fun retrievePenSettings(penName: String): Result<PenSettingsResponse, SecureNetworkingResult.Error> =
        RetrievePenSettingsBlock(penName)(udpServerManager)

    override suspend fun checkPenRecallStatus(
        serialNumber: String,
        manufacturer: PenManufacturer
    ): Result<RecallResponse, SecureNetworkingResult.Error> = requestPenRecallStatus(serialNumber, manufacturer)

    companion object {
        val PURGE_OLDER_THAN_IN_MILLIS: Long = TimeUnit.DAYS.toMillis(90)
    }
}
