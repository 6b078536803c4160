/*
 * A do-nothing ISpeechToTextParser: state keeps its default SpeechToTextState, since no method
 * changes it.
 */
package com.fendaria.appco.dexpolarisui.widget.utils

import app.ui.MarkerAnnotation
import kotlinx.coroutines.flow.MutableStateFlow

@MarkerAnnotation
class EmptySpeechToTextParser : ISpeechToTextParser {

    override val state = MutableStateFlow(SpeechToTextState())

    override fun startListening() {}

    override fun stopListening() {}

    override fun resetState() {}
}
