package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.ui.platform.LocalView
import kotlinx.coroutines.launch

@Composable
fun DexOverlayTooltip(
    showTooltip: Boolean,
    tooltipState: TooltipState,
    tooltipOverlayState: TooltipOverlayState
) {
    val tooltipRef = remember { mutableStateOf<OverlayTooltipWithHighlightView?>(null) }

    if (showTooltip) {
        // The view is built once and reused across recompositions; hiding or disposal clears it,
        // so the next show builds a new one.
        if (tooltipRef.value == null) {
            tooltipRef.value = OverlayTooltipWithHighlightView(
                tooltipOverlayState,
                LocalView.current
            )
        }
        val tooltipRefCaptured = tooltipRef
        val appCompositionContext = rememberCompositionContext()

        // Content is set again on every recomposition with the current tooltipState.
        tooltipRefCaptured.value?.setContent(appCompositionContext, tooltipState)

        tooltipRef.value?.apply {
            // Each recomposition while shown launches show again, so the pending job is cancelled
            // first and only the latest launch runs.
            debounceJob?.cancel()
            debounceJob = coroutineScope.launch { show(this@apply) }
        }
    } else {
        tooltipRef.value?.dismiss()
        tooltipRef.value = null
    }

    // Use `onDispose` to perform actions when the composable is removed from the composition tree.
    // The key is `Unit`, meaning this effect runs only once when the composable is first added
    // and cleans up when it is removed.
    DisposableEffect(Unit) {
        onDispose {
            tooltipRef.value?.dismiss() // Dismiss the tooltip
            tooltipRef.value = null // Clear value
        }
    }
}
