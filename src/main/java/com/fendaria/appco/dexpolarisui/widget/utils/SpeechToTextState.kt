package com.fendaria.appco.dexpolarisui.widget.utils

import app.ui.MarkerAnnotation

/**
 * What the speech parser has heard so far: [spokenText] is the latest recognized text.
 */
@MarkerAnnotation
data class SpeechToTextState(
    val spokenText: String = "",
)
