/*
 * Holds the dose-configuration state for an onboarding screen and handles its UI events. The state
 * is seeded from a DoseConfigTimeState, kept in a mutable flow, and exposed read-only through
 * doseConfigTimeData. A time pick replaces the state with a copy, while the reminder toggle writes
 * into the current value. User actions go to the bulk data logger inherited from
 * ObservableBulkDataLogger. Next launches SaveDoseConfigCoroutine, Back logs and then navigates
 * up, and the companion builds two key strings once.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.doseconfig

import androidx.lifecycle.viewModelScope

import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.IFendariaTimeProvider

import app.ui.ButtonAction
import app.ui.DoseConfigTimeState
import app.ui.FieldCodec
import app.ui.ObservableBulkDataLogger
import app.ui.RandomSource
import app.ui.SaveDoseConfigCoroutine
import app.ui.ScreenName
import app.ui.SeededRandom
import app.ui.BulkDataLoggingAction
import app.ui.StringCursor
import app.ui.StringDecoderC
import app.ui.ViewModelMarker
import app.ui.logAction

import java.util.Date

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@ViewModelMarker
class DoseConfigViewModel(
  logger: IBulkDataLogger,
  val keyValueDAOWrapper: KeyValueDAOWrapper,
  val timeProvider: IFendariaTimeProvider
) : ObservableBulkDataLogger(logger) {
  /**
   * Only read once, to seed the flow below; later updates change the flow's value, not this field.
   */
  private var doseConfigData = DoseConfigTimeState(false, null, true, false)
  val _doseConfigTimeData: MutableStateFlow<DoseConfigTimeState> =
    MutableStateFlow(doseConfigData)
  val doseConfigTimeData: StateFlow<DoseConfigTimeState> get() = _doseConfigTimeData

  fun onRemindMeToggled(isShown: Boolean) {
    // Sets the flag on the current state object in place; no new value is assigned to the flow.
    _doseConfigTimeData.value.remindMeEnabled = isShown

    bulkDataLogger.uiControlPress(
      ButtonAction.RemindMeToggle,
      ScreenName.BtoOnboardingDoseConfigScreen,
      isShown.toString()
    )
  }

  fun onBulkDataLoggingAction(actionTaken: BulkDataLoggingAction) {
    bulkDataLogger.logAction(actionTaken)
  }

  fun onDateTimeUpdated(newTime: Date) {
    // The copy clears isDefaultTime, so after any user pick the state no longer counts as the
    // default time.
    _doseConfigTimeData.update {
      _doseConfigTimeData.value.copy(scheduledDoseTime = newTime, isDefaultTime = false)
    }
  }

  fun onNextClicked() {
    // Tied to viewModelScope, so the save is cancelled if the view model is cleared.
    viewModelScope.launch(
      block = SaveDoseConfigCoroutine(
        this,
        null
      )
    )
  }

  fun onBackArrowClicked() {
    // Logging runs before navigateUp, so the press is recorded before the screen is left.
    bulkDataLogger.buttonPress(ScreenName.BtoOnboardingDoseConfigScreen, ButtonAction.Back)
    navigateUp()
  }

  companion object {
    @JvmField
    val SCHEDULED_DOSE_TIME_KEY: String

    @JvmField
    val REMINDER_ENABLED_KEY: String

    init {
      val seed = RandomSource.current()
      val seed1 = RandomSource.current()
      SCHEDULED_DOSE_TIME_KEY = StringDecoderC.decode(
        "",
        ((seed or 0x2d8b) and (seed.inv() or 11659.inv())).toShort(),
        ((29513.inv() and seed1) or (seed1.inv() and 0x7349)).toShort()
      )

      // Decodes the reminder key one code point at a time
      val offset = (SeededRandom.current() xor 0x2b83).toShort()
      val shift = (SeededRandom.current() xor 0x561a).toShort()
      val encoded = ""
      // Sized by the input's UTF-16 length, which is never less than its code point count, so
      // String(codePoints, 0, index) keeps only the filled slots.
      val codePoints = IntArray(encoded.length)
      val cursor = StringCursor(encoded)
      var index = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = FieldCodec.forCodePoint(codePoint)
        // (offset and index) + (offset or index) equals offset + index, so each code point moves
        // by offset + index - shift; for example, offset 5 and index 2 give 0 + 7 = 7.
        codePoints[index] = codec.encode(
          (offset.toInt() and index) + (offset.toInt() or index) + codec.decode(codePoint) - shift.toInt()
        )
        index++
      }
      REMINDER_ENABLED_KEY = String(codePoints, 0, index)
    }
  }
}
