/*
 * Mutable serializable holder of an enabled flag, timeout and retry count, defaulting to false and
 * zero.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class RetryPolicy(
    var enabled: Boolean = false,
    var timeoutMs: Long = 0L,
    var retryCount: Int = 0
)
