/*
 * Wraps clickable with a debounce: taps closer than debounceInterval milliseconds to the
 * previously accepted tap are dropped. Accepted taps toggle checkedValue unless disabled, then
 * invoke onClick.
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

@MarkerAnnotation
internal class DelayClickableModifierSecond(
    private val indication: Indication?,
    private val debounceInterval: Long,
    private val isDisabled: Boolean,
    private val checkedValue: MutableState<Boolean>,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun Modifier.invoke(): Modifier {
        // This value survives recomposition. Its zero start means the first tap is normally
        // accepted.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        return clickable(
            indication = indication,
            onClick = {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime.longValue < debounceInterval) {
                    // For example, with a 1000 ms interval and the last accepted tap at t=5000, a
                    // tap at 5800 returns here and the window still ends at 6000.
                    return@clickable
                }
                lastClickTime.longValue = currentTime
                if (!isDisabled) {
                    // When disabled, the state stays unchanged but the callback below is still
                    // called.
                    checkedValue.value = !checkedValue.value
                }
                onClick()
            },
            interactionSource = remember { MutableInteractionSource() }
        )
    }
}
