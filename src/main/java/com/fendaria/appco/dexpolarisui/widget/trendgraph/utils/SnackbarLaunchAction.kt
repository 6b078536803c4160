package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import androidx.compose.material3.SnackbarDuration
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState

/**
 * A common utility for launching the snackbar for the trend graph.
 */
suspend fun DexSnackbarState.launchSnackbar() {
    // Same Short duration that both readout actions pass directly.
    showDexSnackbar(SnackbarDuration.Short)
}
