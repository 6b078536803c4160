/*
 * Composable modifier factory that adds a debounced clickable to a modifier. Inside its own
 * replaceable group it remembers a last-click timestamp starting at 0 and a
 * MutableInteractionSource, so both survive recomposition, then wraps them in a DelayClickHandler
 * passed to clickable with the supplied indication. Optional trace events bracket the body.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DelayClickableModifier(
    private val indication: Indication,
    private val debounceInterval: Long,
    private val isDisabled: Boolean,
    private val checkedValue: MutableState<Boolean>,
    private val onClick: () -> Unit,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // Every startReplaceGroup here is closed by a matching endReplaceGroup in reverse order;
        // unbalanced groups would corrupt the composer's slot table.
        composer.startReplaceGroup(1216602715)
        if (isTraceInProgress()) {
            traceEventStart(
                1216602715,
                changed,
                -1,
                "com.fendaria.appco.dexpolarisui.widget.utils.delayClickable.<anonymous> (UiKitExtensions.kt:184)",
            )
        }

        composer.startReplaceGroup(323000087)
        var rememberedTime = composer.rememberedValue()
        // Composer.Empty means this slot holds no value yet, so the state is created once and
        // stored; later recompositions get the same instance back.
        if (rememberedTime === Composer.Empty) {
            rememberedTime = mutableLongStateOf(0L)
            composer.updateRememberedValue(rememberedTime)
        }
        val lastClickTime = rememberedTime as MutableLongState
        composer.endReplaceGroup()

        composer.startReplaceGroup(323003259)
        var rememberedSource = composer.rememberedValue()
        if (rememberedSource === Composer.Empty) {
            rememberedSource = MutableInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        val interactionSource = rememberedSource as MutableInteractionSource
        composer.endReplaceGroup()

        val clickableModifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = DelayClickHandler(debounceInterval, lastClickTime, isDisabled, checkedValue, onClick),
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return clickableModifier
    }
}
