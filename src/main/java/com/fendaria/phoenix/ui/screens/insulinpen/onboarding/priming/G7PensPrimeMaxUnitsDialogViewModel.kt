/*
 * Backs a dialog where the user picks the maximum prime size for the selected pen from a radio
 * list of unit values, then saves it through the pen repository. Construction reads the selected
 * pen, seeds selectedMaxUnit from its prime settings and posts a whole-unit or half-unit list;
 * building that list also sets isHalfUnits, which every index/value conversion below depends on.
 * uiReady maps the current value to a picker item id and marks the view initialized, and only
 * after that does unitSelectionChanged act. Save persists in a coroutine and then dismisses.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import app.ui.ButtonName
import app.ui.GeneratedMarker
import app.ui.ScreenName
import app.ui.primeSettings
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@GeneratedMarker
class G7PensPrimeMaxUnitsDialogViewModel(
    private val g7PensRepository: IG7PensRepository,
    val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger
) :
    BaseViewModel(logger) {
    companion object {
        const val NO_VIEW = -1
    }

    /**
     * Read once at construction, so a pen selected later in the repository is not seen here.
     */
    val pen = g7PensRepository.getPenSelected().value
    private var isHalfUnits = false
    private val _radioButtonList = MutableLiveData<List<Double>>()
    // Java reads it through getRadioButtonList() below
    @get:JvmName("radioButtonListData")
    val radioButtonList: LiveData<List<Double>> = _radioButtonList
    private val _dialogDismissed = MutableLiveData(false)
    // Java reads it through getDialogDismissed() below
    @get:JvmName("dialogDismissedData")
    val dialogDismissed: LiveData<Boolean> = _dialogDismissed
    val _selectedItem = MutableLiveData<Int>()
    // Java reads it through getSelectedItem() below
    @get:JvmName("selectedItemData")
    val selectedItem: LiveData<Int> = _selectedItem
    private val _canSave = MutableLiveData(false)
    // Java reads it through getCanSave() below
    @get:JvmName("canSaveData")
    val canSave: LiveData<Boolean> = _canSave
    val _initialized = MutableLiveData(false)
    private val initialized: LiveData<Boolean> = _initialized

    /**
     * 4.0 stays the value when no pen is selected.
     */
    var selectedMaxUnit: Double = 4.0
    private var maxSavedUnit: Double = 4.0

    init {
        if (pen != null) {
            selectedMaxUnit = pen.primeSettings.maxPrimeSizeInUnit
        }
        // postValue delivers the list later on the main thread, so _radioButtonList.value can
        // still be null right after construction, and maxUnitSelected then returns 4.0.
        _radioButtonList.postValue(createRadioButtonList())
    }

    fun getRadioButtonList(): LiveData<List<Double>> = radioButtonList

    fun getCanSave(): LiveData<Boolean> = canSave

    fun getInitialized(): LiveData<Boolean> = initialized

    fun getDialogDismissed(): LiveData<Boolean> = dialogDismissed

    fun isHalfUnits() = isHalfUnits

    /**
     * A null model, from no pen or no profile, falls back to half units. Whole units give 10
     * entries (1.0 to 10.0) and half units give 19 (1.0, 1.5, … 10.0).
     */
    fun createRadioButtonList(): List<Double> {
        // Tempo and NovoPen 6 dial whole units, NovoPen Echo Plus half units
        return when (pen?.getPenProfile()?.model) {
            PenModel.Tempo, PenModel.NovoPen6 -> {
                isHalfUnits = false
                generateSequence(1.0) { it + 1.0 }.takeWhile { it <= 10.0 }.toList()
            }
            PenModel.NovoPenEchoPlus,
            null -> {
                isHalfUnits = true
                generateSequence(1.0) { it + 0.5 }
                    .takeWhile { it <= 10.0 }
                    .toList()
            }
        }
    }

    /**
     * Sets the picker's initial item and flips initialized, which unitSelectionChanged waits for;
     * refreshStatus does the same steps.
     */
    fun uiReady() {
        val index = getSelectedMaxUnitIndex(selectedMaxUnit)
        val itemId = resourceProvider.getThresholdPickerItemId(index)
        _selectedItem.postValue(itemId)
        _initialized.postValue(true)
    }

    fun setHalfUnits(isHalfUnits: Boolean) {
        this.isHalfUnits = isHalfUnits
    }

    fun getSelectedItem(): LiveData<Int> = selectedItem

    fun refreshStatus() {
        val index = getSelectedMaxUnitIndex(selectedMaxUnit)
        val itemId = resourceProvider.getThresholdPickerItemId(index)
        _selectedItem.postValue(itemId)
        _initialized.postValue(true)
    }

    fun setSelectedItem() {
        val unitValueDoubleIndex = getSelectedMaxUnitIndex(selectedMaxUnit)
        val itemId = resourceProvider.getThresholdPickerItemId(unitValueDoubleIndex)
        _selectedItem.postValue(itemId)
    }

    // The list starts at 1.0 and steps by 0.5 for half units, by 1.0 otherwise
    fun getSelectedMaxUnitIndex(maxUnit: Double): Int {
        // Example: half units, 4.0 gives 4×2−2 = 6, and list[6] is 4.0. Whole units, 4.0 gives 3.
        // toInt truncates, so an off-grid value rounds down to the entry below.
        return (if (isHalfUnits) maxUnit * 2.0 - 2.0 else maxUnit - 1.0).toInt()
    }

    fun unitSelectionChanged(itemId: Int) {
        if (initialized.value == false) {
            // Ignore selection changes until initialized
            return
        }
        val position = resourceProvider.getProgressFromThresholdPickerItemId(itemId)
        // Inverse of getSelectedMaxUnitIndex. In half units, position 6 gives 6/2+1 = 4.0. In
        // whole units, position 3 gives 4.0.
        selectedMaxUnit =
            if (isHalfUnits) position.toDouble().div(2).plus(1.0)
            else position.plus(1).toDouble()
        bulkDataLogger.uiControlPress(
            ButtonName.G7PensMaximumUnits,
            ScreenName.G7pensPrimeSettingsMaxUnitsNovoDialog,
            "$selectedMaxUnit"
        )

        // Save is enabled only when the chosen item differs from the one last posted to
        // selectedItem, so picking the starting value again disables it.
        if (selectedItem.value == null || selectedItem.value != itemId) {
            _canSave.postValue(true)
        } else {
            _canSave.postValue(false)
        }
    }

    private fun setSelectedValById(itemId: Int) {
        val position = resourceProvider.getProgressFromThresholdPickerItemId(itemId)
        selectedMaxUnit =
            if (isHalfUnits) position.toDouble().div(2).plus(1.0)
            else position.plus(1).toDouble()
        bulkDataLogger.uiControlPress(
            ButtonName.G7PensMaximumUnits,
            ScreenName.G7pensPrimeSettingsMaxUnitsNovoDialog,
            "$selectedMaxUnit"
        )
    }

    fun cancelClicked() {

        // Nothing is written to the repository here; the dialog is only dismissed.
        maxSavedUnit = maxUnitSelected
        _dialogDismissed.postValue(true)

        bulkDataLogger.buttonPress(
            ScreenName.G7pensPrimeSettingsMaxUnitsNovoDialog,
            ButtonName.Cancel
        )
    }

    fun saveClicked() {
        bulkDataLogger.buttonPress(
            ScreenName.G7pensPrimeSettingsMaxUnitsNovoDialog,
            ButtonName.Save
        )
        maxSavedUnit = maxUnitSelected
        // Dismissal is posted only after setPrimeMaximumUnits returns inside the coroutine.
        launchCoroutine {
            g7PensRepository.setPrimeMaximumUnits(maxSavedUnit)
            _dialogDismissed.postValue(true)
        }
    }

    /**
     * Snaps selectedMaxUnit to the list entry at its computed index. It falls back to 4.0 while
     * the list has not yet been delivered.
     */
    private val maxUnitSelected: Double
        get() {
            val list = _radioButtonList.value ?: return 4.0
            val index = getSelectedMaxUnitIndex(selectedMaxUnit)
            return list[index]
        }
}
