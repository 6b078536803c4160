package com.fendaria.coresdk.cgmkit.dexlog

import kotlinx.coroutines.Job

/**
 * Callback that passes the received [Throwable], together with the [Job], on to the manager.
 */
internal class PersistentLoggerManagerLambda0(
    private val manager: PersistentLoggerManager,
    private val job: Job
) : (Throwable) -> Any? {
    override fun invoke(throwable: Throwable) = manager.handleJobFailure(job, throwable)
}
