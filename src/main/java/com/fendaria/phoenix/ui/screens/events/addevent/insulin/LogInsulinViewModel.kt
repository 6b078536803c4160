package com.fendaria.phoenix.ui.screens.events.addevent.insulin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ObservableBulkDataLogger
import java.util.Calendar

/**
 * View model of the log insulin screen: the units, date and time being entered (bound two ways to
 * the form), the selected insulin action type and the prompts the screen shows.
 */
class LogInsulinViewModel(
    bulkDataLogger: IBulkDataLogger,
    val resourceProvider: ResourceProvider,
    private val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
) : ObservableBulkDataLogger(bulkDataLogger) {

    companion object {
        // Property ids the binding listens to (see LogInsulinFragmentBinding.onModelChange)
        const val FIELD_INSULIN_UNITS = 20
        const val FIELD_DATE = 7
        const val FIELD_TIME = 51
    }

    // Shown in the units field while it holds no value
    val insulinUnitsValueDashesPlaceholder = "--"
    val dashesPlaceholder = insulinUnitsValueDashesPlaceholder
    val blankInsulinUnits = ""

    var selectedHour: Int
    var selectedMinute: Int

    // The time the form opened with, to tell whether the user changed it
    val firstInsulinTime: String

    var insulinUnitsValue: String = insulinUnitsValueDashesPlaceholder
        private set
    var dateValue: String = resourceProvider.getTodayText()
        private set
    var timeValue: String
        private set

    // The selected date as logged to bulk data
    var dateBulkDataValue: String = ""

    var selectedActionType: InsulinActionType = InsulinActionType.UNKNOWN
        set(value) {
            field = value
            _actionTypeWasSelected.value = value != InsulinActionType.UNKNOWN
            _selectedFastActingRadioButton.value = value == InsulinActionType.FAST_ACTING
            _selectedLongActingRadioButton.value = value == InsulinActionType.LONG_ACTING
            updateSaveEnabled()
        }

    private val _actionTypeWasSelected = MutableLiveData(false)
    val actionTypeWasSelected: LiveData<Boolean> = _actionTypeWasSelected

    private val _isSaveEnabled = MutableLiveData(false)
    val isSaveEnabled: LiveData<Boolean> = _isSaveEnabled

    // Posts the action type whose dose range the entered units fall outside of
    val _showErrorModal = MutableLiveData<InsulinActionType>()
    val showErrorModal: LiveData<InsulinActionType> = _showErrorModal
    val outOfRangeDialog: LiveData<InsulinActionType> = _showErrorModal

    val showFastActingRadioButton = MutableLiveData(true)
    val showLongActingRadioButton = MutableLiveData(true)
    private val _selectedFastActingRadioButton = MutableLiveData(false)
    val selectedFastActingRadioButton: LiveData<Boolean> = _selectedFastActingRadioButton
    private val _selectedLongActingRadioButton = MutableLiveData(false)
    val selectedLongActingRadioButton: LiveData<Boolean> = _selectedLongActingRadioButton

    val selectedDate = MutableLiveData<Long>()
    val resetInsulinUnits = MutableLiveData<Boolean>()
    val showDatePropmt = MutableLiveData<Boolean>()
    val showTimePrompt = MutableLiveData<Boolean>()
    val updateTimePicker = MutableLiveData<Boolean>()

    // A connected Lilly Tempo pen offers to sync its doses instead of logging by hand
    val isLillyTempoDeviceActive: Boolean
        get() = g7PenOnBoardingConfig.isDeviceActive && g7PenOnBoardingConfig.isInsulinPenBrandTempo()

    init {
        val now = Calendar.getInstance()
        selectedHour = now.get(Calendar.HOUR_OF_DAY)
        selectedMinute = now.get(Calendar.MINUTE)
        timeValue = getCurrentTimeString(selectedHour, selectedMinute)
        firstInsulinTime = timeValue
    }

    fun fastActingSelected() {
        selectedActionType = InsulinActionType.FAST_ACTING
    }

    fun longActingSelected() {
        selectedActionType = InsulinActionType.LONG_ACTING
    }

    fun setInsulinUnitsValue(units: String) {
        insulinUnitsValue = units
        notifyPropertyChanged(FIELD_INSULIN_UNITS)
        updateSaveEnabled()
    }

    fun setDateValue(date: String) {
        dateValue = date
        notifyPropertyChanged(FIELD_DATE)
    }

    fun setTimeValue(time: String) {
        timeValue = time
        notifyPropertyChanged(FIELD_TIME)
    }

    fun setTimeValue(hour: Int, minute: Int) {
        selectedHour = hour
        selectedMinute = minute
        setTimeValue(getCurrentTimeString(hour, minute))
        updateTimePicker.value = true
    }

    // Time text as shown in the time field
    fun getCurrentTimeString(hour: Int, minute: Int): String = "%02d:%02d".format(hour, minute)

    // Time as logged to bulk data
    fun getCurrentTimeBulkDataValue(hour: Int, minute: Int): String = "%02d%02d".format(hour, minute)

    // Saving needs an action type and some units
    private fun updateSaveEnabled() {
        _isSaveEnabled.value = selectedActionType != InsulinActionType.UNKNOWN &&
            insulinUnitsValue.isNotEmpty() && insulinUnitsValue != insulinUnitsValueDashesPlaceholder
    }
}
