/*
 * Builds a clickable modifier that drops repeated taps. Each call remembers the last accepted
 * click time and an interaction source, and onClick runs only once debounceInterval milliseconds
 * have passed.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.MarkerAnnotation

@MarkerAnnotation
class DexSelectorDelayClickable(
    private val indication: Indication,
    private val debounceInterval: Long,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Starts at 0 and is remembered, so the first click passes and later times survive
        // recomposition.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = {
                val currentTime = System.currentTimeMillis()
                // Ignore clicks that arrive within the debounce interval of the last accepted one
                if (currentTime - lastClickTime.longValue < debounceInterval) {
                    // With an interval of 500, a tap 300 ms later returns here without updating
                    // lastClickTime, so the window stays tied to the accepted click.
                    return@clickable
                }
                lastClickTime.longValue = currentTime
                onClick()
            },
        )
    }
}
