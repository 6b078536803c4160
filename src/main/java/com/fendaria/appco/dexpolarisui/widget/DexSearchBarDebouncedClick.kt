/*
 * Handles a microphone tap: drops taps too close to the last accepted one, then starts speech
 * listening or, without audio permission, sets a shared flag asking the caller to request it.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import com.fendaria.appco.dexpolarisui.widget.utils.ISpeechToTextParser

/**
 * Handle debounced click events
 */
internal class DexSearchBarDebouncedClick(
    private val debounceInterval: Long,
    private val lastClickTime: MutableLongState,
    private val speechToTextParser: ISpeechToTextParser,
    private val hasAudioPermission: MutableState<Boolean>,
    private val shouldRequestAudioPermission: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // E.g. with an interval of 500, a tap 300 ms later returns without updating the stored
        // time.
        if ((currentTime - lastClickTime.longValue) < debounceInterval) return

        lastClickTime.longValue = currentTime

        if (hasAudioPermission.value) {
            speechToTextParser.startListening()
        } else {
            shouldRequestAudioPermission.value = true
        }
    }
}
