/*
 * Declares the operations a screen layer uses to scan for, connect to, register, rename, sync and
 * remove insulin pens, and to read and write related pen settings. Observable state is returned as
 * LiveData, MutableLiveData, Compose MutableState or StateFlow, so callers subscribe instead of
 * polling. Calls that wait on a pen or on storage are suspend functions and must run in a
 * coroutine. Their results come back as nullable values, a nullable AppException, or an Outcome
 * holding either a PenSession2 or an AppException. Many values come in get and set pairs, such as
 * setup status, error counts and synced doses.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.g7pens

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.AppException
import app.ui.DiscoveredPen
import app.ui.InsulinPenBrand
import app.ui.LabeledValue2
import app.ui.Outcome
import app.ui.PenScanResult
import app.ui.PenSession2
import app.ui.Preserve
import app.ui.TextHolder
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import kotlinx.coroutines.flow.StateFlow
import kotlin.Pair

@Preserve
interface IG7PensRepository {
    fun getNovoPenDevices(): LiveData<List<PenSession2>>
    fun getLillyTempoPenDevices(): LiveData<List<PenSession2>>
    /**
     * This returns MutableLiveData, so callers can post a new selection as well as observe it. The
     * nullable element type lets the selection be cleared.
     */
    fun getPenSelected(): MutableLiveData<PenSession2?>
    fun getPenSelectedWithError(): MutableLiveData<PenSession2?>
    fun isSetupComplete(): LiveData<Boolean>
    fun setSetupComplete(status: Boolean)
    fun saveG7PenDeviceName(name: String)
    suspend fun renameG7PenDeviceName(name: String): TextHolder?
    fun getLastG7PenNameConnected(): LiveData<String>
    fun saveG7PenSelected(penSession: PenSession2?)
    fun isInsulinTypeChanged(): MutableLiveData<Boolean>
    fun setInsulinTypeChanged(status: Boolean)
    fun setDataConsentsRetryTrigger(trigger: Boolean)
    fun getG7PenSuggestedName(currentInsulinType: InsulinPenBrand): String
    fun getDiscoveredDevicesLiveData(): LiveData<PenScanResult>
    fun stopPenControllerSubscribers()
    fun getRegisteredDevicesFlow(): LiveData<List<PenSession2>>
    /**
     * This carries the same nullable Outcome type that connectToPen, reconnectToPen and
     * saveConnectedResult use.
     */
    fun getConnectedResultLiveData(): LiveData<Outcome<PenSession2, AppException>?>
    fun resubscribePenControllers()
    fun validatePenNameForMedicationType(name: String): LabeledValue2?
    suspend fun scanForPens(
        manufacturer: PenManufacturer,
        estimatedTimeoutInSeconds: Double
    ): PenScanResult?
    fun isG7PensDataConsentsDisabled(): MutableState<Boolean>
    /**
     * Its getter returns Compose MutableState, the only such return type here, while the other
     * flags use LiveData.
     */
    fun setG7PensDataConsentsDisabled(status: Boolean)
    fun getRemoveSelectedPenName(): LiveData<String?>
    fun getRemoveAllPens(): LiveData<Boolean>
    /**
     * Like forgetPen, this reports failure as a nullable AppException rather than as an Outcome.
     */
    suspend fun removeByManufacturer(man: PenManufacturer): AppException?
    fun isG7PensFeatureFlagEnabled(): LiveData<Boolean>
    /**
     * This takes a LiveData source instead of a plain value, as setNFCPenConfig does.
     */
    fun observeFeatureFlagUpdates(featureFlag: LiveData<Boolean>)
    fun isNameChanged(): LiveData<Boolean>
    fun updateNameChanged(isChanged: Boolean)
    fun getMedicationName(): String
    fun getMedicationDate(): String
    fun getG7PensModel(): String
    fun validateInsulinPenName(name: String): TextHolder?
    fun getIssuesReviewed(): LiveData<Unit>
    fun setIssuesHaveBeenReviewed()
    /**
     * getNumSyncDoses returns a plain Int, while getNovoPenNumSyncDoses exposes an observable
     * nullable list of PenDose. setNovoPenNumSyncDoses takes a list of that same element type.
     */
    fun getNumSyncDoses(): Int
    fun setNumSyncDoses(numSyncDoses: Int)
    fun getNovoPenNumSyncDoses(): LiveData<List<PenDose>?>
    fun isLillyTempoEnabled(): LiveData<Boolean>
    suspend fun getCurrentErrorCount(): Int?
    fun saveCurrentErrorCount(errorCount: Int)
    suspend fun getPreviousErrorCount(): Int?
    fun savePreviousErrorCount(previousErrorCount: Int)
    fun isAnyPenConnected(): LiveData<Boolean>
    /**
     * connectToPen and reconnectToPen share one signature: a DiscoveredPen, a syncPenTime flag and
     * a timeout in seconds given as a Double.
     */
    suspend fun connectToPen(
        pen: DiscoveredPen,
        syncPenTime: Boolean,
        estimatedTimeOutInSeconds: Double
    ): Outcome<PenSession2, AppException>?
    suspend fun reconnectToPen(
        pen: DiscoveredPen,
        syncPenTime: Boolean,
        estimatedTimeOutInSeconds: Double
    ): Outcome<PenSession2, AppException>?
    fun setAllPensRemoved()
    fun resetAllPensRemoved()
    fun isPenDeviceRegistered(): LiveData<Boolean>
    fun isPelbeRaEnabled(): LiveData<Boolean>
    /**
     * This needs an Activity. Unlike the connect calls, it returns a non-null Outcome whose
     * success value pairs the session with a list of PenDose records.
     */
    suspend fun syncNfcTag(
        activity: Activity,
        manufacturer: PenManufacturer,
        identifier: String?
    ): Outcome<Pair<PenSession2, List<PenDose>>, AppException>
    fun getNFCPenConfig(): LiveData<NFCPenConfiguration?>
    suspend fun saveConnectedResult(
        outcome: Outcome<PenSession2, AppException>?
    ): Unit?
    suspend fun setNovoPenNumSyncDoses(doses: List<PenDose>): Unit?
    fun resetPenRemoved()
    /**
     * This takes one of the NovoPenMedication values listed by getNovoSupportedPenMedications.
     */
    suspend fun setPenMedicationToNFCNovoPenConfig(medication: NovoPenMedication): Unit?
    suspend fun forgetPen(penSession: PenSession2): AppException?
    suspend fun updateInventory(): Unit?
    fun getConsentsRetryClicked(): LiveData<Boolean>
    fun setNFCPenConfig(config: LiveData<NFCPenConfiguration?>)
    suspend fun stopScan(): Unit?
    suspend fun savePenModelAndColorToNFCNovoPenConfig(model: PenModel?, color: String): Unit?
    suspend fun setPrimeDetection(isEnabled: Boolean): Unit?
    suspend fun setPrimeMaximumUnits(units: Double): Unit?
    suspend fun setPrimeMaximumTimeGapInMinutes(timeGap: Int): Unit?
    fun isPrimeConfigurationChanged(): LiveData<Boolean>
    /**
     * This is exposed as a StateFlow, so collectors always receive a current list.
     */
    fun getNovoSupportedPenMedications(): StateFlow<List<NovoPenMedication>>
    fun saveFailedDeviceByError(errorMessage: String?)
    fun setG7PensSyncPenDate(date: String)
    fun updatePrimeDetectionChangeStatus(status: Boolean)
}
