/*
 * Backs the sensor re-pair step of abbreviated onboarding. It exposes a UI state flow that starts
 * at InitialSensorRePairUiState and starts observeSensorState in viewModelScope at construction.
 * Skip and cancel clicks become bulk-data log actions naming a screen and a button, while continue
 * and skip-pairing clicks run a lambda object holding this view model through launchCoroutine.
 */
package com.fendaria.phoenix.ui.screens.onboarding.abbreviated.repair

import androidx.lifecycle.viewModelScope
import app.ui.BulkDataLoggingAction
import app.ui.ButtonAction
import app.ui.CharCodec
import app.ui.InitialSensorRePairUiState
import app.ui.KeySeed
import app.ui.MarkerAnnotation
import app.ui.NavDestinationArgs
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName
import app.ui.SensorRePairSkipLambda
import app.ui.SensorRePairUiState
import app.ui.observeSensorState
import app.ui.SkipPairingLambda
import app.ui.StringCursor
import app.ui.logAction
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@MarkerAnnotation
class SensorRePairViewModel(
    logger: IBulkDataLogger,
    val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
) : ObservableBulkDataLogger(logger) {
    /**
     * Mutable and public, while uiState exposes the same flow as a read-only StateFlow, so readers
     * see every value written here.
     */
    val _uiState = MutableStateFlow<SensorRePairUiState>(InitialSensorRePairUiState)
    val uiState: StateFlow<SensorRePairUiState> = _uiState
    val dateTimeFormatter: DateTimeFormatter = run {
        // Decodes the stored formatter pattern character by character
        val offset = (KeySeed.seed() xor 0x7df3).toShort()
        val seed = KeySeed.seed()
        // By bitwise identity this equals seed xor 0x72b7, cut to a Short.
        val mask = ((seed or 0x72b7) and (seed.inv() or 0x72b7.inv())).toShort()
        // Sized to the source string, one output code per input character, so length never passes
        // the array bounds.
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            // The shift grows with the index, so the same input character gives a different code
            // at each position.
            codes[length] = codec.encode(codec.decode(code) - (offset + length) - mask)
            length++
        }
        // Only the first length entries form the pattern.
        DateTimeFormatter.ofPattern(String(codes, 0, length))
    }

    init {
        // Tied to viewModelScope, so observation stops when the view model is cleared.
        viewModelScope.launch { observeSensorState() }
    }

    fun onBulkDataLoggingAction(action: BulkDataLoggingAction) {
        bulkDataLogger.logAction(action)
    }

    fun onContinueClicked() {
        launchCoroutine(SensorRePairSkipLambda(this))
    }

    fun onSkipClicked() = onBulkDataLoggingAction(
        NavDestinationArgs(ScreenName.AbbreviatedOnboardingSensorRePairScreen, ButtonAction.Skip)
    )

    fun onDialogSkipPairing() {
        launchCoroutine(SkipPairingLambda(this))
    }

    /**
     * Logs a Cancel press on the skip-pairing screen, not on the re-pair screen used by
     * onSkipClicked.
     */
    fun onDialogCancelPairing() = onBulkDataLoggingAction(
        NavDestinationArgs(ScreenName.AbbreviatedOnboardingSensorSkipPairingScreen, ButtonAction.Cancel)
    )
}
