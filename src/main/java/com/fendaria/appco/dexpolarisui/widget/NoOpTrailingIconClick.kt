package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A no-op trailing icon click. Used when there is no callback provided.
 */
private val NoOpTrailingIconClick: (text: MutableState<TextFieldValue>) -> Unit = {}
