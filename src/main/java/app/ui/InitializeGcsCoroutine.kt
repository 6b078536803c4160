/*
 * Suspend block for launching in a coroutine; it ignores the given scope, and exceptions from
 * initializeGCS propagate to the launching coroutine.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that calls [GcsLoginActivity.initializeGCS] with [value].
 */
internal class InitializeGcsCoroutine(
    private val activity: GcsLoginActivity,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.initializeGCS(value)
    }
}
