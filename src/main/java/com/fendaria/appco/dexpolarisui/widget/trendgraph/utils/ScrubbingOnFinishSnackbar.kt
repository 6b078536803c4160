/*
 * Coroutine body that shows the shared snackbar's current content with SnackbarDuration.Short.
 * ScrubbingOnFinishJob launches it and cancels its coroutine after one second.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import androidx.compose.material3.SnackbarDuration
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import kotlinx.coroutines.CoroutineScope

@MarkerAnnotation
internal class ScrubbingOnFinishSnackbar(
    private val snackbarState: DexSnackbarState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarState.showDexSnackbar(
            SnackbarDuration.Short
        )
    }
}
