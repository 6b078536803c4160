/*
 * Both secondary constructors fold their inputs into one onAcceptedClick lambda, which invoke
 * attaches to the given modifier through clickable behind a timestamp check. invoke is composable
 * because it remembers that timestamp and the interaction source across recompositions.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData

/**
 * A debounced clickable: a click less than debounceInterval ms after the last accepted one is
 * dropped. A card click toggles its radio option or switch before its onClick runs; a photo click
 * shows the photo preview.
 */
@MarkerAnnotation
class DelayClickableModifier private constructor(
    private val indication: Indication,
    private val debounceInterval: Long,
    private val onAcceptedClick: () -> Unit,
) {
    constructor(
        indication: Indication,
        debounceInterval: Long,
        isDisabled: Boolean,
        startCardData: StartCardData,
        endCardData: EndListData,
        onClick: () -> Unit
    ) : this(indication, debounceInterval, {
        // The radio option is checked before the switch, so at most one is toggled; when
        // isDisabled both toggles are skipped, but onClick at the end still runs.
        if (!isDisabled && startCardData is StartCardData.RadioButtonOption) {
            startCardData.isSelected.value = !startCardData.isSelected.value || !startCardData.isSelected.value
            startCardData.onValueChange(startCardData.isSelected.value)
        } else if (!isDisabled && endCardData is EndListData.Switch) {
            endCardData.isToggled.value = !endCardData.isToggled.value
            endCardData.onValueChange(endCardData.isToggled.value)
        }
        onClick()
    })

    constructor(
        indication: Indication,
        debounceInterval: Long,
        isPhotoPreviewVisible: MutableState<Boolean>
    ) : this(indication, debounceInterval, { isPhotoPreviewVisible.value = true })

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Starts at 0, so the first click is accepted; the timestamp lives per call site in
        // composition, not in this object.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }

        return modifier.clickable(
            interactionSource = interactionSource,
            indication = indication
        ) {
            val currentTime = System.currentTimeMillis()
            // E.g. with interval 500 and the last accepted click at 1000, a click at 1300 gives
            // 300 and is dropped without updating the time; one at 1600 is accepted.
            if (currentTime - lastClickTime.longValue < debounceInterval) return@clickable
            lastClickTime.longValue = currentTime
            onAcceptedClick()
        }
    }
}
