package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

object WarmupSnapshotContinuation {
    /**
     * Suspends only for the hub's warmup snapshot tick.
     */
    suspend fun run(hub: G7CgmCoreLiveDataHub) {
        hub.sendWarmupSnapshotTick()
    }
}
