/*
 * Backs a quiet-modes silence timer screen on top of QuietModeTimerViewModel. Construction sets up
 * a countdown timer and starts a timer coroutine. timerMinutes is mapped into two display strings,
 * and saving runs a saver in viewModelScope. The companion helpers read the view model's current
 * minutes and resource provider rather than their own minutes argument. Cancelling only sets
 * dialogDismissed for an observer to act on.
 */
package com.fendaria.phoenix.ui.screens.glucose

import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.TimeConstants2
import app.ui.MarkerAnnotation
import app.ui.QuietModeTimerViewModel
import app.ui.QuietModesSilenceSaver
import app.ui.QuietModesTimerCoroutine
import app.ui.QuietModesUntilLabel
import app.ui.SilenceTimerLabelFunction
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.launch

@MarkerAnnotation
class QuietModesSilenceTimerViewModel(
    override val resourceProvider: ResourceProvider,
    override val quietModesRepository: IQuietModesRecordRepository,
    logger: IBulkDataLogger
) :
    QuietModeTimerViewModel(resourceProvider, quietModesRepository, logger) {
    companion object {
        const val TAG = ""
        const val PROGRESS_MIN = 0
        /**
         * Takes the smaller of the literal and TimeConstants2.SIX_HOURS_MS, so the cap never
         * exceeds 21600000.
         */
        val SILENCE_MINUTES_MAX =
            if (21600000L > TimeConstants2.SIX_HOURS_MS) TimeConstants2.SIX_HOURS_MS
            else 21600000L
        /**
         * toInt narrows the Long, and 21600000 fits within Int range.
         */
        val PROGRESS_MAX = SILENCE_MINUTES_MAX.toInt()

        // The mapped value is ignored; the current timer minutes are read instead.
        fun getTimerStatus(
            vm: QuietModesSilenceTimerViewModel,
            minutes: Int
        ): String {
            return vm.timerMinutes.value?.let {
                // The timer counts as alive only when both flags are true.
                val isAlive = vm._timerEnabled && vm._timerUpdated
                vm.resourceProvider.formatTimer(it, isAlive)
            } ?: ""
        }

        fun getTimerLabel(vm: QuietModesSilenceTimerViewModel, minutes: Int): String {
            val value = vm.timerMinutes.value
            // Null or zero minutes give an empty label instead of a time.
            if (value == null || value == 0) {
                return ""
            }
            val until = vm.resourceProvider.quietModesUntilString
            val formattedTime = TimeConstants2.formatMinutes(value)
            return until + "" + formattedTime
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var _settings: QuietModesSettings
    val _dialogDismissed = MutableLiveData(false)
    val dialogDismissed: LiveData<Boolean> = _dialogDismissed

    init {
        countdownTimer = initCountdownTimer(360)
        launchCoroutine { QuietModesTimerCoroutine(this)() }
    }

    val timerText = timerMinutes.map(SilenceTimerLabelFunction(this))
    val timerExpirationText = timerMinutes.map(QuietModesUntilLabel(this))

    fun onCancelClicked() {
        // postValue may be called off the main thread, and observers receive the value on a later
        // main-thread dispatch.
        _dialogDismissed.postValue(true)
    }

    override fun saveTimer() {
        // The qualified this is needed because inside launch the bare this is the CoroutineScope.
        viewModelScope.launch { QuietModesSilenceSaver(this@QuietModesSilenceTimerViewModel).save() }
    }
}
