/*
 * Shows the audio-graph snackbar in its own coroutine in the captured scope, waits one second,
 * then cancels that coroutine. The scope passed to invoke is ignored, so the snackbar coroutine is
 * a sibling, not a child.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@MarkerAnnotation
internal class AudioGraphCompleteJob(
    private val scope: CoroutineScope,
    private val snackbarState: DexSnackbarState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val snackbarLaunch = scope.launch(block = AudioGraphSnackbarLaunch(snackbarState))

        // Dismiss the snackbar after one second
        delay(1000)
        snackbarLaunch.cancel()
    }
}
