/*
 * Serves IPenDataService from three in-memory lists of pen settings, doses and events, which are
 * read once from store.preferences through store.gson when the object is built. Each save removes
 * the entries that match the incoming item's key, appends the item, then hands the whole list to
 * the store. Dose changes also publish a sorted PenDoseSettings snapshot on mutableDoseFlow. The
 * retrieve and recall calls are answered locally and always return Result.Success.
 */
package app.ui

import android.content.Context
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.pendataservice.IPenDataService
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettingsResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.RecallResponse
import kotlinx.coroutines.flow.MutableStateFlow

class PenDataServiceImpl(
    private val context: Context,
    private val store: PenDataStore,
    private val timeProvider: ITimeProvider
) : IPenDataService {

    /**
     * saveOrUpdatePenSettings keeps at most one entry per deviceID, but entries loaded at
     * construction are taken as they are.
     */
    private val penSettings = mutableListOf<PenSettings>()
    /**
     * A single dose is replaced by doseSequenceNr alone, while a batch is replaced only where both
     * doseSequenceNr and doseDate match.
     */
    private val doses = mutableListOf<PenDose>()
    private val penEvents = mutableListOf<PenEvent>()

    /**
     * Holds an empty list until the first emitDoses call, and keeps only the latest snapshot.
     */
    private val mutableDoseFlow = MutableStateFlow<List<PenDoseSettings>>(emptyList())
    val doseFlow: MutableStateFlow<List<PenDoseSettings>> = mutableDoseFlow
    init {
        // Load persisted data; a missing value falls back to the default, any failure to an empty list
        penSettings.addAll(try {
            val json = store.preferences.getString("", "") ?: ""
            // Gson is given the full generic list Type, because a List class alone carries no
            // element type at runtime.
            val type = PenSettingsListType().type
            store.gson.fromJson<List<PenSettings>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        })

        doses.addAll(try {
            val json = store.preferences.getString("", "") ?: ""
            val type = PenDoseListType().type
            store.gson.fromJson<List<PenDose>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        })

        penEvents.addAll(try {
            val json = store.preferences.getString("", "") ?: ""
            val type = PenEventListType().type
            store.gson.fromJson<List<PenEvent>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        })
    }

    // Return a plain list (suspend), not a flow.
    override suspend fun fetchPenSettings(manufacturer: PenManufacturer): List<PenSettings> {
        // The manufacturer is ignored, and the caller gets the live backing list, so later saves
        // show through it.
        return penSettings
    }

    override suspend fun saveOrUpdatePenSettings(penSettings: PenSettings): Boolean {
        // Removing before adding moves an updated pen to the end. For example, with [A, B, C],
        // saving B gives [A, C, B].
        this.penSettings.removeAll { it.deviceID == penSettings.deviceID }
        this.penSettings.add(penSettings)
        store.saveSettings(this.penSettings)
        // The result does not depend on store.saveSettings.
        return true
    }

    override suspend fun forgetPen(deviceId: String): Boolean {
        // An unknown id removes nothing, but the list is still saved and true is returned.
        penSettings.removeAll { it.deviceID == deviceId }
        store.saveSettings(penSettings)

        return true
    }

    override suspend fun forgetPens(manufacturer: PenManufacturer): Boolean {
        penSettings.removeAll { it.manufacturer == manufacturer }
        store.saveSettings(penSettings)
        return true
    }

    // Return nullable PenSettings
    override suspend fun fetchPenSettings(penName: String): PenSettings? {
        // Names are not kept unique, so only the earliest match is returned.
        return penSettings.firstOrNull { it.penName == penName }
    }

    override suspend fun fetchPenSettingsByDeviceId(deviceId: String): PenSettings? {
        return penSettings.firstOrNull { it.deviceID == deviceId }
    }

    override suspend fun saveAndUpdatePenEvent(penEvent: PenEvent): Boolean {
        penEvents.removeAll { it.eventRecordId == penEvent.eventRecordId }
        penEvents.add(penEvent)
        store.saveEvents(penEvents)

        return true
    }

    override suspend fun saveAndUpdatePenEvents(penEvents: List<PenEvent>): Boolean {
        // All ids are removed before the batch is added, so two events sharing an id within one
        // batch are both kept.
        penEvents.forEach { event ->
            this.penEvents.removeAll { it.eventRecordId == event.eventRecordId }
        }
        this.penEvents.addAll(penEvents)
        store.saveEvents(this.penEvents)
        return true
    }

    // Nothing to acknowledge locally
    override fun acknowledgePenEvents() {
    }

    // Return dose settings
    fun getDoseSettings(): List<PenDoseSettings> {
        // The flow snapshot uses PenDoseSequenceComparator while this list uses
        // DoseSequenceComparator, so the two orders can differ.
        emitDoses()
        return doses
            .sortedWith(DoseSequenceComparator())
            .map { PenDoseSettings(it.doseSequenceNr, it.doseAmount ?: 0.0, it.doseUnit, it.medicationLong, it.deviceManufacturer) }
    }

    fun getDoseSettingsForDevice(deviceId: String): List<PenDoseSettings> {
        // The published snapshot covers all devices, not only deviceId.
        emitDoses()
        return doses
            .filter { it.deviceId == deviceId }
            .sortedWith(PenDoseSequenceComparator2100())
            .map {
                PenDoseSettings(
                    it.doseSequenceNr,
                    it.doseAmount ?: 0.0,
                    it.doseUnit,
                    it.medicationLong,
                    it.deviceManufacturer
                )
            }
    }

    fun getMutableDoseFlow(): MutableStateFlow<List<PenDoseSettings>> {
        return doseFlow
    }

    /**
     * The snapshot is rebuilt from the whole dose list on every call.
     */
    fun emitDoses() {
        val sorted = doses
            .sortedWith(PenDoseSequenceComparator())
            .map {
                PenDoseSettings(
                    it.doseSequenceNr,
                    it.doseAmount ?: 0.0,
                    it.doseUnit,
                    it.medicationLong,
                    it.deviceManufacturer
                )
            }
        // On a MutableStateFlow, tryEmit sets the value and always succeeds, and a list equal to
        // the current one is not delivered again.
        mutableDoseFlow.tryEmit(sorted)
    }

    override suspend fun saveAndUpdatePenDose(penDose: PenDose): Boolean {
        // A stored dose with the same sequence number but a different doseDate is replaced too.
        doses.removeAll { it.doseSequenceNr == penDose.doseSequenceNr }
        doses.add(penDose)
        store.saveDoses(doses)
        emitDoses()

        return true
    }

    override suspend fun saveAndUpdatePenDoses(penDoses: List<PenDose>): Boolean {
        penDoses.forEach { dose ->
            doses.removeAll { it.doseSequenceNr == dose.doseSequenceNr && it.doseDate == dose.doseDate }
        }
        doses.addAll(penDoses)
        store.saveDoses(doses)
        emitDoses()
        return true
    }

    override suspend fun retrievePenSettings(penName: String): Result<PenSettingsResponse, SecureNetworkingResult.Error> {
        // Builds default settings locally for the given pen name
        val penSettings = arrayOf(
            PenSettingsFactory.createSettings(
                InsulinPumpTransmitter(context, StrokeStyle.getDefault()),
                ReadingOptions(),
                timeProvider
            ).copy(penName)
        )
        // The three string fields are left empty.
        return Result.Success(PenSettingsResponse(penSettings, "", "", ""))
    }

    override suspend fun checkPenRecallStatus(
        penName: String,
        manufacturer: PenManufacturer
    ): Result<RecallResponse, SecureNetworkingResult.Error> {
        // The recall response is fixed, so penName and manufacturer have no effect on it.
        return Result.Success(RecallResponse("", "", "", null))
    }
}
