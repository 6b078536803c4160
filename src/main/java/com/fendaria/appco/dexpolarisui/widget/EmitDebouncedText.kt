/*
 * Reads the debounced text state once and passes its current value to the change callback.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState

internal suspend fun emitDebouncedText(
    onValueChange: (String) -> Unit,
    debouncedText: MutableState<String>
) {
    onValueChange(debouncedText.value)
}
