/*
 * Holds the shared pen state behind the pen screens and forwards connect, scan, NFC sync, rename,
 * forget and prime-setting calls to one InsulinPenMediator. The mediator's registered-pen flow is
 * combined with the two brand flags, which are loaded once in init, to form registeredPens. The
 * per-brand lists and the registered and any-connected flags are all derived from that one list.
 * The selected pen in _penSelected drives the suggested name, model, medication and prime updates,
 * and saveG7PenSelected clears the last connect result each time the selection changes. The two
 * error counts are persisted through the settings service.
 */
package app.ui

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.manager.IBulkDataManagerProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.NovoPenMedication
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.debug.PenMediatorProvider
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The mediator is taken from penMediatorProvider once, and applicationScope is used only by the
 * launches in init, so neither is kept as a field.
 */
@OpenForTesting
class G7PenRepositoryImpl internal constructor
(
    penMediatorProvider: PenMediatorProvider,
    private val featureFlagRelay: GCSFeatureFlagRelay,
    private val onBoardingResource: G7PenOnBoardingResource,
    private val bulkDataManagerProvider: IBulkDataManagerProvider,
    val appEnvironmentConfig: IAppEnvironmentConfig,
    private val settingsService: ISettingsService,
    applicationScope: CoroutineScope
) : IG7PensRepository {
    // A plain counter set by setNumSyncDoses and read by getNumSyncDoses; unlike g7PensSyncDoses,
    // it cannot be observed.
    private var numSyncDoses = 0

    // Every pen operation in this class goes through this one mediator, which is fetched at
    // construction.
    private val penController: InsulinPenMediator =
        penMediatorProvider.getInsulinPenMediator()

    // Starts false and is posted once from init, so until the feature flags arrive mapTriple
    // yields an empty list and registeredPens reports no pens.
    private val lillyTempoEnabled = MutableLiveData(false)
    private val pelbeRaEnabled = MutableLiveData(false)
    // Written only by observeFeatureFlagUpdates, which mirrors the LiveData passed there.
    private val _g7PensFeatureFlagEnabledFlow = MutableLiveData(false)
    // A Compose state, so composables that read it recompose when setG7PensDataConsentsDisabled
    // changes it.
    private val _g7PensDataConsentsDisabledStatus = mutableStateOf(false)

    // Registered pens; empty while neither pen brand is enabled
    var registeredPens: LiveData<List<PenSession2>> =
        combine(
            penController.registeredPensFlow(),
            lillyTempoEnabled.asFlow(),
            pelbeRaEnabled.asFlow()
        ) { pens, isLillyEnabled, isNovoEnabled -> Triple(pens, isLillyEnabled, isNovoEnabled) }
            .asLiveData().switchMap { mapTriple(it) }

    // These holders are set by the rename, remove, prime and setup calls, and observers see only
    // the latest value. All of them start with no value except _isSetupCompleteLiveData and
    // isInsulinTypeChanged, which start false.
    private var _savedG7SelectedPenDeviceName = MutableLiveData<String>()
    private var isNameChangedLives = MutableLiveData<Boolean>()
    private var removeSelectedPenName = MutableLiveData<String?>()
    private var _removeAllPens = MutableLiveData<Boolean>()
    private var primeConfigChanged = MutableLiveData<Boolean>()
    private var _isSetupCompleteLiveData = MutableLiveData(false)
    // Used by getMedicationDate as a format pattern and replaced by setG7PensSyncPenDate.
    private var g7PensSyncPenDate = ""
    private var g7PensSyncDoses = MutableLiveData<List<PenDose>?>()
    // Builds up the NFC pen configuration: savePenModelAndColorToNFCNovoPenConfig and
    // setPenMedicationToNFCNovoPenConfig each copy the current value, change their own fields and
    // post the copy.
    private var _penChangeNFCConnectLiveData = MutableLiveData<NFCPenConfiguration?>()
    private val penDataConsentsRetryLiveData = MutableLiveData<Boolean>()
    private var isInsulinTypeChanged = MutableLiveData(false)

    // Replay of 1 with DROP_OLDEST means a new collector gets the latest result at once. Neither
    // emit nor tryEmit ever suspends or fails, because the oldest buffered value is dropped
    // instead.
    private val connectedResultFlow: MutableSharedFlow<Outcome<PenSession2, AppException>?> =
        MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)

    val connectedResultSharedFlow: SharedFlow<Outcome<PenSession2, AppException>?> = connectedResultFlow
    // A LiveData view of the same flow, returned by getConnectedResultLiveData; it collects only
    // while it has an active observer.
    private val connectedResultLiveData = connectedResultSharedFlow.asLiveData()

    // Every pen whose configuration is not NOVO counts here, so a pen from any other manufacturer
    // also ends up in this list.
    private val lillyTempoPenDevices: LiveData<List<PenSession2>> =
        registeredPens.switchMap { pens ->
            MutableLiveData(pens.filter { getPenConfiguration(it) != PenManufacturer.NOVO })
        }

    // The complement of lillyTempoPenDevices, so each registered pen falls into exactly one of the
    // two lists.
    private val novoPenDevices: LiveData<List<PenSession2>> =
        registeredPens.switchMap { pens ->
            MutableLiveData(pens.filter { getPenConfiguration(it) == PenManufacturer.NOVO })
        }

    // The selected pen is normally written through saveG7PenSelected. A pen picked out after a
    // failure is kept apart in _penSelectedWithError.
    private val _penSelected = MutableLiveData<PenSession2?>()
    private val _penSelectedWithError = MutableLiveData<PenSession2?>()

    // Like the other asLiveData sources, this collects the mediator flow only while something
    // observes it.
    private val discoveredDevicesLiveData: LiveData<PenScanResult> =
        penController.discoveredPensFlow().asLiveData()

    // Keeps the source present at construction, even if registeredPens is replaced later
    private val registeredDevicesFlow: LiveData<List<PenSession2>> = registeredPens

    // True once any pen is visible in registeredPens. It stays false while both brand flags are
    // off, because mapTriple then emits an empty list.
    private val _isPenDeviceRegisteredLiveData: LiveData<Boolean> =
        getRegisteredDevicesFlow().map { pens -> pens.isNotEmpty() }

    // Points at the internal config holder by default. After setNFCPenConfig, getNFCPenConfig
    // returns the LiveData given there instead.
    private var nfcPenConfigLiveData: LiveData<NFCPenConfiguration?> = _penChangeNFCConnectLiveData

    // Filled once from init, and stays empty until the mediator returns the medications.
    private val novoSupportedPenMedications = MutableStateFlow(emptyList<NovoPenMedication>())
    // Carries Unit, so observers only learn that setIssuesHaveBeenReviewed ran.
    private val pensReviewedLiveData = MutableLiveData<Unit>()

    // Built on hasActivePens, so a list that holds only NOVO pens in SetupIncomplete state gives
    // false.
    private val _isAnyPenConnectedLiveData: LiveData<Boolean> =
        getRegisteredDevicesFlow().map { pens -> hasActivePens(pens) }

    // The two launches are independent, so the flag load and the medication load do not wait for
    // each other. postValue lets the flag writes run off the main thread.
    init {
        applicationScope.launch {
            lillyTempoEnabled.postValue(featureFlagRelay.isLillyTempoEnabled())
            pelbeRaEnabled.postValue(featureFlagRelay.isPelbeRaEnabled())
        }
        applicationScope.launch {
            novoSupportedPenMedications.value = penController.getNovoSupportedPenMedications()
        }
    }

    override suspend fun connectToPen(
        discoveredPen: DiscoveredPen,
        syncPenTime: Boolean,
        estimatedTimeOutInSeconds: Double
    ): Outcome<PenSession2, AppException>? {
        return penController.connectToPen(discoveredPen, syncPenTime, estimatedTimeOutInSeconds)
    }

    override suspend fun forgetPen(pen: PenSession2): AppException? {
        // Posts the name of the currently selected pen, or null when nothing is selected, before
        // the mediator call. Observers therefore get it whether or not forgetting succeeds.
        removeSelectedPenName.postValue(getPenSelected().value?.getPenProfile()?.name)
        return penController.forgetPen(getPenConfiguration(pen), pen.getPenProfile().serialNumber)
    }

    override fun getConnectedResultLiveData(): LiveData<Outcome<PenSession2, AppException>?> =
        connectedResultLiveData

    override fun getConsentsRetryClicked(): LiveData<Boolean> {
        return penDataConsentsRetryLiveData
    }

    override suspend fun getCurrentErrorCount(): Int {
        // A missing key and stored text that is not a number both read as 0. getPreviousErrorCount
        // follows the same rule.
        return settingsService.getKeyValue(CURRENT_ERROR_COUNT_KEY)?.toIntOrNull() ?: 0
    }

    override fun getDiscoveredDevicesLiveData(): LiveData<PenScanResult> = discoveredDevicesLiveData

    override fun getG7PenSuggestedName(penType: InsulinPenBrand): String {
        // A selected pen keeps its own profile name. Otherwise a name is built from the count of
        // pens in that brand's list, using 0 while the list has no value yet.
        getPenSelected().value?.getPenProfile()?.name?.let { return it }
        return when (penType) {
            InsulinPenBrand.LillyTempo -> onBoardingResource.getG7PensTempoSuggestedName(
                getLillyTempoPenDevices().value?.size ?: 0
            )
            InsulinPenBrand.PelbeRa -> onBoardingResource.getG7PensTempoSuggestedName(
                getNovoPenDevices().value?.size ?: 0
            )
        }
    }

    override fun getG7PensModel(): String {
        // The enum name of the selected pen's model, or an empty result when no pen is selected or
        // its model is null.
        return getPenSelected().value?.getPenProfile()?.model?.name.orEmpty()
    }

    override fun getIssuesReviewed(): LiveData<Unit> {
        return pensReviewedLiveData
    }

    override fun getLastG7PenNameConnected(): LiveData<String> {
        return _savedG7SelectedPenDeviceName
    }

    override fun getLillyTempoPenDevices(): LiveData<List<PenSession2>> {
        return lillyTempoPenDevices
    }

    override fun getMedicationDate(): String {
        // The text stored by setG7PensSyncPenDate is the format pattern, and today's date in the
        // device's medium date format fills its placeholder. A pattern without a placeholder comes
        // back unchanged, because extra format arguments are ignored.
        return String.format(g7PensSyncPenDate, Date().toSyncDateString())
    }

    override fun getMedicationName(): String {
        // Empty when no pen is selected or the pen has no NFC configuration or medication.
        return getPenSelected().value?.getPenProfile()?.nfcConfiguration?.medication.orEmpty()
    }

    override fun getNFCPenConfig(): LiveData<NFCPenConfiguration?> = nfcPenConfigLiveData

    override fun getNovoPenDevices(): LiveData<List<PenSession2>> {
        return novoPenDevices
    }

    override fun getNovoPenNumSyncDoses(): LiveData<List<PenDose>?> = g7PensSyncDoses

    override fun getNovoSupportedPenMedications(): StateFlow<List<NovoPenMedication>> =
        novoSupportedPenMedications

    override fun getNumSyncDoses(): Int = numSyncDoses

    // Returned as mutable, so callers can set the selection directly. Doing so skips the
    // connect-result reset and name update that saveG7PenSelected performs.
    override fun getPenSelected(): MutableLiveData<PenSession2?> = _penSelected

    override fun getPenSelectedWithError(): MutableLiveData<PenSession2?> = _penSelectedWithError

    override suspend fun getPreviousErrorCount(): Int {
        return settingsService.getKeyValue(PREVIOUS_ERROR_COUNT_KEY)?.toIntOrNull() ?: 0
    }

    override fun getRegisteredDevicesFlow(): LiveData<List<PenSession2>> {
        return registeredDevicesFlow
    }

    override fun getRemoveAllPens(): LiveData<Boolean> {
        return _removeAllPens
    }

    override fun getRemoveSelectedPenName(): LiveData<String?> {
        return removeSelectedPenName
    }

    override fun isAnyPenConnected(): LiveData<Boolean> = _isAnyPenConnectedLiveData

    override fun isG7PensDataConsentsDisabled(): MutableState<Boolean> = _g7PensDataConsentsDisabledStatus

    override fun isG7PensFeatureFlagEnabled(): MutableLiveData<Boolean> {
        return _g7PensFeatureFlagEnabledFlow
    }

    override fun isInsulinTypeChanged(): MutableLiveData<Boolean> = isInsulinTypeChanged

    override fun isLillyTempoEnabled(): MutableLiveData<Boolean> {
        return lillyTempoEnabled
    }

    override fun isNameChanged(): LiveData<Boolean> {
        return isNameChangedLives
    }

    override fun isPelbeRaEnabled(): MutableLiveData<Boolean> {
        return pelbeRaEnabled
    }

    override fun isPenDeviceRegistered(): LiveData<Boolean> {
        return _isPenDeviceRegisteredLiveData
    }

    override fun isPrimeConfigurationChanged(): LiveData<Boolean> {
        return primeConfigChanged
    }

    override fun isSetupComplete(): LiveData<Boolean> = _isSetupCompleteLiveData

    override fun observeFeatureFlagUpdates(featureFlagEnabled: LiveData<Boolean>) {
        // observeForever never removes its observer, so each call adds another one that writes
        // into _g7PensFeatureFlagEnabledFlow. Both the registration and value writes must happen
        // on the main thread.
        featureFlagEnabled.observeForever { isEnabled ->
            _g7PensFeatureFlagEnabledFlow.value = isEnabled
        }
    }

    override suspend fun reconnectToPen(
        discoveredPen: DiscoveredPen,
        syncPenTime: Boolean,
        estimatedTimeOutInSeconds: Double
    ): Outcome<PenSession2, AppException>? {
        return penController.reconnectToPen(discoveredPen, syncPenTime, estimatedTimeOutInSeconds)
    }

    override suspend fun removeByManufacturer(manufacturer: PenManufacturer): AppException? {
        return penController.removeByManufacturer(manufacturer)
    }

    override suspend fun renameG7PenDeviceName(penDeviceName: String): TextHolder? {
        // A pen must be selected first, because !! throws when none is. On success the new name
        // and a true flag are posted; on failure only a false flag is posted, and the error is
        // returned.
        val pen = getPenSelected().value!!
        val error = penController.renamePen(pen, penDeviceName)
        if (error == null) {
            _savedG7SelectedPenDeviceName.postValue(penDeviceName)
            isNameChangedLives.postValue(true)
        } else {
            isNameChangedLives.postValue(false)
        }
        return error
    }

    override fun resetAllPensRemoved() {
        // Clears the flag and the selection together, and the selection reset also empties the
        // cached connect result.
        _removeAllPens.postValue(false)
        saveG7PenSelected(null)
    }

    override fun resetPenRemoved() {
        // Uses value rather than postValue, so this must run on the main thread. The name is set
        // empty before the selection is cleared.
        removeSelectedPenName.value = ""
        saveG7PenSelected(null)
    }

    override fun resubscribePenControllers() {
        penController.resubscribePenControllers()
    }

    override suspend fun saveConnectedResult(result: Outcome<PenSession2, AppException>?) {
        // Never actually suspends, because of the DROP_OLDEST buffer.
        connectedResultFlow.emit(result)
    }

    override fun saveCurrentErrorCount(errorCount: Int) {
        settingsService.setKeyValue(errorCount, CURRENT_ERROR_COUNT_KEY)
    }

    override fun saveFailedDeviceByError(penDeviceName: String?) {
        // Looks only in getNovoPenDevices and matches on serial number. If there is no match, or
        // the list has no value yet, null is stored.
        getPenSelectedWithError().value = findPenByName(penDeviceName, getNovoPenDevices().value)
    }

    override fun saveG7PenDeviceName(penDeviceName: String) {
        this._savedG7SelectedPenDeviceName.value = penDeviceName
    }

    override fun saveG7PenSelected(g7PenDevice: PenSession2?) {
        // Cleared first so observers never pair an earlier connect result with the new selection.
        connectedResultFlow.tryEmit(null)
        getPenSelected().value = g7PenDevice
        if (g7PenDevice != null) {
            // The pen was just stored as selected, so getG7PenSuggestedName returns that pen's own
            // profile name when it has one. A generated brand name is used only when the profile
            // name is null.
            saveG7PenDeviceName(getG7PenSuggestedName(fromManufacturer(getPenConfiguration(g7PenDevice))))
        }
    }

    override suspend fun savePenModelAndColorToNFCNovoPenConfig(penModel: PenModel?, penColor: String) {
        // Starts from a default NFCPenConfiguration when nothing has been saved. value does not
        // yet include a post that is still pending, so the copy is built only from what has
        // already been applied.
        val configuration = (_penChangeNFCConnectLiveData.value ?: NFCPenConfiguration())
            .copyAndUpdatePenConfig(penModel = penModel, penColor = penColor)
        _penChangeNFCConnectLiveData.postValue(configuration)
    }

    override fun savePreviousErrorCount(previousErrorCount: Int) {
        settingsService.setKeyValue(previousErrorCount, PREVIOUS_ERROR_COUNT_KEY)
    }

    override suspend fun scanForPens(manufacturer: PenManufacturer, timeout: Double): PenScanResult? {
        return penController.scanForPens(manufacturer, timeout)
    }

    override fun setAllPensRemoved() {
        _removeAllPens.postValue(true)
    }

    override fun setDataConsentsRetryTrigger(hasRetried: Boolean) {
        penDataConsentsRetryLiveData.value = hasRetried
    }

    override fun setG7PensDataConsentsDisabled(isDisabled: Boolean) {
        isG7PensDataConsentsDisabled().value = isDisabled
    }

    override fun setG7PensSyncPenDate(penSyncDate: String) {
        g7PensSyncPenDate = penSyncDate
    }

    override fun setInsulinTypeChanged(isChanged: Boolean) {
        isInsulinTypeChanged.value = isChanged
    }

    override fun setIssuesHaveBeenReviewed() = pensReviewedLiveData.postValue(Unit)

    override fun setNFCPenConfig(NFCPenConfigurationItem: LiveData<NFCPenConfiguration?>) {
        nfcPenConfigLiveData = NFCPenConfigurationItem
    }

    override suspend fun setNovoPenNumSyncDoses(penDoseList: List<PenDose>) {
        g7PensSyncDoses.postValue(penDoseList)
    }

    override fun setNumSyncDoses(numSyncDoses: Int) {
        this.numSyncDoses = numSyncDoses
    }

    override suspend fun setPenMedicationToNFCNovoPenConfig(medication: NovoPenMedication) {
        // Changes only the medication name and type, so the model and color from earlier calls are
        // kept.
        val configuration = (_penChangeNFCConnectLiveData.value ?: NFCPenConfiguration())
            .copyAndUpdatePenConfig(
                medication = medication.medicationName,
                medicationType = medication.medicationType
            )
        _penChangeNFCConnectLiveData.postValue(configuration)
    }

    override suspend fun setPrimeDetection(isEnabled: Boolean) {
        // When no pen is selected the mediator is not called, but primeConfigChanged is still
        // posted true.
        getPenSelected().value?.let { pen ->
            penController.updatePrimeConfiguration(
                pen,
                pen.getPenProfile().readingOptions.copy(enabled = isEnabled)
            )
        }
        primeConfigChanged.postValue(true)
    }

    override suspend fun setPrimeMaximumTimeGapInMinutes(minutes: Int) {
        // Follows the same steps as setPrimeDetection, but changes only the interval in the pen's
        // reading options.
        getPenSelected().value?.let { pen ->
            penController.updatePrimeConfiguration(
                pen,
                pen.getPenProfile().readingOptions.copy(interval = minutes)
            )
        }
        primeConfigChanged.postValue(true)
    }

    override suspend fun setPrimeMaximumUnits(units: Double) {
        // Follows the same steps as setPrimeDetection, but changes only the threshold in the pen's
        // reading options.
        getPenSelected().value?.let { pen ->
            penController.updatePrimeConfiguration(
                pen,
                pen.getPenProfile().readingOptions.copy(threshold = units)
            )
        }
        primeConfigChanged.postValue(true)
    }

    override fun setSetupComplete(isComplete: Boolean) {
        // Sets value directly, so it must be called on the main thread.
        _isSetupCompleteLiveData.value = isComplete
    }

    override fun stopPenControllerSubscribers() {
        penController.stopPenControllerSubscribers()
    }

    override suspend fun stopScan() {
        penController.stopScan(null)
    }

    override suspend fun syncNfcTag(
        activity: Activity,
        manufacturer: PenManufacturer,
        serialNumber: String?
    ): Outcome<Pair<PenSession2, List<PenDose>>, AppException> {
        return penController.syncNfcTag(activity, manufacturer, serialNumber)
    }

    override suspend fun updateInventory() {
        // Reads the last value held by registeredPens. A null value, for example before anything
        // has observed it, sends an empty inventory.
        val penInventory = registeredPens.value?.map { it.getInventoryConnection() }?.toMutableList()
            ?: ArrayList()
        bulkDataManagerProvider.bulkDataManager().updateInventory(
            appEnvironmentConfig.softwareNumber,
            appEnvironmentConfig.appVersion,
            ArrayList(), penInventory
        )
    }

    override fun updateNameChanged(nameChanged: Boolean) {
        isNameChangedLives.postValue(nameChanged)
    }

    override fun updatePrimeDetectionChangeStatus(status: Boolean) {
        primeConfigChanged.postValue(status)
    }

    override fun validateInsulinPenName(penName: String): TextHolder? {
        return penController.validateInsulinPenName(penName)
    }

    override fun validatePenNameForMedicationType(penName: String): LabeledValue2? {
        return penController.validatePenNameForMedicationType(penName)
    }

    // Re-selects the pen from the given list that matches the currently selected one
    fun updateSelectedPen(pens: List<PenSession2>) {
        // Matches each pen's serial number against that of the current selection. With no
        // selection the compared serial is null.
        val pen = pens.firstOrNull {
            it.getPenProfile().serialNumber == getPenSelected().value?.getPenProfile()?.serialNumber
        }
        // Re-saving the pen also clears the connect result and saves its name again. When nothing
        // matches, the selection stays as it is.
        if (pen != null) {
            saveG7PenSelected(pen)
        }
    }

    companion object {
        const val TAG: String = ""
        /**
         * These are the settings keys for the two error counts. Both counts read back as 0 when
         * nothing is stored.
         */
        const val CURRENT_ERROR_COUNT_KEY: String = ""
        const val PREVIOUS_ERROR_COUNT_KEY: String = ""

        /** The registered pens to show: none while neither pen brand is enabled. */
        @JvmStatic
        fun mapTriple(state: Triple<List<PenSession2>?, Boolean?, Boolean?>): LiveData<List<PenSession2>> {
            // For example, two pens with (true, null) give both pens, while two pens with (false,
            // null) give an empty list, because a null flag counts as false.
            val (pens, isLillyEnabled, isNovoEnabled) = state
            val devices: List<PenSession2> = pens ?: emptyList()
            val lillyEnabled = isLillyEnabled ?: false
            val novoEnabled = isNovoEnabled ?: false
            // && binds tighter than ||, so this means that either neither brand is enabled or
            // there are no pens.
            return if (!lillyEnabled && !novoEnabled || devices.isEmpty()) {
                MutableLiveData(emptyList())
            } else {
                MutableLiveData(devices)
            }
        }

        /** Whether one of [pens] is in use; a Novo pen whose setup is incomplete does not count. */
        @JvmStatic
        fun hasActivePens(pens: List<PenSession2>?): Boolean =
            pens.orEmpty().any {
                // A pen counts unless it is both NOVO and SetupIncomplete. For example, one NOVO
                // pen in SetupIncomplete plus one pen of another kind gives true, and a null or
                // empty list gives false.
                !(getPenConfiguration(it) == PenManufacturer.NOVO && it.getPenState() == PenState.SetupIncomplete)
            }

        /** The pen of [pens] whose serial number is [serialNumber], if there is one. */
        @JvmStatic
        fun findPenByName(serialNumber: String?, pens: List<PenSession2>?): PenSession2? =
            pens?.firstOrNull { it.getPenProfile().serialNumber == serialNumber }
    }

}

/** The date shown with synced doses: the day in the device's medium date format. */
private fun Date.toSyncDateString(): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(this)
