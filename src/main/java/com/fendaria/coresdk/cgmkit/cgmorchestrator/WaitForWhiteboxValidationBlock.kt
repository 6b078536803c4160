/*
 * Suspends the caller until the receiver job has completed.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

import kotlinx.coroutines.Job

internal suspend fun Job.waitForWhiteboxValidationBlock() {
    join()
}
