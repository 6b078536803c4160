package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker

// Calls stopMonitoring, using no-op callbacks for the ones left out.
suspend fun IShareFollowerTracker.stopMonitoring(
    setup: () -> Unit = {},
    phase: (Any) -> Unit = {}
) = stopMonitoring(setup, phase)
