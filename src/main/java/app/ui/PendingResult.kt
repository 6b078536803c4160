/*
 * Passes one IntPair3 from a producer to a waiting consumer: await suspends until complete
 * supplies it.
 */
package app.ui

import kotlinx.coroutines.CompletableDeferred

class PendingResult {
    @JvmField
    val result = CompletableDeferred<IntPair3>()

    suspend fun await(): IntPair3 {
        return result.await()
    }

    fun complete(value: IntPair3) {
        // Only the first call takes effect; later values are ignored.
        result.complete(value)
    }
}
