/*
 * Builds a clickable modifier for a checkbox cell whose taps flip a shared Boolean state, with
 * quick repeat taps dropped by CellCheckBoxDebouncedClick. Each composition creates a new click
 * handler, but every handler gets the same remembered timestamp state.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.MarkerAnnotation

/*
 * Extended modifier for clickables to ignore double taps
 */
@MarkerAnnotation
class CellCheckBoxClickableModifier(
    private val indication: Indication,
    private val debounceInterval: Long,
    private val isDisabled: Boolean,
    private val selectedValue: MutableState<Boolean>
): @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Starts at 0, so the first tap always passes the debounce check. Remember keeps the last
        // accepted tap time across recompositions, so the debounce window is not reset.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            indication = indication,
            interactionSource = interactionSource,
            onClick = CellCheckBoxDebouncedClick(debounceInterval, lastClickTime, isDisabled, selectedValue),
        )
    }
}
