/*
 * Callers observe state while starting, stopping or resetting speech recognition.
 */
package com.fendaria.appco.dexpolarisui.widget.utils

import app.ui.MarkerAnnotation
import kotlinx.coroutines.flow.StateFlow

@MarkerAnnotation
interface ISpeechToTextParser {
    val state: StateFlow<SpeechToTextState>
    fun startListening()
    fun stopListening()
    fun resetState()
}
