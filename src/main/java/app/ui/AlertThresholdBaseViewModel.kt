package app.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7SharedPrefs

/**
 * Base class via which child ViewModels for Threshold alerts can contribute values for collision
 * managements.
 *
 * @param repo
 * Repository module containing user alerts information
 * @param resourceProvider
 * Resource Provider to get translations from
 * @param thresholdType
 * AlertLevel of the specific alert
 * @param logger
 * Bulk data logger module
 * @param profileType
 * Alert profile type
 * @param g7PensRepository
 * G7 pens repository
 * @param bulkDataRecordWrapper
 * Bulk data recording interface
 * @param g7SharedPrefs
 * Interface to access G7 shared pref variables
 */
abstract class AlertThresholdBaseViewModel(
    private val repo: UserAlertsRepository,
    val resourceProvider: ResourceProvider,
    val thresholdType: ThresholdType,
    logger: IBulkDataLogger,
    val profileType: AlertProfileType? = null,
    open val bulkDataRecordWrapper: IBulkDataRecordWrapper,
    val g7PensRepository: IG7PensRepository,
    val g7SharedPrefs: G7SharedPrefs
) : BaseViewModel(logger) {

    private var alertSettings: AlertSettingsPersistence? = null

    // Mutable liveData to display a list of radio buttons
    private val _radioButtonList = MutableLiveData<List<Int>>()

    // Mutable liveData to dismiss the dialog
    val _dialogDismissed: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    // Mutable liveData which sets the selected item by default
    private val _selectedItem = MutableLiveData<Int>()

    // Mutable liveData to update the alert collision error message
    val collisionMessageMutableLiveData: MutableLiveData<String> = MutableLiveData()

    // Mutable liveData to update Dropdown component with current alert values
    val currentAlertTextMutableLiveData: MutableLiveData<String> = MutableLiveData()

    // Mutable live data to enable the save button
    private val _canSave = MutableLiveData<Boolean>(false)

    // Currently selected alert threshold value
    @VisibleForTesting
    internal var glucoseVal = Mgdl(0u)

    // A copy of user saved alert threshold value for later reference
    @VisibleForTesting
    internal var savedGlucoseVal = Mgdl(0u)

    // If an alert collision overwrite occurs, this represents the high or low threshold alert needs to be set to
    @VisibleForTesting
    internal var overwriteGlucoseVal = Mgdl(0u)

    // Set once the saved settings have been loaded
    private val _initialized = MutableLiveData<Boolean>(false)
    private val canRisingFallingSave = MutableLiveData<Boolean>(false)

    // most recent collision setting used to share value between UI/test
    private val _collisionExists = MutableLiveData<Boolean>(false)

    // variable for handling overwrite flag
    private var overwriteStatus = false

    // default selected max unit index
    internal var selectedMaxUnit: Double = 4.0
    var maxSavedUnit: Double = 4.0
    // Selected max units value, 4 while the radio button list isn't set yet
    private val maxUniSelected: Int get() = _radioButtonList.value?.let { it[selectedMaxUnit.toInt()] + 1 } ?: 4
    // Currently selected pen
    val pen: PenSession2? = g7PensRepository.getPenSelected().value

    init {
        if (thresholdType is MaximumUnitsThreshold && pen != null) launchCoroutine(SelectMaxUnitLambda(this, pen))

        val maxGlucoseValue: Mgdl = when (thresholdType) {
            AlertLevel.Low -> AlertSettingsThresholdViewModel.lowDefault()
            AlertLevel.High -> AlertSettingsThresholdViewModel.highDefault()
            else -> if (EgvUtil.usesMmol()) {
                val tmp = AlertSettingsThresholdViewModel.RISING_FALLING_MAX_MMOL.toMgdl()
                tmp
            } else {
                AlertSettingsThresholdViewModel.RISING_FALLING_MAX_MGDL
            }
        }

        var pickerIndex = when (thresholdType) {
            AlertLevel.Low -> AlertSettingsThresholdViewModel.lowPickerIndex(maxGlucoseValue)
            AlertLevel.High -> AlertSettingsThresholdViewModel.highPickerIndex(maxGlucoseValue)
            MaximumUnitsThreshold.MaximumUnits -> 9.0
            else -> AlertSettingsThresholdViewModel.risingFallingPickerIndex(maxGlucoseValue)
        }

        _radioButtonList.postValue((0..pickerIndex.toInt()).toList())
    }
    abstract fun setAlertCollisionMessage(alertSettings: AlertSettingsPersistence)
    abstract fun getTitle(): String

    abstract fun getFooter(): String

    val collisionExists: LiveData<Boolean>
        get() = _collisionExists

    /**
     * Updates the save state and the collision state of the child ViewModels
     *
     * @param status
     * ThresholdCheckResult result of alert collision status
     */
    fun updateCollisionStatus(status: ThresholdCheckResult) {
        _canSave.postValue(!status.blocksSave() && ThresholdCheckResult.valuesDiffer(savedGlucoseVal, status.glucose))
        if (overwriteStatus && !ThresholdCheckResult.valuesDiffer(status.glucose, overwriteGlucoseVal)) return
        alertSettings?.let {
            _collisionExists.postValue(status.collides)
            if (status.collides) {
                setAlertCollisionMessage(it)
            }
        }
    }

    // Checks the selected value against the threshold of the opposite alert
    private fun getAlertCollisionStatus(alertSettings: AlertSettingsPersistence): ThresholdCheckResult {
        return when (thresholdType) {
            AlertLevel.Low -> ThresholdCheckResult.forLow(glucoseVal, alertSettings.highAlertSetting)
            AlertLevel.High -> ThresholdCheckResult.forHigh(glucoseVal, alertSettings.lowAlertSetting)
            else -> ThresholdCheckResult(false, glucoseVal)
        }
    }

    // Overwrites the selected glucose value with the collision-free one and selects it
    private fun overwriteStatus() {
        if (initialized.value == false) return
        overwriteStatus = true
        alertSettings?.let {
            val status = getAlertCollisionStatus(it)
            updateCollisionStatus(status)
            glucoseVal = status.glucose
            overwriteGlucoseVal = status.glucose

            val pickerIndex = if (thresholdType == AlertLevel.Low) {
                AlertSettingsThresholdViewModel.lowPickerIndex(glucoseVal)
            } else {
                val toggleState = g7SharedPrefs.getDefaultHighAlertValue()
                AlertSettingsThresholdViewModel.highPickerIndex(glucoseVal, toggleState)
            }

            if (pickerIndex < 0) return
            _selectedItem.postValue(
                resourceProvider.getThresholdPickerItemId(pickerIndex)
            )
            println("" + pickerIndex)
        }
    }

    // Loads the saved alert settings and selects the saved threshold
    suspend fun refreshStatus() {
        if (thresholdType is MaximumUnitsThreshold) {
            setSelectedItem()
            _initialized.postValue(true)
            return
        }
        alertSettings = profileType?.let { repo.readUserAlertSettingsByProfileType(it) }
            ?: repo.readUserAlertSettings()

        val settings = alertSettings
        if (settings != null && _initialized.value == false) {
            val highThreshold = settings.highAlertSetting.threshold
            savedGlucoseVal = when (thresholdType) {
                AlertLevel.Low -> settings.lowAlertSetting.threshold ?: glucoseVal
                AlertLevel.High -> highThreshold ?: glucoseVal
                AlertLevel.RisingFast -> settings.risingFastAlertSetting.threshold ?: glucoseVal
                else -> settings.fallingFastAlertSetting.threshold ?: glucoseVal
            }
        }
        glucoseVal = savedGlucoseVal
        setSelectedItem()
        canRisingFallingSave.postValue(true)
        _initialized.postValue(true)
    }

    /**
     * Updates local member and persists the new value once continue is clicked
     *
     */
    open fun saveClicked() {
        launchCoroutine { SaveSettingsAndDismiss2(this)() }
    }

    suspend fun saveSettings() {
        if (thresholdType is MaximumUnitsThreshold) {
            bulkDataLogger.buttonPress(ScreenName.G7pensPrimeSettingsMaxUnitsThresholdPicker, ButtonAction.Save)
            maxSavedUnit = maxUniSelected.toDouble()
            launchCoroutine(SetMaxUnitsSuspendLambda(this))
            return
        }

        alertSettings?.run {
            val thresholdAlertSetting: AlertSetting = when (thresholdType) {
                AlertLevel.Low -> lowAlertSetting
                AlertLevel.High -> {
                    g7SharedPrefs.setDefaultHighAlertValue(false)
                    highAlertSetting
                }
                AlertLevel.RisingFast -> risingFastAlertSetting
                else -> fallingFastAlertSetting
            }

            thresholdAlertSetting.isEnabled = true
            thresholdAlertSetting.threshold = getThresholdValue(glucoseVal)
            thresholdAlertSetting.lastModifiedTime = bulkDataLogger.currentTime()

            repo.setUserAlertSettings(this)
        }
    }

    // Updates the threshold alert value
    private fun setGlucoseValById(position: Int) {
        val progress = resourceProvider.getProgressFromThresholdPickerItemId(position)
        glucoseVal = when (thresholdType) {
            AlertLevel.Low -> AlertSettingsThresholdViewModel.lowProgressToMgdl(progress)
            AlertLevel.High -> AlertSettingsThresholdViewModel.highProgressToMgdl(progress)
            else -> AlertSettingsThresholdViewModel.risingFallingProgressToMgdl(progress)
        }
        if (thresholdType is MaximumUnitsThreshold) {
            selectedMaxUnit = progress.toDouble()
            bulkDataLogger.uiControlPress(
                ButtonAction.G7PensMaximumUnits,
                ScreenName.G7pensPrimeSettingsMaxUnitsThresholdPicker,
                (selectedMaxUnit + 1).toString() + ""
            )
            return
        }
        bulkDataLogger.uiControlPress(
            ButtonAction.AlertLevelItem,
            ScreenName.LowAlertLevel,
            resourceProvider.formatEgvWithUnits(glucoseVal)
        )
    }

    // sets the selected item from the saved settings
    private fun setSelectedItem() {
        if (thresholdType is MaximumUnitsThreshold) {
            val itemId = resourceProvider.getThresholdPickerItemId((selectedMaxUnit - 1.0).toInt())
            _selectedItem.postValue(itemId)
            return
        }
        alertSettings?.let {
            val highThreshold = it.highAlertSetting.threshold
            val pickerIndex = when (thresholdType) {
                AlertLevel.Low -> AlertSettingsThresholdViewModel.lowPickerIndex(it.lowAlertSetting.threshold)
                AlertLevel.High -> AlertSettingsThresholdViewModel.highPickerIndex(
                    highThreshold,
                    g7SharedPrefs.getDefaultHighAlertValue()
                )
                AlertLevel.RisingFast -> AlertSettingsThresholdViewModel.risingFallingPickerIndex(
                    it.risingFastAlertSetting.threshold
                )
                else -> AlertSettingsThresholdViewModel.risingFallingPickerIndex(it.fallingFastAlertSetting.threshold)
            }
            val itemId = resourceProvider.getThresholdPickerItemId(pickerIndex)
            _selectedItem.postValue(itemId)
            println("" + pickerIndex)
            thresholdSelectionChanged(itemId)
        }
    }

    // Dismisses current window once cancel is clicked
    open fun cancelClicked() {
        if (thresholdType is MaximumUnitsThreshold) {
            maxSavedUnit = maxUniSelected.toDouble()
        }
        _dialogDismissed.postValue(true)
    }

    val radioButtonList: LiveData<List<Int>>
        get() = _radioButtonList

    val initialized: LiveData<Boolean>
        get() = _initialized

    val dialogDismissed: LiveData<Boolean>
        get() = _dialogDismissed

    val selectedItem: LiveData<Int>
        get() = _selectedItem

    val collisionMessage: LiveData<String>
        get() = collisionMessageMutableLiveData

    val currentAlertText: LiveData<String>
        get() = currentAlertTextMutableLiveData

    val canSave: LiveData<Boolean>
        get() = _canSave

    // Loads the saved settings once the UI is ready
    fun uiReady() {
        launchCoroutine(RefreshStatusContinuation2(this))
    }

    open fun thresholdSelectionChanged(position: Int) {
        if (initialized.value == false) return
        setGlucoseValById(position)
        if (thresholdType is MaximumUnitsThreshold && _selectedItem.value != position) {
            _canSave.postValue(true)
            return
        }
        _canSave.postValue(false)
        alertSettings?.let {
            val status = getAlertCollisionStatus(it)
            if (status.collides) {
                overwriteStatus()
                return
            }
            if (overwriteStatus && ThresholdCheckResult.valuesDiffer(glucoseVal, overwriteGlucoseVal)) {
                overwriteGlucoseVal = Mgdl(0u)
                overwriteStatus = false
            }
            updateCollisionStatus(status)
        }
    }

    // Moves the value to the last mg/dL value that still shows the same mmol/L value
    private fun getThresholdValue(mgdl: Mgdl): Mgdl {
        return when (thresholdType) {
            AlertLevel.Low, AlertLevel.FallingFast -> {
                if (EgvUtil.usesMmol()) {
                    val mmol = EgvUtil.convertMgdlToMmol(mgdl)
                    var index = mgdl.valueInMgdl
                    var ret = mgdl.valueInMgdl

                    while (mmol == EgvUtil.convertMgdlToMmol(Mgdl(index))) {
                        ret = index
                        index++
                    }

                    Mgdl(ret)
                } else {
                    mgdl
                }
            }
            AlertLevel.UrgentLow, AlertLevel.Normal -> {
                mgdl
            }
            AlertLevel.High, AlertLevel.RisingFast -> {
                if (EgvUtil.usesMmol()) {
                    val mmol = EgvUtil.convertMgdlToMmol(mgdl)
                    var index = mgdl.valueInMgdl
                    var ret = mgdl.valueInMgdl

                    while (mmol == EgvUtil.convertMgdlToMmol(Mgdl(index)) && index > 0u) {
                        ret = index
                        index--
                    }

                    Mgdl(ret)
                } else {
                    mgdl
                }
            }
            else -> {
                mgdl
            }
        }
    }

    companion object {
        const val NO_VIEW = -1
    }
}
