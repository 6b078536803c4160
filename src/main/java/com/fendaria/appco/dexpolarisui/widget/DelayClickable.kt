/*
 * Wraps clickable in a composed modifier so each element keeps its own last-click time and
 * interaction source. An accepted click first sets the hide-keyboard flag, then passes the current
 * search text to the callback held in the State.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import app.ui.MarkerAnnotation

/**
 * Custom [clickable] modifier with a debounce interval.
 * An onClick event happening before the debounce interval from last onClick event happened will be ignored.
 */
@MarkerAnnotation
internal fun Modifier.delayClickable(
    indication: Indication?,
    debounceInterval: Long,
    searchBarState: DexSearchBarState,
    hideKeyboardDelegate: MutableState<Boolean>,
    onDebouncedValueChangedStateDelegate: State<(String) -> Unit>
): Modifier = composed {
    // Remembered inside composed, so the timestamp survives recomposition. It starts at 0, which
    // lets the first click through for any ordinary interval.
    var lastClickTime by remember { mutableLongStateOf(0L) }

    // Remembered so clickable gets the same source on every recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    clickable(
        interactionSource = interactionSource,
        indication = indication,
        onClick = {
            val now = System.currentTimeMillis()
            if (now - lastClickTime < debounceInterval) {
                // Rejected clicks leave lastClickTime unchanged. With interval 500 and a last
                // click at 1000, a click at 1300 is dropped and one at 1500 passes.
                return@clickable
            }
            lastClickTime = now
            hideKeyboardDelegate.value = true
            onDebouncedValueChangedStateDelegate.value
                .invoke(searchBarState.searchText.text)
        }
    )
}
