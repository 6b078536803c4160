package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the snackbar in a child job and cuts it off after 1000 ms, as the scrubbing readout does.
 */
suspend fun CoroutineScope.dismissSnackbarAfterDelay(snackbarState: DexSnackbarState) {
    val snackJob = launch(block = ShortSnackbarLaunch(snackbarState))
    delay(1000L)
    snackJob.cancel()
}
