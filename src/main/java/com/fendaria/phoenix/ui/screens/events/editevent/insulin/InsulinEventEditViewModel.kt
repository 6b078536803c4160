package com.fendaria.phoenix.ui.screens.events.editevent.insulin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.util.BtoStateMachine
import app.ui.EpisodeStatusCollector
import app.ui.ObservableBulkDataLogger
import app.ui.PenEventBatch
import app.ui.btoPlanActiveCheckCoroutine
import kotlinx.coroutines.launch

/**
 * View model of the insulin event edit screen. Holds the edited brand, units, date and time as
 * bindable text, tracks whether anything differs from the loaded event (which enables saving) and
 * follows the BTO episode status, since an active BTO plan changes what may be saved.
 */
class InsulinEventEditViewModel(
    bulkDataLogger: IBulkDataLogger,
    val eventsDataService: IEventsDataService,
    val btoStateMachine: BtoStateMachine,
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    val novoPenMedicationProvider: INovoPenMedicationProvider,
) : ObservableBulkDataLogger(bulkDataLogger) {

    companion object {
        // Property ids the binding listens to (see InsulinEventEditBindingImpl.onChangeViewModel)
        const val FIELD_INSULIN_BRAND = 19
        const val FIELD_INSULIN_UNITS = 20
        const val FIELD_DATE = 7
        const val FIELD_TIME = 51
    }

    // Shown in the units and brand fields while they hold no value
    val dashesPlaceholder = "--"

    var deviceManufacturer: PenManufacturer? = null
    var actionType: InsulinActionType = InsulinActionType.UNKNOWN

    // The selected date as logged to bulk data
    var dateBulkDataValue: String = ""

    val isBtoEnabled = MutableLiveData(false)

    val _isSaveEnabled = MutableLiveData(false)
    val isSaveEnabled: LiveData<Boolean> = _isSaveEnabled

    val _isPrime = MutableLiveData(false)
    val isPrime: LiveData<Boolean> = _isPrime
    var previousIsPrime = false
    var isPrimeChanged = false
    var isInjectedDoseChanged = false

    // Posts the action type whose dose range the entered units fall outside of
    val _showErrorModal = MutableLiveData<InsulinActionType>()
    val showErrorModal: LiveData<InsulinActionType> = _showErrorModal

    val insulinEventDetailStateMutableLiveData = MutableLiveData<PenEventBatch>()
    val containsMissingInformationMutableLiveData = MutableLiveData(false)
    val containsMissingInformationLiveData: LiveData<Boolean> = containsMissingInformationMutableLiveData

    // Bindable text of the form; the binding reads these and writes back through the setters
    var _insulinBrand: String = ""
        private set
    var _insulinUnitsValue: String = ""
        private set
    var _dateValue: String = ""
        private set
    var _timeValue: String = ""
        private set

    // The values of the event as loaded, to tell whether the user changed anything
    private var originalInsulinBrand: String = ""
    private var originalInsulinUnits: String = ""
    private var originalDate: String = ""
    private var originalTime: String = ""

    val insulinUnits: String
        get() = _insulinUnitsValue

    init {
        viewModelScope.launch { btoPlanActiveCheckCoroutine(this@InsulinEventEditViewModel) }
    }

    // Follows the BTO episode status for as long as the view model lives
    suspend fun isBtoPlanActive() {
        btoStateMachine._btoEpisodeStatusFlow.collect(EpisodeStatusCollector(this))
    }

    fun setInsulinBrand(brand: String) {
        _insulinBrand = brand
        notifyPropertyChanged(FIELD_INSULIN_BRAND)
        _isSaveEnabled.value = valuesChanged()
    }

    fun setInsulinUnitsValue(units: String) {
        _insulinUnitsValue = units
        notifyPropertyChanged(FIELD_INSULIN_UNITS)
        _isSaveEnabled.value = valuesChanged()
    }

    fun setDateValue(date: String) {
        _dateValue = date
        notifyPropertyChanged(FIELD_DATE)
        _isSaveEnabled.value = valuesChanged()
    }

    fun setTimeValue(time: String) {
        _timeValue = time
        notifyPropertyChanged(FIELD_TIME)
        _isSaveEnabled.value = valuesChanged()
    }

    // Takes the current form values as the unchanged state, e.g. once the event is loaded or saved
    fun setChangesSaved() {
        originalInsulinBrand = _insulinBrand
        originalInsulinUnits = _insulinUnitsValue
        originalDate = _dateValue
        originalTime = _timeValue
        previousIsPrime = _isPrime.value == true
        isPrimeChanged = false
        isInjectedDoseChanged = false
        _isSaveEnabled.value = false
    }

    fun valuesChanged(): Boolean =
        isPrimeChanged || isInjectedDoseChanged ||
            _insulinBrand != originalInsulinBrand ||
            _insulinUnitsValue != originalInsulinUnits ||
            _dateValue != originalDate ||
            _timeValue != originalTime

    // Time text as shown in the time field
    fun getCurrentTimeString(hour: Int, minute: Int): String = "%02d:%02d".format(hour, minute)

    // Time as logged to bulk data
    fun getCurrentTimeBulkDataValue(hour: Int, minute: Int): String = "%02d%02d".format(hour, minute)
}
