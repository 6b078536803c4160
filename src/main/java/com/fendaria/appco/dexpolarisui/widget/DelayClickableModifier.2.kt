/*
 * Turns a given modifier into a clickable one whose clicks show the photo preview by setting
 * isPhotoPreviewVisible to true, ignoring any click that comes less than debounceInterval
 * milliseconds after the last accepted one.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.ui.MarkerAnnotation

@MarkerAnnotation
class DelayClickableModifier(
    val indication: Indication,
    val debounceInterval: Long,
    val isPhotoPreviewVisible: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(composedModifier: Modifier): Modifier {
        // Remembered across recompositions, and only accepted clicks update it: with a 500 ms
        // interval and an accepted click at 1000, a click at 1300 is dropped and one at 1500
        // passes.
        var lastClickTime by remember { mutableLongStateOf(0L) }

        return composedModifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = indication,
            onClick = {
                val currentTime = System.currentTimeMillis()

                // Ignore clicks that arrive within the debounce interval
                if (currentTime - lastClickTime < debounceInterval) return@clickable

                lastClickTime = currentTime

                isPhotoPreviewVisible.value = true
            }
        )
    }
}
