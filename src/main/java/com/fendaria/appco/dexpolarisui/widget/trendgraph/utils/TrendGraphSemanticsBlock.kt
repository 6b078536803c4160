/*
 * Returns the semantics lambda for the trend graph's root node. It sets the content description
 * and, only when TalkBack is enabled, adds three custom actions for the thirty-minute, time-range
 * and graph-description readouts. All three actions share one SnackbarTimer, the same snackbar
 * state and the same scope.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import kotlinx.coroutines.CoroutineScope

/**
 * Root content description of the trend graph
 *
 * Custom accessibility actions are only added when TalkBack is enabled
 */
@MarkerAnnotation
internal fun trendGraphSemanticsBlock(
    trendGraphUIState: TrendGraphUIState,
    snackbarState: DexSnackbarState,
    scope: CoroutineScope
): SemanticsPropertyReceiver.() -> Unit {
    // The lambda runs with SemanticsPropertyReceiver as its receiver, so the contentDescription
    // and customActions assignments below set properties on the graph's semantics node.
    return {
        // A new timer is built each time the block runs, and that one instance is handed to all
        // three actions.
        val timer = SnackbarTimer(trendGraphUIState)
        contentDescription = trendGraphUIState.trendGraphSettings.strings.accContentDescription
        // With TalkBack off the list is empty, so no custom actions remain; the time-range label
        // is computed from the current UI state each time the block runs.
        customActions =
            if (trendGraphUIState.trendGraphSettings.isTalkBackEnabled) listOf(
                CustomAccessibilityAction(
                    trendGraphUIState.trendGraphSettings.strings.accThirtyMinuteActionLabel,
                    ThirtyMinuteReadoutAction(
                        trendGraphUIState,
                        snackbarState,
                        timer,
                        scope
                    )
                ),
                CustomAccessibilityAction(
                    trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutTimeRangeSummaryActionLabel(
                        trendGraphUIState
                    ),
                    TimeRangeReadoutAction(
                        trendGraphUIState,
                        snackbarState,
                        timer,
                        scope
                    )
                ),
                CustomAccessibilityAction(
                    trendGraphUIState.trendGraphSettings.strings.accGraphDescriptionActionLabel,
                    trendGraphDescriptionAction(
                        trendGraphUIState,
                        snackbarState,
                        timer,
                        scope
                    )
                )
            ) else emptyList()
    }
}
