/*
 * Backs a debug menu that picks one of several display-state options and a slider value, and keeps
 * them in step with the display-state repository. The init block reads the repository's current
 * value once to set the checked option and the slider maximum. After that, setting buttonChecked
 * recomputes the maximum, and changing buttonChecked or sliderProgress notifies binding observers
 * and launches saveDisplayState, which builds a display state from the checked option and stores
 * it.
 */
package com.fendaria.phoenix.ui.screens.connections

import app.ui.DateRange2
import app.DisplayState
import app.ui.GeneratedMarker
import app.ui.LabeledFlag
import app.ui.ObservableBulkDataLogger
import app.ui.RecordHolder
import app.ui.ResourceIds35
import app.ui.StringHolder3
import app.ui.UiStateBase
import app.ui.ValueWrapper2
import app.ui.ViewState
import app.addDuration
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.phoenix.system.IFendariaTimeProvider
import androidx.databinding.Bindable
import java.util.concurrent.TimeUnit

@GeneratedMarker
class SensorDetailsDebugMenuViewModel(
    private val displayStateRepository: IDisplayStateRepository,
    private val timeProvider: IFendariaTimeProvider
) : ObservableBulkDataLogger() {
    var _buttonChecked: Int = 0
    var _sliderMax: Int = 0
    private var _sliderProgress: Int = 0

    @get:Bindable
    var buttonChecked: Int
        get() = this._buttonChecked
        set(value) {
            // Equal values return early, so setting the same option again neither notifies
            // observers nor saves.
            if (value != this._buttonChecked) {
                this._buttonChecked = value
                // The maximum is in minutes: 120 for the minutes option, 720 for the hours option,
                // and 10 days (14400) for the days option; any other option gives 0.
                this._sliderMax = when (this._buttonChecked) {
                    ResourceIds35.minutesOption -> TimeUnit.MINUTES.toMinutes(120).toInt()
                    ResourceIds35.hoursOption -> TimeUnit.MINUTES.toMinutes(720).toInt()
                    ResourceIds35.daysOption -> TimeUnit.DAYS.toMinutes(10).toInt()
                    else -> 0
                }
                notifyChange()
                launchCoroutine { saveDisplayState() }
            }
        }

    @get:Bindable
    var sliderMax: Int
        get() = this._sliderMax
        set(value) {
            if (value != this._sliderMax) {
                this._sliderMax = value
            }
        }

    @get:Bindable
    var sliderProgress: Int
        get() = this._sliderProgress
        set(value) {
            if (value != this._sliderProgress) {
                this._sliderProgress = value
                notifyChange()
                launchCoroutine { saveDisplayState() }
            }
        }

    init {
        // The value is read once, without observing. A null value matches no branch and leaves
        // both fields at 0.
        when (val value =
            displayStateRepository.displayStateLiveData().value as DisplayState?) {
            UiStateBase -> this._buttonChecked = ResourceIds35.defaultOption
            is StringHolder3 -> this._buttonChecked =
                ResourceIds35.defaultOption

            is LabeledFlag -> {
                this._buttonChecked = ResourceIds35.flagOption
                this._sliderMax = 0
            }

            is RecordHolder -> {
                this._buttonChecked = ResourceIds35.minutesOption
                this._sliderMax = TimeUnit.MINUTES.toMinutes(120).toInt()
            }

            is ValueWrapper2 -> {
                this._buttonChecked = ResourceIds35.hoursOption
                this._sliderMax = TimeUnit.MINUTES.toMinutes(720).toInt()
            }

            is ViewState -> {
                this._buttonChecked = ResourceIds35.daysOption
                // This is one below the 14400 that buttonChecked sets for the same option, so
                // 14399.
                this._sliderMax = TimeUnit.DAYS.toMinutes(10).toInt() - 1
            }
        }
    }

    suspend fun saveDisplayState() {
        // The clock is read here for the range start and read again for each range end.
        val now = timeProvider.getCurrentDate()
        if (buttonChecked == ResourceIds35.flagOption) {
            displayStateRepository.setDisplayState(
                LabeledFlag(
                    ""
                )
            )
        } else if (buttonChecked == ResourceIds35.minutesOption) {
            displayStateRepository.setDisplayState(
                RecordHolder(
                    DateRange2(
                        now,
                        timeProvider.getCurrentDate().addDuration(10, TimeUnit.DAYS),
                        sliderMax - sliderProgress.toLong()
                    )
                )
            )
        } else if (buttonChecked == ResourceIds35.daysOption) {
            // The remaining span is sliderMax minus sliderProgress. For example, a maximum of
            // 14400 and a progress of 400 give 14000 minutes, which is added to the current date
            // to form the range end.
            displayStateRepository.setDisplayState(
                ViewState(
                    DateRange2(
                        now,
                        timeProvider.getCurrentDate().addDuration(sliderMax - sliderProgress.toLong(), TimeUnit.MINUTES)
                    )
                )
            )
        } else if (buttonChecked == ResourceIds35.hoursOption) {
            displayStateRepository.setDisplayState(ValueWrapper2())
        } else {
            displayStateRepository.setDisplayState(StringHolder3())
        }
    }
}
