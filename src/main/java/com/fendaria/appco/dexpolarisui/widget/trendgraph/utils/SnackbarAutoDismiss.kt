package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This launches the snackbar and hides the snackbar again after 1 second
 */
@MarkerAnnotation
@Suppress("MagicNumberDetector")
internal suspend fun snackbarAutoDismiss(
    scope: CoroutineScope,
    snackbarState: DexSnackbarState
) {
    // The snackbar runs in its own job so that cancelling it after the delay ends the
    // launchSnackbar call early.
    val job = scope.launch {
        snackbarState.launchSnackbar()
    }
    // This suspends the caller for the full 1000 ms, so callers launch it in a separate coroutine.
    delay(1000)
    job.cancel()
}
