/*
 * Drives an hours-and-minutes picker for an alert delay, while subclasses supply the limits, the
 * labels, and the load and save logic. Each wheel position is stored as an index: hours count
 * directly, and minutes count five-minute steps. Every index or scroll-state change runs one
 * shared check. That check clamps the delay and logs it once neither wheel is scrolling. It also
 * enables Save whenever the delay differs from originalDelay.
 */
package app.ui

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

abstract class AlertTimePickerViewModel(
    val resourceProvider: ResourceProvider,
    bulkDataLogger: IBulkDataLogger,
    val profileType: AlertProfileType? = null,
) : ObservableBulkDataLogger(bulkDataLogger) {

    companion object {
        const val VALID_HOURS_MIN = 0
        const val VALID_HOURS_MAX = 4
        const val VALID_MINUTES_MIN = 0
        const val VALID_MINUTES_MAX = 55
        const val VALID_MINUTES_STEP = 5

        /**
         * Gives twelve options, 0, 5 and so on up to 55, so index i means i*5 minutes.
         */
        private val validMinutesOptions =
            VALID_MINUTES_MIN..VALID_MINUTES_MAX step VALID_MINUTES_STEP

        // Minute options formatted with two integer digits in the default locale
        val validMinutesOptionsStrings =
            validMinutesOptions.map {
                // A new formatter is built for each option; with both digit limits at two, 5
                // becomes 05.
                NumberFormat.getInstance(Locale.getDefault()).apply {
                    maximumIntegerDigits = 2
                    minimumIntegerDigits = 2
                }.format(it)
            }.toTypedArray()
    }

    //region Fields
    abstract val screenName: ScreenName
    //endregion

    //region Post-constructed fields
    lateinit var alertSettings: AlertSettingsPersistence
    //endregion

    //region Private Properties
    var originalDelay = 0

    /**
     * setIndices writes these directly, which skips clamping and logging when values are loaded.
     */
    var _hoursIndex: Int = 0
    var _minutesIndex: Int = 0

    /**
     * While either flag is true, clamping and logging wait.
     */
    private var _isScrollingHours = false
    private var _isScrollingMinutes = false
    //endregion

    //region Observable properties
    @get:Bindable
    var hoursIndex: Int
        get() = _hoursIndex
        set(value) {
            // Equal values return early, so a hours change only triggers the check when it really
            // changes.
            if (value != _hoursIndex) {
                _hoursIndex = value
                checkIfScrollCompletedWithSideEffects()
                notifyPropertyChanged(BR.hoursIndex)
            }
        }

    @get:Bindable
    var minutesIndex: Int
        get() = _minutesIndex
        set(value) {
            if (value != _minutesIndex) {
                _minutesIndex = value
                notifyPropertyChanged(BR.minutesIndex)
            }
            // Unlike hours, the check runs even when the value is unchanged.
            checkIfScrollCompletedWithSideEffects()
        }
    //endregion

    //region variables and functions to be set by subclass
    abstract val dialogTitle: String

    abstract val maxHours: Int?

    abstract val dialogLabel: String

    // Selected delay in minutes
    val currentDelay: Int
        get() = TimeUnit.HOURS.toMinutes(_hoursIndex.toLong()).toInt() + indexToMinutes(_minutesIndex)

    abstract suspend fun saveSettings()

    abstract fun isCurrentTimeTooHigh(): Boolean

    abstract fun isCurrentTimeTooLow(): Boolean

    abstract fun setCurrentDelayToMinimum()

    abstract fun setCurrentDelayToMaximum()

    abstract suspend fun loadSettings()
    //endregion

    //region observable events
    private val _saveButtonIsEnabled = MutableLiveData(false)
    val saveButtonIsEnabled: LiveData<Boolean>
        get() = _saveButtonIsEnabled

    val _dismissDialog = MutableLiveData(false)
    val dismissDialog: LiveData<Boolean> get() = _dismissDialog
    //endregion

    //region Functions
    fun hoursScrolling(scrolling: Boolean) {
        _isScrollingHours = scrolling
        checkIfScrollCompletedWithSideEffects()
    }

    fun minutesScrolling(scrolling: Boolean) {
        _isScrollingMinutes = scrolling
        checkIfScrollCompletedWithSideEffects()
    }

    private fun checkIfScrollCompletedWithSideEffects() {
        if (!_isScrollingHours && !_isScrollingMinutes) {
            keepCurrentTimeInRange()
            bulkDataLogger.uiControlPress(
                ButtonAction.TimePicker,
                screenName,
                getAlertTimeBulkDataValue(hoursIndex, indexToMinutes(minutesIndex))
            )
        }
        // Runs in every scroll state; for example, originalDelay 30 with indices 1 and 0 gives 60,
        // which enables Save.
        _saveButtonIsEnabled.value = originalDelay != currentDelay
    }

    fun indexToMinutes(retrievedIndex: Int) =
        retrievedIndex * VALID_MINUTES_STEP

    /**
     * Integer division drops the remainder, so 37 minutes gives index 7.
     */
    fun minutesToIndex(minutes: Int) = minutes / VALID_MINUTES_STEP

    /**
     * Too-low is tested first, so if both hooks report true, the minimum wins.
     */
    fun keepCurrentTimeInRange() {
        if (isCurrentTimeTooLow()) {
            setCurrentDelayToMinimum()
        } else {
            if (isCurrentTimeTooHigh()) {
                setCurrentDelayToMaximum()
            }
        }
    }

    /**
     * converts hours and minutes to the bulk data value
     * omits the hours when they are below one and the minutes when they are zero
     */
    fun getAlertTimeBulkDataValue(hours: Int, minutes: Int): String {
        // Branches are tested in order, so hours 0 with minutes 0 takes the minutes branch.
        return when {
            hours < 1 -> minutes.toString() + ""
            minutes == 0 -> hours.toString() + ""
            else -> hours.toString() + "" + minutes + ""
        }
    }

    /**
     * A non-user cancel skips logging but still dismisses.
     */
    fun onCancel(fromUser: Boolean) {
        if (fromUser) {
            bulkDataLogger.buttonPress(screenName, ButtonAction.Cancel)
        }
        _dismissDialog.value = true
    }

    fun onSaveClicked() {
        bulkDataLogger.buttonPress(screenName, ButtonAction.Save)

        // Saving finishes asynchronously, after the click handler returns.
        launchCoroutine {
            saveSettings()
        }
    }

    // Splits a delay in minutes into hours and remaining minutes
    fun setIndices(minutes: Int) {
        // For example, 95 minutes gives 1 hour and a remainder of 35, which is minutes index 7.
        val totalMinutes = minutes.toLong()
        val hours = TimeUnit.MINUTES.toHours(totalMinutes)
        setIndices(hours.toInt(), (totalMinutes - TimeUnit.HOURS.toMinutes(hours)).toInt())
    }

    fun setIndices(hours: Int, minutes: Int) {
        _hoursIndex = hours
        // Minutes off the five-minute step round down.
        _minutesIndex = minutes / VALID_MINUTES_STEP
        // Since the setters were bypassed, every bound property is refreshed here.
        notifyChange()
    }

    fun timeToString(): String {
        return resourceProvider.getAlertTime(hoursIndex, indexToMinutes(minutesIndex))
    }
    //endregion
}
