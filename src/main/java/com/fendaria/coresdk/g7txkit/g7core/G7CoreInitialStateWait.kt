/*
 * Suspends the caller until the state manager's initialStateJob completes. It returns at once if
 * the job has already finished.
 */
package com.fendaria.coresdk.g7txkit.g7core

import com.fendaria.coresdk.g7txkit.txstatemanager.G7TxStateManager

public suspend fun G7TxStateManager.waitForInitialState() {
    val job = initialStateJob
    job.join()
}
