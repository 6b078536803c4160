/*
 * Builds the trend graph's accessibility semantics: a content description and, when TalkBack is
 * enabled, three custom actions that read summaries aloud through a snackbar. Each call to invoke
 * creates a new 1.5-second CountDownTimer, and all three actions share it. The graph description
 * action sets the UI state's isSnackbarShowing flag and starts the timer, and the timer's finish
 * clears the flag. That flag gates the action, so a second snackbar is not set up while one is
 * still flagged as showing.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import android.os.CountDownTimer

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions

import app.ui.MarkerAnnotation

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@MarkerAnnotation
class TrendGraphSemantics(
    private val trendGraphUIState: TrendGraphUIState,
    private val snackbarState: DexSnackbarState,
    private val scope: CoroutineScope
) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The interval equals the duration, so onTick does nothing useful and only onFinish
        // matters.
        val snackbarTimer = object : CountDownTimer(1500, 1500) {
            override fun onTick(millisUntilFinished: Long) { }

            override fun onFinish() {
                trendGraphUIState.updateIsSnackbarShowing(false)
            }
        }

        with(receiver) {
            contentDescription = trendGraphUIState.trendGraphSettings.handlers.accessibilityContentDescription(trendGraphUIState)

            // With TalkBack off, the node exposes no custom actions, but the content description
            // is still set.
            customActions = if (trendGraphUIState.trendGraphSettings.isTalkBackEnabled) {
                listOf(
                    CustomAccessibilityAction(
                        trendGraphUIState.trendGraphSettings.handlers.accessibilityThirtyMinuteActionLabel
                    ) {
                        // Each summary action gets the same timer as the description action.
                        ThirtyMinuteSummarySnackbar(trendGraphUIState, snackbarState, snackbarTimer, scope)()
                    },
                    CustomAccessibilityAction(trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutTimeRangeSummaryActionLabel(trendGraphUIState)) {
                        TimeRangeSummarySnackbar(trendGraphUIState, snackbarState, snackbarTimer, scope)()
                    },
                    CustomAccessibilityAction(
                        label = trendGraphUIState.trendGraphSettings.handlers.accessibilityGraphDescriptionActionLabel
                    ) {
                        // While the flag is true, the action does nothing but still returns true.
                        if (!trendGraphUIState.isSnackbarShowing) {
                            snackbarState.setupSmallSnackbarWithTextButton(
                                trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutGraphDescription(
                                    trendGraphUIState
                                )
                            )

                            // The outer coroutine waits one second and then cancels the inner
                            // snackbar job; both run in the given scope.
                            scope.launch {
                                // The snackbar job runs in the outer scope and is cancelled after a second
                                val snackbarAction = scope.launch(block = ShortSnackbarLaunch(snackbarState))
                                delay(1000L)
                                snackbarAction.cancel()
                            }

                            // The flag stays true until the timer's onFinish clears it about 1500
                            // ms later.
                            trendGraphUIState.updateIsSnackbarShowing(true)
                            snackbarTimer.start()
                        }
                        // Returning true reports the action as handled.
                        true
                    }
                )
            } else {
                emptyList()
            }
        }
    }
}
