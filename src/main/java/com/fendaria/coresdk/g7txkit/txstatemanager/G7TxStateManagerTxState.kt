package com.fendaria.coresdk.g7txkit.txstatemanager

/**
 * Suspends until the initial tx state has been calculated.
 */
internal suspend fun G7TxStateManager.waitForInitialState() {
    initialStateJob.join()
}
