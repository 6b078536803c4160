/*
 * Wraps a snackbar state in a suspending function object that shows that snackbar for the short
 * duration each time it is invoked.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import androidx.compose.material3.SnackbarDuration

import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState

import app.ui.MarkerAnnotation

import kotlinx.coroutines.CoroutineScope

@MarkerAnnotation
class ShortSnackbarLaunch(
    private val state: DexSnackbarState
): suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, and the call suspends for as long as showDexSnackbar does.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.showDexSnackbar(SnackbarDuration.Short)
    }

}
