package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState

/**
 * A no-op check for when an input changes. Used when there is no callback provided.
 */
private val NoOpInputChanged: (text: String, isError: MutableState<String>) -> Unit = {
    _, _ ->
}
