/*
 * Builds a clickable modifier whose click goes through XLNumberUnitDebouncedClick, holding its
 * state across recompositions.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class XLNumberUnitDelayClickable(
    val indication: Indication,
    val debounceInterval: Long,
    val linkOnClick: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembering the time keeps the debounce window across recompositions, even though a new
        // click wrapper is made on each one; a start of 0 lets the first click through.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        // Remembered so the same interaction source, and its press and indication state, stays
        // with the element between recompositions.
        val source = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = source,
            indication = indication,
            onClick =
                XLNumberUnitDebouncedClick(
                    debounceInterval = debounceInterval,
                    lastClickTime = lastClickTime,
                    linkOnClick = linkOnClick
                )
        )
    }
}
