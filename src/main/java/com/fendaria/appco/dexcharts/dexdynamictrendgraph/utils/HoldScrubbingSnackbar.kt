package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import androidx.compose.material3.SnackbarDuration
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the scrubbing snack bar on for a fixed time.
 *
 * This function launches the snack bar with a short duration, waits 1000 milliseconds
 * and then cancels the snack bar job to dismiss it.
 *
 * @param state State management for the snack bar display.
 */
suspend fun CoroutineScope.holdScrubbingSnackbar(
    state: DexSnackbarState
) {
    // The show call runs as a child job so that cancelling it can end the snackbar after 1000 ms,
    // whatever the Short duration would allow.
    val snacks = launch {
        state.showDexSnackbar(duration = SnackbarDuration.Short)
    }
    delay(1000)
    snacks.cancel()
}
