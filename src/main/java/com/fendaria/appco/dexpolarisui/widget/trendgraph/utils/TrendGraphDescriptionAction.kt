/*
 * Builds an accessibility action that, unless a snackbar is already flagged as showing, puts the
 * handler-produced graph description in a snackbar, launches its one-second auto-dismiss, sets the
 * showing flag and starts the given timer.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import android.os.CountDownTimer
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Custom accessibility action that reads out the graph description
 */
@MarkerAnnotation
internal fun trendGraphDescriptionAction(
    trendGraphUIState: TrendGraphUIState,
    snackbarState: DexSnackbarState,
    snackbarTimer: CountDownTimer,
    scope: CoroutineScope
): () -> Boolean {
    return {
        // While the flag is set, repeated triggers do nothing, so readouts don't stack.
        if (!trendGraphUIState.isSnackbarShowing) {
            snackbarState.setupSmallSnackbarWithTextButton(
                trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutGraphDescription(
                    trendGraphUIState
                )
            )
            scope.launch {
                snackbarAutoDismiss(
                    scope,
                    snackbarState
                )
            }
            trendGraphUIState.updateIsSnackbarShowing(true)
            snackbarTimer.start()
        }
        // Reports the action as handled even when it was skipped.
        true
    }
}
